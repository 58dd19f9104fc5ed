/*
 * Draws the level grid for the current page, marks each button unlocked or locked against
 * MainActivity.gameLevel, and turns touches into a chosen level or a page turn. Level_Canvas runs
 * every frame: it first refreshes gameLevel and the label paint through getLevelNo, then stores
 * the button bitmap size in width and height. Get_Level rebuilds the same grid from those stored
 * sizes, so no level can be picked until a frame has been drawn. A press on an arrow is remembered
 * on ACTION_DOWN and acted on at ACTION_UP, after the level hit test.
 */
package com.zero.plumbermasterPuzzles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Draws the level-select screen and turns taps on it into level choices and page changes. page is
 * the page index, 0 to 6. Each page holds 15 buttons and the last holds 10, so there are 100
 * levels in all.
 */
public class LevelPage {
    /**
     * Static, so the chosen page is shared by every LevelPage instance and outlives any one of
     * them; onTouchEvent keeps it in 0..6 by wrapping at both ends.
     */
    public static int page = 0;
    Rect left, right;
    /**
     * lcounter is the zero-based index of the next level to label while drawing, restarted from
     * page * 15 on every frame.
     */
    int cfb, cfn, lcounter = 0;
    float topgap, lx, ly, height, width, screenH, screenW;
    /**
     * Set on ACTION_DOWN inside an arrow and cleared on ACTION_UP once the page has turned.
     */
    boolean leftclick = false, rightclick = false;
    Paint withoutStroke = new Paint();
    Rotation rbo = new Rotation();
    private int degree;
    Paint paint = new Paint();
    Rotation iro = new Rotation();

    /**
     * Raises gameLevel to the level just reached, so the unlocked count only grows: with gameLevel
     * 7 and levelno 9 it becomes 9, with levelno 4 it stays 7. It also sets up the label paint
     * with text a sixteenth of the screen height.
     */
    public void getLevelNo() {

        if (MainGameView.levelno >= MainActivity.gameLevel)
            MainActivity.gameLevel = MainGameView.levelno;

        withoutStroke.setTextSize(MainGameView.screenH / 16);
        withoutStroke.setAntiAlias(true);
        withoutStroke.setSubpixelText(true);
        withoutStroke.setTypeface(MainActivity.levelCompletetext2);
        withoutStroke.setColor(Color.WHITE);
    }

    /**
     * Walks a 7 by 10 grid and places a button only where i and j are both odd, giving three rows
     * of five; page 6 also skips i = 5, leaving ten. A button is unlocked while lcounter is below
     * gameLevel: page 2 with gameLevel 33 starts lcounter at 30, labels 31, 32 and 33, and then
     * lcounter stops at 33, so the other twelve buttons are drawn locked.
     */
    public void Level_Canvas(Canvas canvas) {
        getLevelNo();
        topgap = Splash_scale.h_f(200);
        lcounter = page * 15;
        canvas.drawBitmap(ImageView.gamebg3, 0, 0, null);
        canvas.drawBitmap(ImageView.gamebg2, 0, 0, null);

        // Kept in fields because Get_Level recomputes the button positions from these same values
        // when a touch arrives.
        width = ImageView.unlock_level.getWidth();
        height = ImageView.unlock_level.getHeight();
        // Level buttons sit on the odd rows and odd columns of the grid
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 10; j++) {

                if (i % 2 != 0) {
                    if (j % 2 != 0) {
                        if (page <= 5) {
                            if (lcounter < MainActivity.gameLevel) {
                                // Button x is width / 1.1 + j * width / 1.2 and y is height / 2 +
                                // i * height / 1.3; with a 100 by 100 bitmap the button at i = 1,
                                // j = 1 starts near (174, 126).
                                canvas.drawBitmap(
                                        ImageView.unlock_level,
                                        (float) (width / 1.1)
                                                + (float) ((width / 1.2 * j)),
                                        (int) (height / 2) + (int) ((height / 1.3 * i)),
                                        MainActivity.clear);
                                // Single-digit labels are centred from width / 0.72 and longer
                                // ones from width / 0.73, which for a 100 pixel bitmap moves the
                                // base from 138 to 136 before half the text width is subtracted.
                                if (lcounter + 1 < 10) {
                                    canvas.drawText(String.valueOf(lcounter + 1), (float) ((int) (width / 0.72)
                                                    + (width / 1.19 * j) - withoutStroke
                                                    .measureText(String
                                                            .valueOf((lcounter + 1))) / 2),
                                            ((int) (3 * (height / 1.3)) / 2)
                                                    + ((int) ((height / 1.29) * i))
                                            , withoutStroke);
                                    // lcounter advances only for unlocked buttons; once it reaches
                                    // gameLevel it stays there, so every later button on the page
                                    // fails the test and is drawn locked.
                                    lcounter++;
                                } else {
                                    canvas.drawText(String.valueOf(lcounter + 1), (float) ((int) (width / 0.73)
                                                    + (width / 1.19 * j) - withoutStroke
                                                    .measureText(String
                                                            .valueOf((lcounter + 1))) / 2),
                                            ((int) (3 * (height / 1.3)) / 2)
                                                    + ((int) ((height / 1.29) * i))
                                            , withoutStroke);
                                    lcounter++;
                                }
                            } else {
                                canvas.drawBitmap(
                                        ImageView.levellock,
                                        (float) (width / 1.1)
                                                + (float) ((width / 1.2 * j)),
                                        (int) (height / 2) + (int) ((height / 1.3 * i)),
                                        MainActivity.clear);
                            }
                        }
                        // Reached on every page, but the page == 6 test below fails on pages 0 to
                        // 5, so each cell is drawn at most once.
                        if (i % 2 != 0) {
                            if (j % 2 != 0) {
                                // The last page only shows the first two rows
                                if (page == 6 && i < 4) {
                                    if (lcounter < MainActivity.gameLevel) {
                                        canvas.drawBitmap(
                                                ImageView.unlock_level,
                                                (float) (width / 1.1)
                                                        + (float) ((width / 1.2 * j)),
                                                (int) (height / 2) + (int) ((height / 1.3 * i)),
                                                MainActivity.clear);

                                        if (lcounter + 1 < 10) {
                                            canvas.drawText(String.valueOf(lcounter + 1), (float) ((int) (width / 0.72)
                                                            + (j * (width / 1.19)) - withoutStroke
                                                            .measureText(String
                                                                    .valueOf((lcounter + 1))) / 2),
                                                    ((int) (3 * (height / 1.3)) / 2)
                                                            + ((int) ((height / 1.29) * i))
                                                    , withoutStroke);
                                            lcounter++;
                                        } else {
                                            canvas.drawText(String.valueOf(lcounter + 1), (float) ((int) (width / 0.73)
                                                            + (j * (width / 1.19)) - withoutStroke
                                                            .measureText(String
                                                                    .valueOf((lcounter + 1))) / 2),
                                                    ((int) (3 * (height / 1.3)) / 2)
                                                            + ((int) ((height / 1.29) * i))
                                                    , withoutStroke);
                                            lcounter++;
                                        }

                                    } else {
                                        canvas.drawBitmap(
                                                ImageView.levellock,
                                                (float) (width / 1.1)
                                                        + (float) ((width / 1.2 * j)),
                                                (int) (height / 2) + (int) ((height / 1.3 * i)),
                                                MainActivity.clear);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Page number shown one-based, centred horizontally at 89% of the screen height.
        canvas.drawText(String.valueOf(page + 1),
                        MainGameView.screenW / 2 - withoutStroke
                                .measureText(String.valueOf(page + 1)) / 2,
                        (float) (MainGameView.screenH * .89), withoutStroke);

        // The arrows are drawn at the same screen fractions rectangle() uses for their hit boxes,
        // so moving one needs the other moved too.
        if (leftclick == true) {
            Bitmap changed = iro.getOrientedPhoto(
                    ImageView.left,0);
            canvas.drawBitmap(changed, (int) (MainGameView.screenW * 0.06),
                              (int) (MainGameView.screenH * (0.75)), MainActivity.clear);
        } else {
            Bitmap changed = iro.getOrientedPhoto(
                    ImageView.left, 0);
            canvas.drawBitmap(changed, (int) (MainGameView.screenW * 0.06),
                              (int) (MainGameView.screenH * (0.75)), MainActivity.clear);
        }

        if (rightclick == true) {
            Bitmap changed = iro.getOrientedPhoto(
                    ImageView.right,0);
            canvas.drawBitmap(changed, (int) (MainGameView.screenW * 0.83),
                              (int) (MainGameView.screenH * (0.75)), MainActivity.clear);
        } else {
            Bitmap changed = iro.getOrientedPhoto(
                    ImageView.right,0);
            canvas.drawBitmap(changed, (int) (MainGameView.screenW * 0.83),
                              (int) (MainGameView.screenH * (0.75)), MainActivity.clear);
        }

    }

    /**
     * Always returns true, so every event of the gesture is consumed. Only the press position is
     * tested against the arrows, so a press that starts on an arrow turns the page on release
     * wherever the finger is lifted.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lx = (int) event.getX();
                ly = (int) event.getY();
                // Hit boxes are rebuilt on each press from the current screen size.
                rectangle();
                if (left.contains((int) lx, (int) ly)) {
                    leftclick = true;
                } else if (right.contains((int) lx, (int) ly)) {
                    rightclick = true;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {

            }
            break;
            case MotionEvent.ACTION_UP: {
                lx = (int) event.getX();
                ly = (int) event.getY();
                // The level hit test runs on every release, before the arrow flags are handled,
                // and uses the release position.
                Get_Level();
                if (leftclick == true) {
                    // Page turns wrap: left from 0 goes to 6 and right from 6 goes to 0.
                    if (page == 0) {
                        page = 6;
                    } else {
                        page--;
                    }
                    leftclick = false;
                    if (!MainGameView.soundoff) {
                        Sound.stopSound(52);
                        Sound.playSound(52);

                    }
                } else if (rightclick == true) {
                    if (page == 6) {
                        page = 0;
                    } else {
                        page++;
                    }
                    rightclick = false;
                    if (!MainGameView.soundoff) {
                        Sound.stopSound(52);
                        Sound.playSound(52);

                    }
                }
            }

        }
        return true;
    }

    /**
     * Builds the two arrow hit boxes at the arrow draw positions, left at 6% and right at 83% of
     * the screen width, both at 75% of the height, each sized from ImageView.left.
     */
    public void rectangle() {
        left = new Rect(
                (int) (MainGameView.screenW * 0.06),
                (int) (MainGameView.screenH * (0.75)),
                (int) (MainGameView.screenW * (0.06)) + ImageView.left.getWidth(),
                (int) (MainGameView.screenH * (0.75)) + ImageView.left.getHeight());

        right = new Rect((int) (MainGameView.screenW * 0.83),
                         (int) (MainGameView.screenH * (0.75)),
                         (int) (MainGameView.screenW * (0.83)) + ImageView.left.getWidth(),
                         (int) (MainGameView.screenH * (0.75)) + ImageView.left.getHeight());
    }

    /**
     * Numbers the grid cells from page * 15 + 1 in drawing order, so on page 0 a tap on i = 3, j =
     * 3 is cell 7: five in row 1, then 6 and 7. A hit counts only if that number is at most
     * gameLevel, the same rule Level_Canvas uses to draw a button unlocked.
     */
    private void Get_Level() {
        int counter = page * 15 + 1;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 10; j++) {
                if (i % 2 != 0) {
                    if (j % 2 != 0) {
                        // Bounds are inclusive on both edges and use the unlocked bitmap size, the
                        // same size stored in width and height.
                        if (lx >= ((float) (width / 1.1) + (float) ((width / 1.2) * j))
                                && lx <= ((float) (width / 1.1) + (float) ((width / 1.2) * j))
                                + ImageView.unlock_level.getWidth()) {
                            if (ly >= (int) (height / 2) + (int) ((height / 1.3) * i)
                                    && ly <= ((int) (height / 2) + (int) ((height / 1.3) * i)
                                    + ImageView.unlock_level.getHeight())) {
                                if (counter <= MainActivity.gameLevel) {
                                    // Hands the level number to MainGameView and switches its
                                    // flags from the level page to playing mode.
                                    MainGameView.levelno = counter;
                                    MainGameView.isPageLevel = false;
                                    MainGameView.isPlayingMode = true;
                                    MainGameView.resetGameLevel = true;
                                    if (!MainGameView.soundoff) {
                                        Sound.stopSound(52);
                                        Sound.playSound(52);

                                    }
                                    // Clearing the touch point and returning stop the scan at the
                                    // first hit.
                                    lx = 0;
                                    ly = 0;
                                    lcounter = 0;
                                    return;
                                }
                            }
                        }
                        // Incremented for every button cell, hit or not, so the number stays in
                        // step with the grid position.
                        counter++;
                    }
                }
            }
        }
    }
}
