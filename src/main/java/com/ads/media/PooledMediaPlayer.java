/*
 * Keeps a small shared pool of these MediaPlayer subclasses as a singly linked stack guarded by
 * poolLock. recycle pushes a player onto the stack, and MediaPlayerPool.acquire pops one or
 * creates a new player when the stack is empty.
 */
package com.ads.media;

import android.media.MediaPlayer;

public final class PooledMediaPlayer extends MediaPlayer {

  public static PooledMediaPlayer pooledHead = null;

  public static final MediaPlayerPool pool = new MediaPlayerPool();

  public static final Object poolLock = new Object();

  public static int poolSize = 0;

  public int refCount;

  public int state;

  public PooledMediaPlayer nextPooled;

  // Returns this player to the pool, which keeps at most 5 players.
  public final void recycle() {
    // A player in state 3 is never returned to the pool.
    if (3 == this.state) {
      return;
    }
    synchronized (poolLock) {
      int i = poolSize;
      // With 5 already pooled, the player is simply not added.
      if (i < 5) {
        this.nextPooled = pooledHead;
        pooledHead = this;
        poolSize = i + 1;
      }
    }
  }

  public static final class MediaPlayerPool {
    public final PooledMediaPlayer acquire() {
      synchronized (PooledMediaPlayer.poolLock) {
        PooledMediaPlayer head = PooledMediaPlayer.pooledHead;
        if (head != null) {
          PooledMediaPlayer.pooledHead = head.nextPooled;
          head.nextPooled = null;
          --PooledMediaPlayer.poolSize;
          return head;
        }
      }

      return new PooledMediaPlayer();
    }
  }
}
