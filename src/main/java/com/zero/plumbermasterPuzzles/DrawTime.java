/*
 * Draws a status line at 5.5% of the screen height with two labels: the MainGameView.leftmove
 * count beside one and the MainGameView.levelno number beside the other. Each text is drawn twice
 * at the same spot, first with the black stroke paint p1 and then with the white fill paint p2, so
 * the white glyphs get a black outline. Both paints are set up again on every call. drawTime does
 * not read the static timing fields, ispaused, top or left.
 */
package com.zero.plumbermasterPuzzles;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DrawTime {
	public static long total_gap, total_time, start_main, start_paused_time,
			hour, minut;
	public float top, left;
	static boolean ispaused;
	Paint p2, p1;
	{
		p1 = new Paint();
		p2 = new Paint();
	}

	public void drawTime(Canvas canvas) {

		// The text size is a twenty-fifth of the screen width, so a 1000-pixel-wide screen gives
		// size 40 for both paints.
		p1.setTextSize(MainGameView.screenW / 25);
		p1.setAntiAlias(true);
		p1.setStyle(Paint.Style.STROKE);
		p1.setSubpixelText(true);
		p1.setTypeface(MainActivity.levelCompletetext);
		// In STROKE style only the glyph edges are drawn, 6 wide; the white fill drawn on top
		// covers the inner half and leaves a black border.
		p1.setStrokeWidth(6);
		p1.setColor(Color.BLACK);

		p2.setTextSize(MainGameView.screenW / 25);
		p2.setTypeface(MainActivity.levelCompletetext);
		p2.setAntiAlias(true);
		p2.setSubpixelText(true);
		p2.setColor(Color.WHITE);

		// moves label, outlined then filled
		canvas.drawText("\u0627\u0644\u062a\u062d\u0631\u0643\u0627\u062a",
				(int) (MainGameView.screenW * 0.65),
				(float) (MainGameView.screenH * 0.055), p1);
		canvas.drawText("\u0627\u0644\u062a\u062d\u0631\u0643\u0627\u062a",
				(int) (MainGameView.screenW * 0.65),
				(float) (MainGameView.screenH * 0.055), p2);
		// The count starts at 75% of the width, to the right of its label at 65%, and the two
		// leading spaces widen the gap.
		canvas.drawText("  " + MainGameView.leftmove,
				(int) (MainGameView.screenW * 0.75),
				(float) (MainGameView.screenH * 0.055), p1);
		canvas.drawText("  " + MainGameView.leftmove,
				(int) (MainGameView.screenW * 0.75),
				(float) (MainGameView.screenH * 0.055), p2);

		// level label, outlined then filled
		canvas.drawText("\u0645\u0633\u062a\u0648\u0649",
				(int) (MainGameView.screenW * 0.2),
				(float) (MainGameView.screenH * 0.055), p1);
		canvas.drawText("\u0645\u0633\u062a\u0648\u0649",
				(int) (MainGameView.screenW * 0.2),
				(float) (MainGameView.screenH * 0.055), p2);
		// This number starts at 29% of the width, after its label at 20%.
		canvas.drawText(" " + MainGameView.levelno,
				(int) (MainGameView.screenW * 0.29),
				(float) (MainGameView.screenH * 0.055), p1);
		canvas.drawText(" " + MainGameView.levelno,
				(int) (MainGameView.screenW * 0.29),
				(float) (MainGameView.screenH * 0.055), p2);
	}

}
