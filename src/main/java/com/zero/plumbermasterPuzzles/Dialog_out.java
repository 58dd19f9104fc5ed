/*
 * Draws a dimmed full-screen cover with an exit bitmap, and turns a touch release on one of three
 * screen-relative boxes into state changes on MainGameView. dialog_Canvas only paints.
 * onTouchEvent rebuilds the boxes from the current screen size on every event. The left box clears
 * isexitpage and calls exit on the activity, the middle box opens MainActivity.RateUrl in a
 * viewing activity, and the right box clears isexitpage and sets ishomepage. Each hit restarts
 * sound 52 unless soundoff is set.
 */
package com.zero.plumbermasterPuzzles;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class Dialog_out {

	Paint paint = new Paint();
	int px, py;

	public void dialog_Canvas(Canvas canvas) {
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		// Alpha 150 of 255 lets the screen behind show through the cover, which uses the paint's
		// default black.
		paint.setAlpha(150);
		cover = new Rect((int) (MainGameView.screenW * 0),
				(int) (MainGameView.screenH * 0), (int) (MainGameView.screenW),
				(int) (MainGameView.screenH));
		canvas.drawRect(cover, paint);

		canvas.drawBitmap(ImageView.exit, (Splash_scale.w_f(225)),
				(Splash_scale.h_f(50)), MainActivity.clear);

		
	}

	private Rect right, rate, cover, wrong;

	public boolean onTouchEvent(MotionEvent event) {
		// The three boxes sit side by side in the band from 56% to 76% of the screen height; on a
		// 1000-pixel-wide screen, right spans x 320 to 440.
		right = new Rect((int) (MainGameView.screenW * 0.32),
				(int) (MainGameView.screenH * 0.56),
				(int) (MainGameView.screenW * 0.44),
				(int) (MainGameView.screenH * 0.76));
		rate = new Rect((int) (MainGameView.screenW * 0.47),
				(int) (MainGameView.screenH * 0.56),
				(int) (MainGameView.screenW * 0.59),
				(int) (MainGameView.screenH * 0.76));
		wrong = new Rect((int) (MainGameView.screenW * 0.62),
				(int) (MainGameView.screenH * 0.56),
				(int) (MainGameView.screenW * 0.74),
				(int) (MainGameView.screenH * 0.76));

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			px = (int) event.getX();
			py = (int) event.getY();
			if (right.contains(px, py)) {

			} else if (wrong.contains(px, py)) {

			}
		}
		// Only a release inside a box acts; a release outside all three leaves every flag
		// unchanged.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			px = (int) event.getX();
			py = (int) event.getY();
			if (right.contains(px, py)) {
				if (!MainGameView.soundoff) {
					Sound.stopSound(52);
					Sound.playSound(52);
				}
				MainGameView.isexitpage = false;
				((MainActivity) MainGameView.ctx).exit();

			} else if (rate.contains(px, py)) {
				if (!MainGameView.soundoff) {
					Sound.stopSound(52);
					Sound.playSound(52);
				}
				Uri uri = Uri.parse(MainActivity.RateUrl);
				Intent in = new Intent(Intent.ACTION_VIEW, uri);
				MainGameView.ctx.startActivity(in);
			} else if (wrong.contains(px, py)) {
				if (!MainGameView.soundoff) {
					Sound.stopSound(52);
					Sound.playSound(52);
				}
				MainGameView.isexitpage = false;
				MainGameView.ishomepage = true;
			}
		}
		// Returns false for every event, including hits.
		return false;
	}
}
