/*
 * Immutable row model for a toggle switch, with the same four fields as the radio row: id, title,
 * optional subtitle and checked. Value equality and hashing span every field, and the flag-driven
 * constructor supplies defaults for the last two before delegating to the primary constructor.
 */
package com.github.alnoza.lovely.sky.scenes.settings.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleSubtitleSwitch {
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

   public TitleSubtitleSwitch(@NotNull String id, @NotNull String title, @Nullable String subtitle, boolean checked) {
      super();
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.checked = checked;
   }

   // Bits 4 and 8 of defaultMask select the defaults for subtitle and checked
   public TitleSubtitleSwitch(String id, String title, String subtitle, boolean checked, int defaultMask, DefaultConstructorMarker marker) {
      // Example: mask 4 gives a null subtitle but keeps checked; mask 8 forces checked to false
      // but keeps subtitle. The marker argument is never read.
      this(id, title, (defaultMask & 4) != 0 ? (String)null : subtitle, (defaultMask & 8) != 0 ? false : checked);
   }

   @Override
   public String toString() {
      return "TitleSubtitleSwitch(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", checked=" + this.checked + ")";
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
      // Hash is ((id*31+title)*31+subtitle)*31 plus 1 for checked, wrapping on overflow. Rows
      // differing only in checked therefore hash exactly 1 apart: with id "a", title "b" and no
      // subtitle, that is 2983905 off and 2983906 on.
      return (checkedValue?1:0) + (subtitleHash + (titleHash + idHash * 31) * 31) * 31;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         // Anything that is not a TitleSubtitleSwitch, including null or a TitleSubtitleRadio with
         // identical fields, is never equal.
         if(other instanceof TitleSubtitleSwitch) {
            TitleSubtitleSwitch item = (TitleSubtitleSwitch)other;
            if(Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.subtitle, item.subtitle) && this.checked == item.checked) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
