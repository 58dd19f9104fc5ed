package com.zero.plumbermasterPuzzles;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns the base pipe images into their other orientations.
 */
public class Rotation {

    /**
     * Returns the bitmap turned clockwise by degrees; 90 turns a left-right pipe into an up-down
     * one.
     */
    public Bitmap getOrientedPhoto(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
