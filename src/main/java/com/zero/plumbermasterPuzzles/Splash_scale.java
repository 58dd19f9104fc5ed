/*
 * Scales coordinates from an 800 by 480 layout to Loading's screen size.
 */
package com.zero.plumbermasterPuzzles;

public class Splash_scale {
    static float w_f(float f) {
        return f / 800.0f * Loading.screenW;
    }

    static float h_f(float f) {
        return f / 480.0f * Loading.screenH;
    }
}
