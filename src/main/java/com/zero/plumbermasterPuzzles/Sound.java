package com.zero.plumbermasterPuzzles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Sound {
    private static Context mContext;
    private static AudioManager mAudioManager;
    private static SoundPool mSoundPool;
    private static HashMap<Integer, Integer> mSoundPoolMap;

    @SuppressLint("UseSparseArrays")
    public static void initSounds(Context theContext) {
        mContext = theContext;
        // Up to 4 sounds can play at once on the music stream, the same stream whose volume
        // playSound reads.
        mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        mSoundPoolMap = new HashMap<>();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Only keys 52, 53, 54 and 56 exist; any other index makes get return null and its
        // unboxing throw.
        mSoundPoolMap.put(52, mSoundPool.load(mContext, R.raw.click8, 1));
        mSoundPoolMap.put(53, mSoundPool.load(mContext, R.raw.completetas, 1));
        mSoundPoolMap.put(54, mSoundPool.load(mContext, R.raw.click1, 1));
        mSoundPoolMap.put(56, mSoundPool.load(mContext, R.raw.timeover3, 1));
    }

    public static void playSound(int index) {
        float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (!MainGameView.soundoff) {
            mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, 1.0f);
        }
    }

    public static void stopSound(int index) {
        mSoundPool.stop(mSoundPoolMap.get(index));
    }
}
