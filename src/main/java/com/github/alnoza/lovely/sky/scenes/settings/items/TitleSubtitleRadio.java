/*
 * Immutable row model for a radio option: an id, a title, an optional subtitle and a checked flag.
 * Equality and hashing cover all four fields, so two rows built from the same values compare
 * equal. The second constructor fills omitted arguments from bit flags and then delegates to the
 * main one.
 */
package com.github.alnoza.lovely.sky.scenes.settings.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleSubtitleRadio {
   @NotNull
   private final String id;
   @NotNull
   private final String title;
   @Nullable
   private final String subtitle;
   private final boolean checked;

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

   public final boolean getChecked() {
      return this.checked;
   }

   public TitleSubtitleRadio(@NotNull String id, @NotNull String title, @Nullable String subtitle, boolean checked) {
      super();
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.checked = checked;
   }

   // Bits 4 and 8 of defaultMask select the defaults for subtitle and checked
   public TitleSubtitleRadio(String id, String title, String subtitle, boolean checked, int defaultMask, DefaultConstructorMarker marker) {
      // Example: mask 12 sets both bits, which gives a null subtitle and checked false; mask 0
      // keeps every passed value. Other bits and the marker argument are ignored, so id and title
      // always come from the caller.
      this(id, title, (defaultMask & 4) != 0 ? (String)null : subtitle, (defaultMask & 8) != 0 ? false : checked);
   }

   @Override
   public String toString() {
      return "TitleSubtitleRadio(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", checked=" + this.checked + ")";
   }

   @Override
   public int hashCode() {
      String current = this.id;
      int idHash = current != null?current.hashCode():0;
      current = this.title;
      int titleHash = current != null?current.hashCode():0;
      current = this.subtitle;
      int subtitleHash = current != null?current.hashCode():0;
      boolean checkedValue = this.checked;
      // Folds the fields as ((id*31+title)*31+subtitle)*31 plus 1 when checked, and int overflow
      // wraps silently. Example: id "a", title "b", no subtitle, checked gives (97*31+98)*31*31+1
      // = 2983906.
      return (checkedValue?1:0) + (subtitleHash + (titleHash + idHash * 31) * 31) * 31;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         // A null argument fails instanceof, so equals(null) returns false. Below, areEqual treats
         // two null subtitles as equal.
         if(other instanceof TitleSubtitleRadio) {
            TitleSubtitleRadio radio = (TitleSubtitleRadio)other;
            if(Intrinsics.areEqual(this.id, radio.id) && Intrinsics.areEqual(this.title, radio.title) && Intrinsics.areEqual(this.subtitle, radio.subtitle) && this.checked == radio.checked) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
