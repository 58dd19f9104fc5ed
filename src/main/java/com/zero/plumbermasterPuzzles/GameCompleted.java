/*
 * Paints the level-complete screen, a dimmed full-screen cover with a bitmap, and maps a touch
 * point to one of three buttons. hometouchup rebuilds the boxes from the current screen size on
 * each call and sets flags on MainGameView. Every button clears islevelCompleted and sets
 * resetGameLevel. Home also leaves play mode for the home page, and next also sets goToNextLevel
 * and shows an interstitial. Home and next unlock one more level when the finished level equals
 * gameLevel.
 */
package com.zero.plumbermasterPuzzles;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class GameCompleted {
	private Rect home, retry, next, rect;
	Paint ppp = new Paint();
	int px, py;

	public void onlevelcompleted(Canvas canvas) {
		ppp.setAntiAlias(true);
		ppp.setSubpixelText(true);
		// Alpha 200 of 255 darkens the screen more than the exit dialog's 150.
		ppp.setAlpha(200);
		rect = new Rect((int) (MainGameView.screenW * 0),
				(int) (MainGameView.screenH * 0), (int) (MainGameView.screenW),
				(int) (MainGameView.screenH));
		canvas.drawRect(rect, ppp);
		canvas.drawBitmap(ImageView.levelcomplete1, (Splash_scale.w_f(225)),
				(Splash_scale.h_f(50)), MainActivity.clear);

	

	}

	public boolean hometouchup(int touchX, int touchY) {
		// These use the same three slots as the exit dialog: left, middle and right, all between
		// 56% and 76% of the height.
		home = new Rect((int) (MainGameView.screenW * 0.32),
				(int) (MainGameView.screenH * 0.56),
				(int) (MainGameView.screenW * 0.44),
				(int) (MainGameView.screenH * 0.76));
		retry = new Rect((int) (MainGameView.screenW * 0.47),
				(int) (MainGameView.screenH * 0.56),
				(int) (MainGameView.screenW * 0.59),
				(int) (MainGameView.screenH * 0.76));
		next = new Rect((int) (MainGameView.screenW * 0.62),
				(int) (MainGameView.screenH * 0.56),
				(int) (MainGameView.screenW * 0.74),
				(int) (MainGameView.screenH * 0.76));
		if (home.contains(touchX, touchY)) {
			// Replaying an older level unlocks nothing: with gameLevel 5, levelno 3 leaves it at
			// 5, while levelno 5 raises it to 6.
			if (MainGameView.levelno == MainActivity.gameLevel) {
				MainActivity.gameLevel = MainActivity.gameLevel + 1;
			}
			MainGameView.islevelCompleted = false;
			MainGameView.resetGameLevel = true;
			MainGameView.isPlayingMode = false;
			MainGameView.ishomepage = true;
			if (!MainGameView.soundoff) {
				Sound.stopSound(52);
				Sound.playSound(52);
			}
		} else if (retry.contains(touchX, touchY)) {
			if (!MainGameView.soundoff) {
				Sound.stopSound(52);
				Sound.playSound(52);
			}
			MainGameView.islevelCompleted = false;
			MainGameView.resetGameLevel = true;
		} else if (next.contains(touchX, touchY)) {
			if (!MainGameView.soundoff) {
				Sound.stopSound(52);
				Sound.playSound(52);
			}
			if (MainGameView.levelno == MainActivity.gameLevel) {
				MainActivity.gameLevel = MainActivity.gameLevel + 1;
			}
			MainGameView.islevelCompleted = false;
			MainGameView.resetGameLevel = true;
			MainGameView.goToNextLevel = true;
			MainActivity.displayInterstitial();
		}
		// Returns true whether or not a box was hit.
		return true;
	}
}
