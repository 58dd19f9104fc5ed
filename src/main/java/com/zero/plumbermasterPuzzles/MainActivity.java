/*
 * Hosts the game view and owns app-wide state that other classes read through static fields:
 * fonts, a shared anti-aliased paint, the audio manager, the music player and gameLevel, the
 * highest level the player may pick. onCreate restores gameLevel first, sets ctxContext before
 * Playing needs it, then loads fonts, starts looping music and requests banner and interstitial
 * ads. Pause and resume stop and restart the view and music, while onDestroy and exit write the
 * level back to preferences. The back key moves between screens by flipping MainGameView's page
 * flags.
 */
package com.zero.plumbermasterPuzzles;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {

    public static AudioManager audio;
    public static String RateUrl;
    public static Context ctxContext;
    public static Typeface levelCompletetext, levelCompletetext2;
    public static SensorManager sManager;
    static MediaPlayer mPlayer;
    public static Paint clear = new Paint();
    /**
     * Stored as a decimal string under the key currentLevel.
     */
    static int gameLevel;
    static boolean isPauseClick;
    private static InterstitialAd interstitial;
    /**
     * True once onResume has started the music; onPause clears it so the next resume starts it
     * again.
     */
    boolean Music = false;
    MainGameView anim;
    private PhoneStateListener phoneStateListener;
    private TelephonyManager mgr;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getState();
        // Must be set before Playing, which builds the MediaPlayer from ctxContext.
        ctxContext = this;
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        setContentView(R.layout.activity_main);
        anim = new MainGameView(this, null);
        RateUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        clear.setAntiAlias(true);
        clear.setFilterBitmap(true);

        levelCompletetext2 = Typeface.createFromAsset(getAssets(), "HoboStd.otf");
        levelCompletetext = Typeface.createFromAsset(getAssets(), "plantc.ttf");
        // Replaced straight away: Playing releases this player and creates one for the music
        // resource.
        mPlayer = new MediaPlayer();
        Playing();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        showBannerAds();
        initFullAds();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with anim.startup in onResume.
        anim.shutdown();
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        Music = false;
        isPauseClick = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        anim.startup();

        isPauseClick = false;

        // Music restarts only when musicoff is false and Music is not already set.
        if (!MainGameView.musicoff && !Music) {
            if (mPlayer != null && !mPlayer.isPlaying()) {
                mPlayer.start();
            }
            Music = true;


        }
    }

    public void getState() {
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        // Without a saved entry gameLevel keeps its value, 0 in a fresh process. Integer.parseInt
        // needs the stored value to be a decimal string, which is how saveState writes it.
        if (settings.contains("currentLevel")) {
            gameLevel = Integer.parseInt(settings.getString("currentLevel", null));
        }
        for (int i = 0; i <= 100; i++) {
            if (settings.contains("" + i)) {

            } else {

            }
        }
    }

    public void saveState() {
        // Saves the larger of gameLevel and levelno: with gameLevel 12 and levelno 5 it writes 12,
        // and when they are equal the second branch writes the same number. commit writes
        // synchronously before returning.
        if (gameLevel > MainGameView.levelno) {

            SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
            editor.putString("currentLevel", String.valueOf(gameLevel));
            for (int i = 0; i <= MainGameView.levelno - 1; i++) {

            }
            editor.commit();
        } else {

            SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
            editor.putString("currentLevel", String.valueOf(MainGameView.levelno));
            editor.commit();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The level is saved and the music released before the view is cleaned up.
        saveState();
        stopPlaying();
        if (anim != null) {
            anim.cleanUp();
        }
        anim = null;
    }

    public void exit() {
        stopPlaying();
        // Music stops and the level is saved first, because System.exit ends the process.
        saveState();
        try {
            System.exit(0);
            this.finalize();
        } catch (Throwable e) {
        }
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount() == 0 ignores auto-repeats while back is held. Back on the home screen
        // shows an ad and sets the exit page flag, on the level page returns home, on the
        // completed or failed screens does nothing, and anywhere else opens the level page; the
        // key is always consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (MainGameView.ishomepage) {
                displayInterstitial();
                MainGameView.isexitpage = true;
            } else if (MainGameView.isPageLevel) {
                MainGameView.isPageLevel = false;
                MainGameView.ishomepage = true;
            } else if (MainGameView.islevelCompleted || MainGameView.isLevelFailed) {

            } else {
                MainGameView.isPageLevel = true;
            }

            return true;
        }
        // Volume Up key
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume keys adjust the music stream with the system volume panel shown, and are
            // consumed.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                                     AudioManager.FLAG_SHOW_UI);
            return true;
        }
        // Volume Down key
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                                     AudioManager.FLAG_SHOW_UI);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBannerAds() {

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Uses the interstitial built in initFullAds, so onCreate must have run. A back press while no
     * ad is loaded only starts a load, and the ad can appear on a later press.
     */
    public static void displayInterstitial() {
        // Show the interstitial if it is loaded, otherwise request a new one.
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
        }
    }

    private void initFullAds() {
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
    }

    public static void stopPlaying() {

        // Set to null after release so later calls here, Playing and onResume skip the released
        // player.
        if (mPlayer != null) {

            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;

        }
    }

    public static void Playing() {

        // MediaPlayer.create returns null when the resource can't be prepared, and music is then
        // skipped. The player it replaces is released first.
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = MediaPlayer.create(ctxContext, R.raw.mainmusic);
        if (mPlayer != null) {
            mPlayer.start();
            mPlayer.setLooping(true);
            mPlayer.setVolume(100, 100);
        }

    }

}
