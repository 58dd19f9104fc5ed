/*
 * Checks what outlives the activity and the process: progress saved on destroy and read back on
 * the next start, levels past 100 wrapping to 1, music following pause, resume and its switch,
 * music that cannot be prepared, and the drawing thread tied to the surface. freshProcess clears
 * the statics between destroy and start, so only the saved preference can carry the level across.
 */
package com.zero.plumbermasterPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class LifecycleTest extends GameTestBase {

    @Test
    public void progressIsSavedOnDestroyAndBackOnTheNextStart() {
        completeLevel1();
        // Next at (540, 320) on the completed panel unlocks and loads level 2, so destroying the
        // activity then saves "2".
        tap(540, 320);
        frames(1);
        assertEquals(2, MainGameView.levelno);
        Intent intent = activity.getIntent();
        controller.pause().stop().destroy();
        assertEquals("2", activity.getPreferences(Context.MODE_PRIVATE).getString("currentLevel", null));

        freshProcess();
        start(intent);
        assertEquals(2, MainActivity.gameLevel);
        tap(400, 240);
        frames(1);
        // The restored gameLevel of 2 shapes the level page: it shows button labels up to "2" but
        // not "3", and two unlocked buttons.
        assertTrue(texts.contains("2") && !texts.contains("3"));
        assertEquals(2, count(ImageView.unlock_level));
    }

    @Test
    public void levelsPastTheHundredthWrapToTheFirst() {
        // gameLevel() turns level 101 into level 1 with its 40 moves, and sets the unlocked level
        // to 1 as well.
        MainGameView.levelno = 101;
        view.gameLevel();
        assertEquals(1, MainGameView.levelno);
        assertEquals(1, MainActivity.gameLevel);
        assertEquals(40, MainGameView.leftmove);
    }

    @Test
    public void musicPausesWithTheActivityAndResumesUnlessSwitchedOff() {
        controller.pause();
        assertFalse(MainActivity.mPlayer.isPlaying());
        controller.resume();
        assertTrue(MainActivity.mPlayer.isPlaying());

        tap(730, 366);
        controller.pause().resume();
        assertFalse("switched off", MainActivity.mPlayer.isPlaying());
    }

    @Test
    public void musicThatCannotBePreparedIsSkipped() {
        Intent intent = activity.getIntent();
        controller.pause().stop().destroy();
        // A null media info makes the music fail to prepare, so mPlayer stays null. Pause, resume
        // and the music icon must then run without a player, and two taps on the icon still bring
        // musicoff back to false.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> null);
        freshProcess();
        start(intent);
        assertNull(MainActivity.mPlayer);
        controller.pause().resume();
        tap(730, 366);
        tap(730, 366);
        assertFalse(MainGameView.musicoff);
    }

    @Test
    public void theDrawingThreadRunsWithTheSurface() throws Exception {
        view.surfaceCreated(shadowOf(view).getFakeSurfaceHolder());
        assertTrue(view.thread.isAlive());
        view.surfaceDestroyed(shadowOf(view).getFakeSurfaceHolder());
        // isAlive is checked right after surfaceDestroyed returns, so the thread must have ended
        // inside that call.
        assertFalse(view.thread.isAlive());
    }

    @Test
    public void destroyingTheActivityDuringPlayEndsCleanly() {
        playLevel1();
        controller.pause().stop().destroy();
        // Destroying the activity mid-level puts the screen flags back to home.
        assertTrue(MainGameView.ishomepage);
        assertFalse(MainGameView.isPlayingMode);
    }
}
