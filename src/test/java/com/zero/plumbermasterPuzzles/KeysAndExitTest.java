/*
 * Checks the hardware keys and the exit dialog. Back steps from play to the level page, then home,
 * then the exit dialog, but does nothing on the completed and failed panels. The volume keys move
 * the music stream one step per press. The dialog's three buttons exit, rate or cancel. key()
 * returns onKeyDown's result, so asserting it true shows that the key was consumed.
 */
package com.zero.plumbermasterPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.security.Permission;

import org.junit.Test;

public class KeysAndExitTest extends GameTestBase {

    void openExitDialog() {
        key(KeyEvent.KEYCODE_BACK);
        frames(1);
    }

    @Test
    public void backMovesBetweenScreens() {
        playLevel1();
        assertTrue(key(KeyEvent.KEYCODE_BACK));
        assertTrue("play goes to the level page", MainGameView.isPageLevel);
        frames(1);
        assertTrue(shows(ImageView.gamebg2));
        key(KeyEvent.KEYCODE_BACK);
        assertTrue("the level page goes home", MainGameView.ishomepage);
        assertFalse(MainGameView.isPageLevel);
        key(KeyEvent.KEYCODE_BACK);
        assertTrue("home opens the exit dialog", MainGameView.isexitpage);
    }

    @Test
    public void backIsIgnoredOnTheCompletedAndFailedPanels() {
        // From the completed panel, retry at (420, 320) reloads level 1; forty taps on the
        // straight pipe at (1, 2) then spend all forty moves, so the level fails unsolved.
        completeLevel1();
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(MainGameView.isPageLevel);
        assertTrue(MainGameView.islevelCompleted);

        tap(420, 320);
        frames(1);
        tapCell(1, 2, 40);
        frames(1);
        assertTrue(MainGameView.isLevelFailed);
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(MainGameView.isPageLevel);
    }

    @Test
    public void volumeKeysChangeTheMusicVolume() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at a known 5, so one up gives 6 and two downs give 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        key(KeyEvent.KEYCODE_VOLUME_DOWN);
        key(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void exitStopsTheMusicSavesProgressAndEndsTheApp() {
        MainActivity.gameLevel = 7;
        openExitDialog();
        assertTrue(shows(ImageView.exit));
        assertEquals(EXIT_PANEL, pixel(240, 200));
        // checkExit throws, so a System.exit reached from the exit button cannot end the test JVM;
        // checkPermission is left empty so every other check passes, including putting the old
        // manager back in the finally block.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(300, 320);
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(activity.isFinishing());
        assertNull(MainActivity.mPlayer);
        // Exiting writes the unlocked level as a string under currentLevel in the activity's
        // private preferences, and leaves MainActivity.mPlayer null.
        assertEquals("7", activity.getPreferences(Context.MODE_PRIVATE).getString("currentLevel", null));
    }

    @Test
    public void rateOpensTheStorePage() {
        openExitDialog();
        // The rate button shares its slot with the completed panel's retry, and it starts a view
        // intent for RateUrl, which ends with this app's package id.
        tap(420, 320);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MainActivity.RateUrl, rate.getDataString());
        assertTrue(MainActivity.RateUrl.endsWith("id=com.zero.plumbermasterPuzzles"));
    }

    @Test
    public void cancelGoesHome() {
        openExitDialog();
        // Cancel at (540, 320) closes the dialog and returns to home in the same touch.
        tap(540, 320);
        assertFalse(MainGameView.isexitpage);
        assertTrue(MainGameView.ishomepage);
        frames(1);
        assertFalse(shows(ImageView.exit));
    }
}
