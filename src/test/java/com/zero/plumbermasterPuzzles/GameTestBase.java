package com.zero.plumbermasterPuzzles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as its launcher does, on an 800x480 screen where design units are pixels, and
 * drives it: frames drawn on a bitmap, touches, keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class GameTestBase {

    // The placeholder art's colours.
    static final int HOME_BG = Color.rgb(20, 30, 90), PLAY_GREEN = Color.rgb(40, 170, 60);
    static final int UNLOCKED = Color.rgb(20, 100, 40), LOCKED = Color.rgb(110, 110, 110);
    static final int COMPLETED = Color.rgb(30, 140, 50), FAILED = Color.rgb(190, 30, 30);
    static final int EXIT_PANEL = Color.rgb(20, 30, 110);

    /** Level 1's solution as (row, column, taps), by the flow rules. */
    static final int[][] LEVEL_1_SOLUTION = {{4, 7, 2}, {3, 6, 1}, {3, 5, 1}, {3, 4, 2}, {2, 4, 3},
            {2, 3, 1}, {2, 2, 2}, {0, 2, 3}, {0, 1, 3}, {1, 1, 3}};

    ActivityController<MainActivity> controller;
    MainActivity activity;
    MainGameView view;
    final Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
    /** What the last frame drew; Robolectric's default graphics mode copies no turned or stretched bitmap. */
    final List<String> texts = new ArrayList<>();
    final List<Drawn> drawn = new ArrayList<>();
    final Canvas canvas = new Canvas(screen) {
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            drawn.add(new Drawn(bitmap, Math.round(left), Math.round(top)));
            super.drawBitmap(bitmap, left, top, paint);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            drawn.add(new Drawn(bitmap, dst.left, dst.top));
            super.drawBitmap(bitmap, src, dst, paint);
        }
    };

    record Drawn(Bitmap bitmap, int x, int y) {
    }

    @Before
    public void startGame() {
        freshProcess();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        start(shadowOf(loading).getNextStartedActivity());
    }

    /** Static state as a new process has it: Robolectric keeps the app's statics between tests. */
    static void freshProcess() {
        MainGameView.levelno = 1;
        MainGameView.ishomepage = MainGameView.isPageLevel = MainGameView.isPlayingMode = false;
        MainGameView.islevelCompleted = MainGameView.isLevelFailed = MainGameView.isexitpage = false;
        MainGameView.resetGameLevel = MainGameView.goToNextLevel = false;
        MainGameView.soundoff = MainGameView.musicoff = false;
        MainGameView.mSurfaceHolder = null;
        MainActivity.gameLevel = 0;
        LevelPage.page = 0;
    }

    void start(android.content.Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        view = activity.findViewById(R.id.gameView1);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            texts.clear();
            drawn.clear();
            view.onDraw(canvas);
        }
    }

    int pixel(int x, int y) {
        return screen.getPixel(x, y);
    }

    long count(Bitmap bitmap) {
        return drawn.stream().filter(d -> d.bitmap() == bitmap).count();
    }

    boolean shows(Bitmap bitmap) {
        return count(bitmap) > 0;
    }

    /** The bitmap that the last frame drew on the board cell at (row, column). */
    Bitmap cell(int row, int col) {
        Drawn last = null;
        for (Drawn d : drawn) {
            if (d.x() == 140 + 60 * col && d.y() == 45 + 60 * row) {
                last = d;
            }
        }
        return last == null ? null : last.bitmap();
    }

    void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    boolean key(int keyCode) {
        return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /** Taps the board cell at (row, column) a number of times. */
    void tapCell(int row, int col, int times) {
        for (int i = 0; i < times; i++) {
            tap(140 + 60 * col + 30, 45 + 60 * row + 30);
        }
    }

    /** From the home screen: Play, then the first button on the level page. */
    void playLevel1() {
        frames(1);
        tap(400, 240);
        frames(1);
        tap(150, 120);
        frames(1);
    }

    void solveLevel1() {
        for (int[] move : LEVEL_1_SOLUTION) {
            tapCell(move[0], move[1], move[2]);
        }
    }

    /** Frames until the water completes the level, at most 40. */
    void flowToTheEnd() {
        for (int i = 0; i < 40 && !MainGameView.islevelCompleted; i++) {
            frames(1);
        }
        assertTrue(MainGameView.islevelCompleted);
    }

    /** Plays level 1 to its completed panel. */
    void completeLevel1() {
        playLevel1();
        solveLevel1();
        flowToTheEnd();
        frames(49);
    }

    static SoundPool soundPool() throws Exception {
        Field pool = Sound.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        return (SoundPool) pool.get(null);
    }
}
