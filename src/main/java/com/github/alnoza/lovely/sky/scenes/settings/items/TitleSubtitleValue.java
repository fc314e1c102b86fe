/*
 * Immutable row model that shows a text value beside a title and an optional subtitle, keyed by
 * id. All four fields take part in equality and hashing. The flag-driven constructor fills an
 * omitted subtitle with null and an omitted value with the empty string, then delegates.
 */
package com.github.alnoza.lovely.sky.scenes.settings.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleSubtitleValue {
   @NotNull
   private final String id;
   @NotNull
   private final String title;
   @Nullable
   private final String subtitle;
   @NotNull
   private final String value;

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getSubtitle() {
      return this.subtitle;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   public TitleSubtitleValue(@NotNull String id, @NotNull String title, @Nullable String subtitle, @NotNull String value) {
      super();
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.value = value;
   }

   // Bits 4 and 8 of defaultMask select the defaults for subtitle and value
   public TitleSubtitleValue(String id, String title, String subtitle, String value, int defaultMask, DefaultConstructorMarker marker) {
      // Example: mask 8 replaces value with the empty string while keeping subtitle; mask 12
      // replaces both. Unlike the other rows, the defaulted field here is a non-null string.
      this(id, title, (defaultMask & 4) != 0 ? (String)null : subtitle, (defaultMask & 8) != 0 ? "" : value);
   }

   @Override
   public String toString() {
      return "TitleSubtitleValue(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      String current = this.id;
      int idHash = current != null?current.hashCode():0;
      current = this.title;
      int titleHash = current != null?current.hashCode():0;
      current = this.subtitle;
      int subtitleHash = current != null?current.hashCode():0;
      current = this.value;
      // The value hash is added last, with no further multiplication. With id "a", title "b", no
      // subtitle and value "c" (hash 99), the result is 2983905 + 99 = 2984004; int overflow
      // wraps.
      return (subtitleHash + (titleHash + idHash * 31) * 31) * 31 + (current != null?current.hashCode():0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof TitleSubtitleValue) {
            TitleSubtitleValue item = (TitleSubtitleValue)other;
            // Four null-safe comparisons; two rows with null subtitles and equal other fields are
            // equal.
            if(Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.subtitle, item.subtitle) && Intrinsics.areEqual(this.value, item.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
