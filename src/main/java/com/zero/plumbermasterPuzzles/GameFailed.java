/*
 * Paints the level-failed screen, a dimmed cover with a bitmap, and handles touch points on two
 * buttons whose boxes are rebuilt from the screen size on every call. Home clears isLevelFailed,
 * sets resetGameLevel, leaves play mode and shows the home page. Retry clears isLevelFailed, sets
 * resetGameLevel and shows an interstitial. No level is unlocked here.
 */
package com.zero.plumbermasterPuzzles;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class GameFailed {

	private Rect home, retry, rect;
	Paint pp = new Paint();

	public void onlevelFailed(Canvas canvas) {
		pp.setAntiAlias(true);
		pp.setSubpixelText(true);
		pp.setAlpha(200);
		rect = new Rect((int) (MainGameView.screenW * 0),
				(int) (MainGameView.screenH * 0), (int) (MainGameView.screenW),
				(int) (MainGameView.screenH));
		canvas.drawRect(rect, pp);
		canvas.drawBitmap(ImageView.levelfailed, (Splash_scale.w_f(225)),
				(Splash_scale.h_f(50)), MainActivity.clear);
		
	}

	public boolean hometouchup(int touchX, int touchY) {
		home = new Rect((int) (MainGameView.screenW * 0.32),
				(int) (MainGameView.screenH * 0.56),
				(int) (MainGameView.screenW * 0.44),
				(int) (MainGameView.screenH * 0.76));

		// Retry takes the right-hand slot, 62% to 74% of the width; a point in the middle slot
		// matches neither button.
		retry = new Rect((int) (MainGameView.screenW * 0.62),
				(int) (MainGameView.screenH * 0.56),
				(int) (MainGameView.screenW * 0.74),
				(int) (MainGameView.screenH * 0.76));
		if (home.contains(touchX, touchY)) {
			if (!MainGameView.soundoff) {
				Sound.stopSound(52);
				Sound.playSound(52);
			}
			MainGameView.isLevelFailed = false;
			MainGameView.resetGameLevel = true;
			MainGameView.isPlayingMode = false;
			MainGameView.ishomepage = true;
		} else if (retry.contains(touchX, touchY)) {
			if (!MainGameView.soundoff) {
				Sound.stopSound(52);
				Sound.playSound(52);
			}
			MainGameView.isLevelFailed = false;
			MainGameView.resetGameLevel = true;
			MainActivity.displayInterstitial();
		}
		// Returns true for any point.
		return true;
	}

}
