/*
 * Draws the home page each frame (background, blinking star, play button and the music and sound
 * toggles) and handles touch releases on it. The toggle icons share a column at a fixed scaled x,
 * with sound at the top and music at 68% of the screen height. hometouch rebuilds every hit box
 * from the current sizes, then acts on ACTION_UP only while the static hmtouch is true. Play opens
 * the level page, music pauses or resumes MainActivity.mPlayer and flips musicoff, and sound flips
 * soundoff. The star's blink uses frame counters on the instance, so its timing follows the draw
 * rate.
 */
package com.zero.plumbermasterPuzzles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

public class HomeScreen {
	private int ne_x, ne_y;
	/**
	 * Because this is static, one switch gates touches for every HomeScreen; it starts true.
	 */
	static boolean  hmtouch=true ;
	Rect play, moreapp, sound, music;
	boolean isPlayClick = false, isMoreClick = false;
	private int counterplay, counter;
	private boolean starshow;

	/**
	 * These are scaled positions, and hometouch recomputes them before using them.
	 */
	int left = (int) Splash_scale.w_f(690);
	int top = (int) Splash_scale.h_f(235);

	public void homepagedraw(Canvas canvas) {
		canvas.drawBitmap(ImageView.gamebg, 0, 0, MainActivity.clear);
		// musicoff tracks background music; soundoff tracks sound effects.
		if (MainGameView.musicoff) {
			// The source rect takes musicoff's size and the destination takes soundon's size, so
			// either music bitmap is scaled into a box the size of the sound icon.
			Rect icon2 = new Rect(0, 0, ImageView.musicoff.getWidth(),
					ImageView.musicoff.getHeight());
			canvas.drawBitmap(
					ImageView.musicoff,
					icon2,
					new Rect(left, (int) (MainGameView.screenH * 0.68),
							(left + ImageView.soundon.getWidth()),
							(int) (MainGameView.screenH * 0.68 + ImageView.soundon
									.getHeight())), MainActivity.clear);
		} else {
			Rect icon2 = new Rect(0, 0, ImageView.musicoff.getWidth(),
					ImageView.musicoff.getHeight());
			canvas.drawBitmap(
					ImageView.musicon,
					icon2,
					new Rect(left, (int) (MainGameView.screenH * 0.68),
							(left + ImageView.soundon.getWidth()),
							(int) (MainGameView.screenH * 0.68 + ImageView.soundon
									.getHeight())), MainActivity.clear);
		}

		// star animation shows for 10 frames every 20 frames
		counterplay++;
		// The star shows on frames 20 to 29, including the frame where counter reaches 10, because
		// the draw comes after that check. counterplay keeps counting meanwhile, so the next show
		// starts at frame 40.
		if (counterplay % 20 == 0) {
			starshow = true;
			counterplay = 0;
		}
		if (starshow) {
			counter++;
			if (counter == 10) {
				starshow = false;
				counter = 0;
			}
			Rect icon = new Rect(0, 0, ImageView.homestaramin.getWidth(),
					ImageView.homestaramin.getHeight());
			canvas.drawBitmap(ImageView.homestaramin,
					icon,
					new Rect((int) (Splash_scale.w_f(15)),
							(int) (Splash_scale.h_f(15)),
							(int) (Splash_scale.w_f(15)+ ImageView.homestaramin.getWidth()),
							(int) (Splash_scale.h_f(15))
									+ ImageView.homestaramin.getHeight()),
					MainActivity.clear);
		}
		
		canvas.drawBitmap(ImageView.play, (Splash_scale.w_f(290)),
				(Splash_scale.h_f(200)), MainActivity.clear);
		if (MainGameView.soundoff) {
			// Mapping the soundoff bitmap through soundon's size puts both sound states in the
			// same box.
			Rect icon3 = new Rect(0, 0, ImageView.soundon.getWidth(),
					ImageView.soundon.getHeight());
			canvas.drawBitmap(ImageView.soundoff, icon3, new Rect(left, top,
					(left + ImageView.soundon.getWidth()),
					(top + ImageView.soundon.getHeight())), MainActivity.clear);
		} else {
			canvas.drawBitmap(ImageView.soundon, left, top,
					MainActivity.clear);
		}
	}

	public boolean hometouch(MotionEvent me) {
		left = (int) Splash_scale.w_f(690);
		top = (int) Splash_scale.h_f(235);
		// The play box is screen-relative, from 36% to 63% of the width and 42% to 58% of the
		// height, and does not depend on the play bitmap's size.
		play = new Rect((int) (MainGameView.screenW * 0.36F),
				(int) (MainGameView.screenH * 0.42F),
				(int) (MainGameView.screenW * 0.63),
				(int) (MainGameView.screenH * 0.58));
		moreapp = new Rect(left, (int) Splash_scale.h_f(140),
				(left + ImageView.moreapps.getWidth()),
				(int) (Splash_scale.h_f(140) + ImageView.moreapps.getHeight()));
		sound = new Rect(left, top, (left + ImageView.soundoff.getWidth()),
				(top + ImageView.soundoff.getHeight()));
		music = new Rect(left, (int) (MainGameView.screenH * 0.68F),
				(left + ImageView.soundoff.getWidth()),
				(int) (MainGameView.screenH * 0.68F + ImageView.soundoff
						.getHeight()));
		// handle the up motion of the touch//
		if (hmtouch &&me.getAction() == MotionEvent.ACTION_UP) {
			ne_x = (int) me.getX();
			ne_y = (int) me.getY();
			if (play.contains(ne_x, ne_y)) {
				if (!MainGameView.soundoff) {
					Sound.stopSound(52);
					Sound.playSound(52);
				}
				MainGameView.ishomepage = false;
				MainGameView.isPageLevel = true;
				// This raises levelno to the highest unlocked level but never lowers it: gameLevel
				// 4 with levelno 2 gives 4, and levelno 6 stays 6.
				if (MainActivity.gameLevel >= MainGameView.levelno) {
					MainGameView.levelno = MainActivity.gameLevel;
				}
			} else if (music.contains(ne_x, ne_y)) {
				if (!MainGameView.soundoff) {
					Sound.stopSound(52);
					Sound.playSound(52);
				}
				if (MainGameView.musicoff) {
					MainGameView.musicoff = false;
					// play song//
					if (MainActivity.mPlayer != null && !MainActivity.mPlayer.isPlaying()) {
						MainActivity.mPlayer.start();
					}
				} else {
					// stop song//
					if (MainActivity.mPlayer != null && MainActivity.mPlayer.isPlaying()) {
						MainActivity.mPlayer.pause();
					}
					MainGameView.musicoff = true;
				}
			} else if (sound.contains(ne_x, ne_y)) {
				if (MainGameView.soundoff) {
					MainGameView.soundoff = false;
				} else {
					MainGameView.soundoff = true;
				}
				// Because the click plays after the flip, turning sound on plays it and turning
				// sound off stays silent.
				if (!MainGameView.soundoff) {
					Sound.stopSound(52);
					Sound.playSound(52);
				}
			}
		}
		// Returns true for every event, whether it hit a box or not.
		return true;
	}

}
