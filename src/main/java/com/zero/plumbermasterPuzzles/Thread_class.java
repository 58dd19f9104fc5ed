/*
 * Drives the game's render loop on its own thread: while running holds, each pass locks the
 * holder's canvas, has the game view draw on it, sleeps out the rest of a 33 ms frame and posts
 * the canvas. Another thread stops it with setRunning(false).
 */
package com.zero.plumbermasterPuzzles;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

@SuppressLint("WrongCall")
class Thread_class extends Thread {
    private static final int FRAME_PERIOD = 33;
    private static final int MAX_FPS = 30;
    private MainGameView game;
    public volatile boolean running;
    private SurfaceHolder surfaceHolder;

    public Thread_class(SurfaceHolder surfaceHolder, MainGameView game) {
        this.surfaceHolder = surfaceHolder;
        this.game = game;
    }

    public void setRunning(boolean run) {
        this.running = run;
    }

    public SurfaceHolder getSurfaceHolder() {
        return this.surfaceHolder;
    }

    @Override
    public void run() {
        while (this.running) {
            Canvas c = null;
            try {
                // Exceptions from locking or drawing are printed, and the loop moves on to the
                // next frame.
                try {
                    c = this.surfaceHolder.lockCanvas();
                    synchronized (this.surfaceHolder) {
                        long beginTime = System.currentTimeMillis();
                        this.game.onDraw(c);
                        // sleep for the rest of the ~33 ms frame
                        int timeDiff = (int) (FRAME_PERIOD - (System.currentTimeMillis() - beginTime));
                        // A 20 ms draw leaves 13 ms of sleep; a draw of 33 ms or more skips the
                        // sleep.
                        if (timeDiff > 0) {
                            try {
                                Thread.sleep(timeDiff);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } finally {
                // lockCanvas may return null, so only a canvas that was actually locked gets
                // posted.
                if (c != null) {
                    this.surfaceHolder.unlockCanvasAndPost(c);
                }
            }
        }
    }
}
