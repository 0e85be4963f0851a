/*
 * A Runnable that does nothing; its constructor discards the listener it is given.
 */
package com.torvotro.miterix.sdk.player.controller;

public class EmptyRunnable implements Runnable {
   public EmptyRunnable(StateListener listener) {
   }

   @Override
   public void run() {
   }
}
