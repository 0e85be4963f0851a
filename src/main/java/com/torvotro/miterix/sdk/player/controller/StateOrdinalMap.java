/*
 * Builds a table from PlayerState ordinals to the fixed numbers 1 through 8, in the form used when
 * switching over the enum; any state not listed keeps 0.
 */
package com.torvotro.miterix.sdk.player.controller;

import com.torvotro.miterix.sdk.player.enums.PlayerState;

public class StateOrdinalMap {
   /**
    * The array is sized by the enum's value count, so every ordinal is a valid index.
    */
   public static final int[] ordinals = new int[PlayerState.values().length];

   static {
      // Each assignment is guarded on its own, so a constant missing at run time throws
      // NoSuchFieldError and leaves only its slot at 0 while the other slots are still filled.
      try {
         ordinals[PlayerState.Prepared.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[PlayerState.Buffering.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[PlayerState.Playing.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[PlayerState.Paused.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[PlayerState.Completed.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[PlayerState.Error.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[PlayerState.Preparing.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinals[PlayerState.Seeking.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

   }
}
