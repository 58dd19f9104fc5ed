/*
 * Runs the launcher on its own. Loading records the 800x480 screen, loads the art at its scaled
 * sizes and finishes, and the intent it starts opens MainActivity on the home screen with the
 * music playing. Media info is supplied first so that the music can be prepared.
 */
package com.zero.plumbermasterPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the game as its launcher does: Loading, then the home screen in MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class LoadingTest {

    @Test
    public void launchLoadsTheArtAndOpensTheHomeScreenWithMusic() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();

        assertEquals(800f, Loading.screenW, 0f);
        assertEquals(480f, Loading.screenH, 0f);
        assertEquals(100, Loading.imageloadingvalue);
        // Pipe art is 60 pixels wide, matching the 60-pixel board grid in GameTestBase; Play's
        // width goes through Splash_scale.w_f, so this check holds on any screen size.
        assertEquals(60, ImageView.curve[3].getWidth());
        assertEquals((int) Splash_scale.w_f(210), ImageView.play.getWidth());
        assertEquals(380, ImageView.gamebg4.getHeight());
        assertTrue(loading.isFinishing());

        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(MainGameView.ishomepage);
        assertTrue(MainActivity.mPlayer.isPlaying());
    }
}
