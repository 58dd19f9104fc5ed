package com.zero.plumbermasterPuzzles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * The launcher: measures the screen that Splash_scale scales to, loads every bitmap and sound
 * through ImageView, then hands on to MainActivity.
 */
public class Loading extends Activity {

    public static float screenW, screenH;
    public static int imageloadingvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        new ImageView(this, this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
