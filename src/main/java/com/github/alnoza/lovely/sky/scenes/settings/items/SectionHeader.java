/*
 * Immutable header model for the settings list, holding one title string. Two headers are equal,
 * and hash alike, exactly when their titles are equal.
 */
package com.github.alnoza.lovely.sky.scenes.settings.items;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SectionHeader {
   @NotNull
   private final String title;

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   public SectionHeader(@NotNull String title) {
      super();
      this.title = title;
   }

   @Override
   public String toString() {
      return "SectionHeader(title=" + this.title + ")";
   }

   @Override
   public int hashCode() {
      String current = this.title;
      // Null-safe even though title is marked non-null: a null title hashes to 0, and a title of
      // "A" hashes to 65, the same as the string's own hash.
      return current != null?current.hashCode():0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof SectionHeader) {
            SectionHeader header = (SectionHeader)other;
            if(Intrinsics.areEqual(this.title, header.title)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
