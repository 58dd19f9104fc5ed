/*
 * Checks the home screen from a fresh launch: its art and the blinking stars frame by frame, Play
 * opening the level page, and the two icons on the right that switch music and effects. Each test
 * drives the view through GameTestBase's frames, taps and keys, then reads the game's static
 * flags.
 */
package com.zero.plumbermasterPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;

public class HomeScreenTest extends GameTestBase {

    @Test
    public void homeDrawsItsArtWithBlinkingStars() {
        frames(1);
        assertEquals(HOME_BG, pixel(5, 470));
        assertEquals(PLAY_GREEN, pixel(300, 210));
        assertTrue(shows(ImageView.soundon));
        assertTrue(shows(ImageView.musicon));
        // The star image is absent on the first nineteen frames, shows on frames 20 to 29 and is
        // gone on frame 30, so the loop below pins that exact window.
        assertFalse(shows(ImageView.homestaramin));
        frames(18);
        assertFalse(shows(ImageView.homestaramin));
        for (int i = 0; i < 10; i++) {
            frames(1);
            assertTrue("star frame " + i, shows(ImageView.homestaramin));
        }
        frames(1);
        assertFalse(shows(ImageView.homestaramin));
    }

    @Test
    public void playOpensTheLevelPageAtTheHighestUnlockedLevel() throws Exception {
        // With five levels unlocked, Play sets levelno to 5, so the level page opens on the
        // highest unlocked level rather than level 1.
        MainActivity.gameLevel = 5;
        frames(1);
        tap(400, 240);
        assertFalse(MainGameView.ishomepage);
        assertTrue(MainGameView.isPageLevel);
        assertEquals(5, MainGameView.levelno);
        assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.click8));
        frames(1);
        assertTrue(shows(ImageView.gamebg2));
    }

    @Test
    public void musicIconPausesAndRestartsTheMusic() {
        // A tap on the music icon flips musicoff and pauses or restarts MainActivity's player at
        // once, with no frame drawn in between.
        tap(730, 366);
        assertTrue(MainGameView.musicoff);
        assertFalse(MainActivity.mPlayer.isPlaying());
        frames(1);
        assertTrue(shows(ImageView.musicoff));
        tap(730, 366);
        assertFalse(MainGameView.musicoff);
        assertTrue(MainActivity.mPlayer.isPlaying());
    }

    @Test
    public void soundIconSwitchesTheEffects() throws Exception {
        tap(730, 275);
        assertTrue(MainGameView.soundoff);
        frames(1);
        assertTrue(shows(ImageView.soundoff));
        // Play is tapped with effects off to prove the click is muted; back then returns home so
        // the sound icon can be tapped again.
        tap(400, 240);
        assertFalse("no click with effects off", shadowOf(soundPool()).wasResourcePlayed(R.raw.click8));
        key(KeyEvent.KEYCODE_BACK);
        tap(730, 275);
        assertFalse(MainGameView.soundoff);
        assertTrue("the click sounds as effects come on", shadowOf(soundPool()).wasResourcePlayed(R.raw.click8));
        frames(1);
        assertTrue(shows(ImageView.soundon));
    }
}
