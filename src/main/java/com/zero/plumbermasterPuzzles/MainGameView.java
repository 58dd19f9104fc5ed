/*
 * Runs a pipe puzzle on a SurfaceView. Static flags choose the screen: onDraw draws the selected
 * screen, and onTouchEvent routes input to that same screen. The exit dialog takes touches first
 * and is drawn on top. In play, tempGameMatrix holds each cell's tile code, and a tap turns a tile
 * and spends a move. Every frame, gamePlay redraws the board and spreads water through
 * virtualGameMatrix from the cells holding 2. It drains the water when a wet pipe faces a
 * neighbour that does not connect back. It flags completion once a cell holding 1 gets wet, or
 * failure once no moves are left and the water has stopped spreading. Setting resetGameLevel makes
 * the next drawn frame rebuild the board through resetGameLevel and gameLevel. surfaceCreated
 * starts the drawing thread, and surfaceDestroyed stops it and waits for it.
 */
package com.zero.plumbermasterPuzzles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view that draws the home page, level page and game board, and
 * dispatches touch events to the screen currently shown. A separate thread
 * drives the drawing.
 */
public class MainGameView extends SurfaceView implements SurfaceHolder.Callback {

/**
 * Full display size in pixels, read once in the constructor from DisplayMetrics; the back-button
 * area in onTouchEvent is measured as fractions of these.
 */
public static float screenW;
public static float screenH;

//for motor animation
public float degree;
/**
 * Pixel offset of the board's top-left cell; gamePlay adds multiples of the block size to it, and
 * onTouchEvent subtracts it to find the touched cell.
 */
public static int leftgap;
public static float topgap;

public static boolean musicoff;

	/**
	 * The thread that animates me
	 */
	Thread_class thread;

	// Member (state) fields
	static MainGameMatrix gm = new MainGameMatrix();
	/**
	 * Level loaded by gameLevel; counts up from 1 and wraps back to 1 when it reaches 101.
	 */
	static int levelno = 1;
	
	/**
	 * Board size; the three matrices below are allocated from these when the class loads, so
	 * changing them later does not resize the arrays.
	 */
	static int row_count = 6;
	static int col_count = 9;
	
	
	/**
	 * Last touch coordinates, zeroed by reset after each ACTION_UP in play mode.
	 */
	static int downX = 0;
	static int downY = 0;
	static int upX = 0;
	static int upY = 0;
	static int movex = 0;
	static int movey = 0;
	

	static Context ctx;
	private Rect playrect;// to detect touch
	/**
	 * Checked after the completed overlay handles a touch-up; when set, it is cleared and
	 * nextLevel runs.
	 */
	static boolean goToNextLevel = false;
	static boolean isexitpage = false;
	static boolean backbuttonpress = false;
	static boolean isReset = false;

	
	GameCompleted lc = new GameCompleted();
	LevelPage lp = new LevelPage();
	HomeScreen hp = new HomeScreen();
	Dialog_out deo = new Dialog_out();
	DrawTime dt = new DrawTime();
	private GameFailed  lf = new GameFailed();

	
	 /**
	  * Screen selectors. onDraw tests ishomepage, then isPageLevel, then isPlayingMode, and draws
	  * only the first one that is set.
	  */
	 static boolean ishomepage = false;	
	/**
	 * Requests a fresh board: the next onDraw in play mode rebuilds through resetGameLevel and
	 * clears this flag before drawing.
	 */
	static boolean resetGameLevel = false;
	static boolean isPlayingMode = false;
	static boolean isPageLevel = false;
	static boolean islevelCompleted = false;
	/**
	 * Each tile turn in onTouchEvent takes one; at zero, taps stop turning tiles and gamePlay may
	 * flag failure.
	 */
	public static int leftmove;//remaining moves
	static boolean isLevelFailed = false;
	static boolean isNextBtnPressed = false;
	static boolean isMenuBtnPressed = false;
	static boolean isRetryBtnPressed = false;
	static boolean soundoff=false;//false means sound on
	/**
	 * True once the completed or failed sound has played for the current level; resetGameLevel
	 * clears it.
	 */
	private boolean resultsoundplayed;
	

	public static SurfaceHolder mSurfaceHolder;

	
	/**
	 * Tile code per cell. Codes 3 to 6 are curves, 7 and 8 straight pipes, 2 marks cells that
	 * start wet and 1 the cell whose wetting completes the level; 1, 0 and 9 are not drawn in the
	 * grid.
	 */
	public static int[][] tempGameMatrix = new int[row_count][col_count];
	private int selectednumber;
	public static int[][] mainGameMatrix = new int[row_count][col_count];
	/**
	 * Water state per cell: 51 is wet, 99 is drained after a leak, 0 is dry. Wet cells get water
	 * bitmaps only after filltank is set.
	 */
	public static int[][] virtualGameMatrix = new int[row_count][col_count];
	/**
	 * Set by the flow pass when a wet pipe faces a neighbour that cannot connect back; it triggers
	 * the drain pass and is cleared after it.
	 */
	private boolean check=false;
	/**
	 * Frames counted since completion or failure; it holds back the result overlay.
	 */
	private int counter=0;
	/**
	 * Wet-cell count of the previous frame; an unchanged count means the water has stopped
	 * spreading.
	 */
	private int lastwetcount=0;
	/**
	 * spritestart is raised by the win test and used up on the next frame; spritestart1 keeps the
	 * idle motor bitmaps drawn until then.
	 */
	private boolean spritestart=false;
	private boolean spritestart1=true;
	/**
	 * Once set, wet pipes draw with water bitmaps and the tank fills; fillheight is the filled
	 * height in pixels.
	 */
	private boolean filltank=false;
	private int fillheight=0;
	private float left;
	private float top;
	
	
	/**
	 * Cell under the last ACTION_DOWN; computed only for touches inside playrect.
	 */
	static int downcurrent_row;
	static int downcurrent_col;
	/**
	 * Cleared when the target cell gets wet, so no more taps are taken while the win plays out;
	 * resetGameLevel sets it again.
	 */
	private boolean touchenable=true;
	
	
	/**
	 * Constructs the view
	 */
	public MainGameView(Context context, AttributeSet attrs) {

		

		super(context, attrs);

		// Context, holder and page flags are static, so all instances share them and the last
		// constructed view's values stand.
		ctx = context;
		// register our interest in hearing about changes to our surface
		//
		getHolder().addCallback(this);
		// mSurfaceHolder is also the lock that cleanUp synchronizes on.
		mSurfaceHolder = getHolder();

		// make the game puzzle focusable so it can handle events
		setFocusable(true);
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		
		screenW = dm.widthPixels;
		screenH = dm.heightPixels;
		
		// Starts on the home page; onDraw and onTouchEvent route there until another flag is set.
		ishomepage = true;

		// Board origin in scaled units; the corner bitmap gamePlay draws at w_f(140), h_f(45) sits
		// on the same point as cell (0,0).
		topgap = Splash_scale.h_f(45);
		leftgap = (int) Splash_scale.w_f(140);
		
		

	}

	
	


	




	@Override
	public void surfaceCreated(SurfaceHolder arg0) {

		
		// A new thread for each surface, bound to this view and its holder; surfaceDestroyed stops
		// it and joins it.
		thread = new Thread_class(getHolder(), this);

		
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format,
			int width, int height) {
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		try {

			if(ishomepage)
			{	
				hp.homepagedraw(canvas);
				
			}
			else if(isPageLevel)
			{
				lp.Level_Canvas(canvas);
			}
			else if(isPlayingMode)
			{
				// Rebuilding here, just before gamePlay on the same frame, means the first frame
				// of a level already shows the new board.
				if (resetGameLevel == true) 
				{
					resetGameLevel();
					resetGameLevel = false;
					
				}
				gamePlay(canvas);
				
			}
			// Drawn after the page so the dialog covers it.
			if(isexitpage)
			{
				deo.dialog_Canvas(canvas);
			}
			

		} catch (Exception e) {

			
		}
	}

	/**
	 * Draws one play frame and advances the game one step, in this order: tiles, fixed pipes,
	 * motors and tank, timer, flow pass, drain pass, win test, failure test and result overlay.
	 */
	public void gamePlay(Canvas canvas)
	{
		
		
		// puzzle_main
		canvas.drawBitmap(ImageView.gamebg3, Splash_scale.w_f(0f),
				Splash_scale.h_f(0f), MainActivity.clear);

		// puzzle_main_1
		canvas.drawBitmap(ImageView.gamebg4, Splash_scale.w_f(135f),
				Splash_scale.h_f(35f), MainActivity.clear);

		// Cell (i, j) is drawn at leftgap + j times the block width and topgap + i times the block
		// height; with leftgap 140 and width 60, column 2 starts at x = 260.
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				left = leftgap + j * ImageView.matblockwith1;
				top = topgap + i * ImageView.matblockheight1;

				// Before the win every pipe draws dry; the water variants are chosen only after
				// filltank is set.
				if (!filltank) {
					
					if (tempGameMatrix[i][j] != 1) {
						if (tempGameMatrix[i][j] == 2) {
							canvas.drawBitmap(ImageView.fixedline, left, top,
									MainActivity.clear);

						} else if (tempGameMatrix[i][j] == 3) {
							canvas.drawBitmap(ImageView.curve[0], left,
									top, MainActivity.clear);

						} else if (tempGameMatrix[i][j] == 4) {
							canvas.drawBitmap(ImageView.curve[1], left,
									top, MainActivity.clear);

						} else if (tempGameMatrix[i][j] == 5) {
							canvas.drawBitmap(ImageView.curve[2], left,
									top, MainActivity.clear);

						} else if (tempGameMatrix[i][j] == 6) {
							canvas.drawBitmap(ImageView.curve[3], left,
									top, MainActivity.clear);

						} else if (tempGameMatrix[i][j] == 7) {
							canvas.drawBitmap(ImageView.line[1], left,
									top, MainActivity.clear);

						} else if (tempGameMatrix[i][j] == 8) {
							canvas.drawBitmap(ImageView.line[0], left,
									top, MainActivity.clear);

						}

					}

				} else {

					// Same mapping of codes to bitmaps as above, but a cell whose water state is
					// 51 uses the matching water bitmap; code 2 always uses fixedline.
					if (tempGameMatrix[i][j] != 1) {
						if (tempGameMatrix[i][j] == 2) {
							canvas.drawBitmap(ImageView.fixedline, left, top,
									MainActivity.clear);

						} else if (tempGameMatrix[i][j] == 3) {
							if (virtualGameMatrix[i][j] == 51) {
								
								canvas.drawBitmap(ImageView.watercurve[0],
										left, top, MainActivity.clear);
							} else {
								
								canvas.drawBitmap(ImageView.curve[0],
										left, top, MainActivity.clear);

							}

						} else if (tempGameMatrix[i][j] == 4) {
							if (virtualGameMatrix[i][j] == 51) {
								

								canvas.drawBitmap(ImageView.watercurve[1],
										left, top, MainActivity.clear);
							} else {
								canvas.drawBitmap(ImageView.curve[1],
										left, top, MainActivity.clear);

							}

						} else if (tempGameMatrix[i][j] == 5) {
							if (virtualGameMatrix[i][j] == 51) {
								

								canvas.drawBitmap(ImageView.watercurve[2],
										left, top, MainActivity.clear);
							} else {
								canvas.drawBitmap(ImageView.curve[2],
										left, top, MainActivity.clear);

							}

						} else if (tempGameMatrix[i][j] == 6) {
							if (virtualGameMatrix[i][j] == 51) {
								

								canvas.drawBitmap(ImageView.watercurve[3],
										left, top, MainActivity.clear);
							} else {
								canvas.drawBitmap(ImageView.curve[3],
										left, top, MainActivity.clear);

							}

						} else if (tempGameMatrix[i][j] == 7) {
							if (virtualGameMatrix[i][j] == 51) {
								canvas.drawBitmap(ImageView.waterline[1],
										left, top, MainActivity.clear);
							} else {
								canvas.drawBitmap(ImageView.line[1],
										left, top, MainActivity.clear);

							}

						} else if (tempGameMatrix[i][j] == 8) {
							if (virtualGameMatrix[i][j] == 51) {
								canvas.drawBitmap(ImageView.waterline[0],
										left, top, MainActivity.clear);
							} else {
								canvas.drawBitmap(ImageView.line[0],
										left, top, MainActivity.clear);

							}

						}

					}

				}

			}

		}
		
		
		
		// Fixed decorations drawn over the board every frame at scaled positions.
		canvas.drawBitmap(ImageView.fixedline, Splash_scale.w_f(78f),
				Splash_scale.h_f(45f), MainActivity.clear); // top line
		
		canvas.drawBitmap(ImageView.fixedline, Splash_scale.w_f(18f),
				Splash_scale.h_f(45f), MainActivity.clear); // top line
		
		canvas.drawBitmap(ImageView.fixedline, Splash_scale.w_f(-42f),
				Splash_scale.h_f(45f), MainActivity.clear); // top line

		canvas.drawBitmap(ImageView.single, Splash_scale.w_f(140f),
				Splash_scale.h_f(45f), MainActivity.clear); // top line

		canvas.drawBitmap(ImageView.blanktank, Splash_scale.w_f(670f),
				Splash_scale.h_f(340f), MainActivity.clear);

		canvas.drawBitmap(ImageView.single, Splash_scale.w_f(680f), Splash_scale.h_f(285f),
				MainActivity.clear);

		// Runs on the frame after the win is detected: hides the idle motors, marks the level
		// completed, draws both motors rotated by degree and turns on filltank.
		if (spritestart == true)

		{
			spritestart1 = false;

			islevelCompleted = true;
			spritestart = false;

			/* start of first motor animation */
			canvas.save();
			// degree is shared by both motors and grows by 5 and then 20 in the same frame, so the
			// second motor is drawn 20 degrees further on than the first.
			degree += 5;

			canvas.rotate(degree, (Splash_scale.w_f(80f)) + ImageView.redline.getWidth() / 2, (int) (Splash_scale.h_f(42f)) + ImageView.redline.getHeight() / 2);
			canvas.drawBitmap(ImageView.redline, (int) Splash_scale.w_f(80f), (int) Splash_scale.h_f(42f), MainActivity.clear);
			canvas.restore();

			/* end of first motor animation */

			/* start of second motor animation */
			canvas.save();

			canvas.save();
			degree += 20;
			canvas.rotate(degree, (Splash_scale.w_f(615f)) + ImageView.redline.getWidth() / 2, (int) (Splash_scale.h_f(285f)) + ImageView.redline.getHeight() / 2);
			canvas.drawBitmap(ImageView.redline, (int) Splash_scale.w_f(615f), (int) Splash_scale.h_f(285f), MainActivity.clear);
			canvas.restore();
			canvas.save();

			/* end of second motor animation */

			filltank = true;

		}

		// Idle motors, drawn unrotated until the win.
		if (spritestart1 == true) {
			canvas.drawBitmap(ImageView.redline, Splash_scale.w_f(80f), Splash_scale.h_f(42f), MainActivity.clear);
	
			canvas.drawBitmap(ImageView.redline, Splash_scale.w_f(615f), Splash_scale.h_f(285f), MainActivity.clear);

		}

		if (filltank == true) {
			canvas.drawBitmap(ImageView.water, Splash_scale.w_f(685f), Splash_scale.h_f(345f), MainActivity.clear);

			//for full animation of water tank
			
			if(fillheight<ImageView.bluetank.getHeight()/1.5)
			{
				// Grows by h_f(3) per frame while below two thirds of the tank bitmap's height.
				// With a 150-pixel bitmap and a step of 3 it stops at 102 after 34 frames, because
				// the test runs before the add.
				fillheight+=(int)Splash_scale.h_f(3f);
			}
		    
		    // Copies the top fillheight rows of the tank bitmap into a box whose bottom edge stays
		    // at h_f(500), so the water rises upward.
		    canvas.drawBitmap(ImageView.bluetank, new Rect(0,0, ImageView.bluetank.getWidth(), fillheight),
		    		new Rect((int)Splash_scale.w_f(673), (int)Splash_scale.h_f(500)-fillheight, (int)Splash_scale.w_f(673+17)+ImageView.bluetank.getWidth(), (int)Splash_scale.h_f(500)),MainActivity.clear);
		}

		canvas.drawBitmap(ImageView.cut, Splash_scale.w_f(670f), Splash_scale.h_f(280f), MainActivity.clear);

				
        // resetGameLevel sets DrawTime.ispaused to false for each new level.
        dt.drawTime(canvas);
        
        
		// water flow: mark connected pipes (51) and flag broken connections

		for (int i = 0; i < row_count; i++) {

			// A cell turns wet (51) only when both of its openings face tiles that open back
			// toward it and one of those two neighbours is already wet. The pass runs once per
			// frame in row-major order. Water can cross several cells rightward or downward in one
			// frame, but moves only one cell per frame leftward or upward.
			for (int j = 0; j < col_count; j++) {

				
				
				// Code 8 is horizontal: the right neighbour must open left (2, 5, 6, 8) and the
				// left neighbour must open right (3, 4, 8).
				if (j + 1 < col_count && j - 1 >= 0) {
					if (tempGameMatrix[i][j] == 8)
					{

						if (

								(tempGameMatrix[i][j + 1] == 2
										|| tempGameMatrix[i][j + 1] == 5
										|| tempGameMatrix[i][j + 1] == 6 || tempGameMatrix[i][j + 1] == 8

								)

						)

						{
							if ((tempGameMatrix[i][j - 1] == 3
									|| tempGameMatrix[i][j - 1] == 4 || tempGameMatrix[i][j - 1] == 8)) {
								if (virtualGameMatrix[i][j + 1] == 51
										|| virtualGameMatrix[i][j - 1] == 51) {
									virtualGameMatrix[i][j] = 51;
								}
							}
						}
					}
				}
				// Leak test for a wet 8: a right neighbour of 3, 4, 7 or 9, or a left neighbour of
				// 5, 6, 7 or 9, sets check. Other codes beside it, such as 0 or 1, do not.
				if (j + 1 < col_count && j - 1 >= 0) {
					if (tempGameMatrix[i][j] == 8) {

						if (

								(tempGameMatrix[i][j + 1] == 3
										|| tempGameMatrix[i][j + 1] == 4
										|| tempGameMatrix[i][j + 1] == 7
										|| tempGameMatrix[i][j + 1] == 9
										|| tempGameMatrix[i][j - 1] == 5
										|| tempGameMatrix[i][j - 1] == 6
										|| tempGameMatrix[i][j - 1] == 7 || tempGameMatrix[i][j - 1] == 9)

						)

						{
							if (virtualGameMatrix[i][j] == 51) {
								check = true;
							}
						}
					}
				}
				// Code 7 is vertical: the cell above must open down (1, 4, 5, 7) and the cell
				// below must open up (3, 6, 7).
				if (i + 1 < row_count && i - 1 >= 0) {
					if (tempGameMatrix[i][j] == 7) {

						if (

								(tempGameMatrix[i - 1][j] == 1
										|| tempGameMatrix[i - 1][j] == 4
										|| tempGameMatrix[i - 1][j] == 5
										|| tempGameMatrix[i - 1][j] == 7 

								)

						)

						{
							if (

									(tempGameMatrix[i + 1][j] == 3
											|| tempGameMatrix[i + 1][j] == 6 || tempGameMatrix[i + 1][j] == 7

									)

							)

							{
								if ((virtualGameMatrix[i - 1][j] == 51 || virtualGameMatrix[i + 1][j] == 51)) {

									virtualGameMatrix[i][j] = 51;

								}
							}
						}
					}
				}
				// Leak test for a wet 7 against tiles above or below that do not open toward it.
				if (i + 1 < row_count && i - 1 >= 0) {
					if (tempGameMatrix[i][j] == 7) {

						if (

								(tempGameMatrix[i - 1][j] == 3
										|| tempGameMatrix[i - 1][j] == 6
										|| tempGameMatrix[i - 1][j] == 8
										|| tempGameMatrix[i - 1][j] == 9
										|| tempGameMatrix[i + 1][j] == 4
										|| tempGameMatrix[i + 1][j] == 5
										|| tempGameMatrix[i + 1][j] == 8 || tempGameMatrix[i + 1][j] == 9

								)

						)

						{
							if (virtualGameMatrix[i][j] == 51) {
								check = true;
							}
						}
					}
				}

				// Code 3 opens right and up, so it needs a right neighbour from 2, 5, 6, 8 and an
				// upper one from 1, 4, 5, 7.
				if (j + 1 < col_count && i - 1 >= 0) {
					if (tempGameMatrix[i][j] == 3) {
						if (

								(tempGameMatrix[i][j + 1] == 2
										|| tempGameMatrix[i][j + 1] == 5
										|| tempGameMatrix[i][j + 1] == 6

										  || tempGameMatrix[i][j + 1] == 8

								)

						)

						{
							if (

									(tempGameMatrix[i - 1][j] == 1
											|| tempGameMatrix[i - 1][j] == 4
											|| tempGameMatrix[i - 1][j] == 5

											||  tempGameMatrix[i - 1][j] == 7

									)

							)

							{
								if ((virtualGameMatrix[i - 1][j] == 51 || virtualGameMatrix[i][j + 1] == 51)) {
									virtualGameMatrix[i][j] = 51;
								}
							}
						}
					}
				}
				// Leak test for a wet 3 at its right and upper sides.
				if (j + 1 < col_count && i - 1 >= 0) {
					if (tempGameMatrix[i][j] == 3) {
						if (

								(tempGameMatrix[i][j + 1] == 3
										|| tempGameMatrix[i][j + 1] == 4
										|| tempGameMatrix[i][j + 1] == 7
										|| tempGameMatrix[i][j + 1] == 9
										|| tempGameMatrix[i - 1][j] == 3
										|| tempGameMatrix[i - 1][j] == 6
										|| tempGameMatrix[i - 1][j] == 8 || tempGameMatrix[i - 1][j] == 9

								)

						)

						{
							if (virtualGameMatrix[i][j] == 51) {
								check = true;
							}
						}
					}
				}

				// Code 4 opens right and down: a right neighbour from 2, 5, 6, 8 and a lower one
				// from 3, 6, 7.
				if (j + 1 < col_count && i + 1 < row_count) {
					if (tempGameMatrix[i][j] == 4) {
						if (

								(tempGameMatrix[i][j + 1] == 2
										|| tempGameMatrix[i][j + 1] == 5
										|| tempGameMatrix[i][j + 1] == 6 || tempGameMatrix[i][j + 1] == 8

								)

						)

						{
							if (

									(tempGameMatrix[i + 1][j] == 3
											|| tempGameMatrix[i + 1][j] == 6 || tempGameMatrix[i + 1][j] == 7

									)

							)

							{
								if ((virtualGameMatrix[i][j + 1] == 51 || virtualGameMatrix[i + 1][j] == 51)) {

									virtualGameMatrix[i][j] = 51;

								}
							}
						}
					}
				}

				// Leak test for a wet 4 at its right and lower sides.
				if (j + 1 < col_count && i + 1 < row_count) {
					if (tempGameMatrix[i][j] == 4) {
						if (

								(tempGameMatrix[i][j + 1] == 3
										|| tempGameMatrix[i][j + 1] == 4
										|| tempGameMatrix[i][j + 1] == 7
										|| tempGameMatrix[i][j + 1] == 9
										|| tempGameMatrix[i + 1][j] == 4
										|| tempGameMatrix[i + 1][j] == 5
										|| tempGameMatrix[i + 1][j] == 8 || tempGameMatrix[i + 1][j] == 9

								)

						)

						{

							if (virtualGameMatrix[i][j] == 51) {
								check = true;
							}
						}
					}
				}
				// for left down

				if (j - 1 >= 0 && i + 1 < row_count) {
					// Code 5 needs a left neighbour from 3, 4, 8 and a lower one from 3, 6, 7.
					if (tempGameMatrix[i][j] == 5) {
						if (

								(tempGameMatrix[i][j - 1] == 3
										|| tempGameMatrix[i][j - 1] == 4
										|| tempGameMatrix[i][j - 1] == 8

								)

						)

						{
							if (

									(tempGameMatrix[i + 1][j] == 3
											|| tempGameMatrix[i + 1][j] == 6 || tempGameMatrix[i + 1][j] == 7

									)

							)

							{
								if ((virtualGameMatrix[i][j - 1] == 51 || virtualGameMatrix[i + 1][j] == 51)) {
									virtualGameMatrix[i][j] = 51;
								}
							}
						}
					}
				}

				// Leak test for a wet 5 at its left and lower sides.
				if (j - 1 >= 0 && i + 1 < row_count) {
					if (tempGameMatrix[i][j] == 5) {
						if (

								(tempGameMatrix[i][j - 1] == 5
										|| tempGameMatrix[i][j - 1] == 6
										|| tempGameMatrix[i][j - 1] == 7
										|| tempGameMatrix[i][j - 1] == 9
										|| tempGameMatrix[i + 1][j] == 4
										|| tempGameMatrix[i + 1][j] == 5
										|| tempGameMatrix[i + 1][j] == 8 || tempGameMatrix[i + 1][j] == 9

								)

						)

						{
							if (virtualGameMatrix[i][j] == 51) {
								check = true;
							}
						}
					}
				}
				// for left top

				if (j - 1 >= 0 && i - 1 >= 0) {
					// Code 6 needs a left neighbour from 3, 4, 8 and an upper one from 1, 4, 5, 7.
					if (tempGameMatrix[i][j] == 6) {
						if (

								(tempGameMatrix[i][j - 1] == 3
										|| tempGameMatrix[i][j - 1] == 4 || tempGameMatrix[i][j - 1] == 8)

						)

						{
							if (

									(tempGameMatrix[i - 1][j] == 1
											|| tempGameMatrix[i - 1][j] == 4
											|| tempGameMatrix[i - 1][j] == 5

											|| tempGameMatrix[i - 1][j] == 7

									)

							)

							{
								if ((virtualGameMatrix[i - 1][j] == 51 || virtualGameMatrix[i][j - 1] == 51)) {

									virtualGameMatrix[i][j] = 51;
								}
							}
						}
					}
				}

				// Leak test for a wet 6 at its left and upper sides.
				if (j - 1 >= 0 && i - 1 >= 0) {
					if (tempGameMatrix[i][j] == 6) {

						if (

								(tempGameMatrix[i][j - 1] == 5
										|| tempGameMatrix[i][j - 1] == 6
										|| tempGameMatrix[i][j - 1] == 7
										|| tempGameMatrix[i][j - 1] == 9
										|| tempGameMatrix[i - 1][j] == 3
										|| tempGameMatrix[i - 1][j] == 6
										|| tempGameMatrix[i - 1][j] == 8 || tempGameMatrix[i - 1][j] == 9

								)

						)

						{
							if (virtualGameMatrix[i][j] == 51) {
								check = true;
							}
						}
					}
				}

				// The target cell 1 takes water from a wet tile below it that opens up (3, 6 or
				// 7).
				if (tempGameMatrix[i][j] == 1
						&& (tempGameMatrix[i + 1][j] == 3
								|| tempGameMatrix[i + 1][j] == 6 || tempGameMatrix[i + 1][j] == 7)

				) {
					if ((virtualGameMatrix[i + 1][j] == 51)) {
						virtualGameMatrix[i][j] = 51;
					}

				}

			}

		}

		// One leak anywhere drains the whole network: every wet cell except the code 2 sources
		// turns 99, and water spreads again from the sources on later frames, since the flow pass
		// only looks for 51.
		if (check == true) {
			for (int i = 0; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					if (virtualGameMatrix[i][j] == 51) {
						
						virtualGameMatrix[i][j] = 99;
						if (tempGameMatrix[i][j] == 2) {
							virtualGameMatrix[i][j] = 51;
							
						}
						
						

					}

				}

			}
			check = false;
		}

		// compare

		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				// Win test: any wet target cell arms spritestart for the next frame and blocks
				// further taps.
				if ((tempGameMatrix[i][j] == 1)
						&& (virtualGameMatrix[i][j] == 51)) {
					
					spritestart = true;
					touchenable=false;

				}

			}

		}
		
		// Failure needs the moves to be used up with no solution, neither completed nor about to
		// start the motors, and the water to have stopped spreading: no cell turned wet since the
		// last frame. A last move that solves the board does not fail while the water still flows.
		int wetcount = 0;
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (virtualGameMatrix[i][j] == 51) {
					wetcount++;
				}
			}
		}
		if ((leftmove==0) && !islevelCompleted && !spritestart && wetcount == lastwetcount) {
			

			isLevelFailed = true;
			

		}
		lastwetcount = wetcount;

		// counter holds the result overlay back, 50 frames after completion and 20 after failure.
		// resultsoundplayed makes the result sound play once per level.
		if (islevelCompleted) {
			counter++;
			if (counter >= 50) {
				
				if(!resultsoundplayed)
				{
					if (!soundoff)
					{
						Sound.stopSound(53);
						Sound.playSound(53);
					}
					
					resultsoundplayed=true;
				}
				
				// lc.onlevelcompleted is called with the canvas on every frame once the counter
				// passes 50; lf.onlevelFailed likewise after 20.
				lc.onlevelcompleted(canvas);

			}

		} else if (isLevelFailed) {
			counter++;
			if (counter >= 20) {
				
				if(!resultsoundplayed)
				{
					if (!soundoff)
					{
						Sound.stopSound(56);
						Sound.playSound(56);
					}
					
					resultsoundplayed=true;
				}
				
				lf.onlevelFailed(canvas);

			}
		}

		

	}

	

	/**
	 * Routes in the order exit dialog, home, level page, play; unlike onDraw, the exit dialog has
	 * first claim on touches.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		
		// The board's own size, so touches outside the board never index past the matrices.
		playrect = new Rect(leftgap,
				(int) topgap, (int) (leftgap
						+ (ImageView.matblockwith1 * col_count)),
				(int) (topgap + (ImageView.matblockheight1 * row_count)));

		if(isexitpage)
		{	
			deo.onTouchEvent(event);
		}
		else if(ishomepage)
		{
			hp.hometouch(event);
		}
		else if(isPageLevel)
		{
			lp.onTouchEvent(event);
		}
		else if(isPlayingMode)
		{
			

			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:

			{

				downX = (int) event.getX();
				downY = (int) event.getY();
                
				
				// Down touches outside the board are ignored, including for the back-button test
				// below.
				if (playrect.contains(downX, downY))
				{
					
					// Example: with topgap 45, block height 70 and downY 200, the row is (200 -
					// 45) / 70 = 2 after truncation.
					downcurrent_row = (int) ((downY - topgap) / ImageView.matblockheight1);
					downcurrent_col = (int) ((downX - leftgap) / ImageView.matblockwith1);
					
					if (!islevelCompleted && !isLevelFailed && touchenable)
					{
						
						if (leftmove>0) {
							// Sets backbuttonpress when the touch also lies in the top-right area,
							// from 88% to 99% of the width plus w_f(50) and from 1% to 10% of the
							// height plus h_f(50). The tap still goes on to turn the tile under
							// it.
							if(downX>=screenW*0.88 && downX<=screenW*.99+Splash_scale.w_f(50) && downY>=screenH*0.01 && downY<=screenH*0.1+Splash_scale.h_f(50))
							{
									
								 backbuttonpress=true;	
								
							}
							
							selectednumber = tempGameMatrix[downcurrent_row][downcurrent_col];

							// Only codes 3 to 8 turn; 1, 2 and other codes are left alone and cost
							// no move.
							if ((selectednumber >= 3) && (selectednumber <= 8)) {

								// Each tap turns a tile a quarter turn clockwise: curves cycle 3,
								// 4, 5, 6 and back to 3, and straights swap between 7 and 8.
								if ((selectednumber >= 3) && (selectednumber <= 5)) {
									tempGameMatrix[downcurrent_row][downcurrent_col] = selectednumber + 1;
								} else if (selectednumber == 7) {

									tempGameMatrix[downcurrent_row][downcurrent_col] = selectednumber + 1;
								}

								else if (selectednumber == 6) {
									tempGameMatrix[downcurrent_row][downcurrent_col] = 3;
								}

								else if (selectednumber == 8) {
									tempGameMatrix[downcurrent_row][downcurrent_col] = 7;
								}

								if (!soundoff)
								{
									Sound.stopSound(54);
									Sound.playSound(54);
								}
								// A move is spent only when a tile actually turned.
								leftmove--;
								
								
								
							
							}
						}

					}

				}

			}

				break;

			case MotionEvent.ACTION_MOVE:

				break;

			case MotionEvent.ACTION_UP:

			{
				
				upX = (int) event.getX();
				upY = (int) event.getY();

				
				
				

				if (!islevelCompleted && !isLevelFailed) {
				
				}

				// Touch-ups reach the result overlays only after completion or failure.
				if (islevelCompleted) {
					lc.hometouchup(upX, upY);
					if (goToNextLevel) {
						goToNextLevel = false;
						nextLevel();
					}
					

				} else if (isLevelFailed) {
				
					lf.hometouchup(upX, upY);
				}
				

				
				// Coordinates are cleared after every touch-up in play mode, whether or not it did
				// anything.
				reset();

			}

			break;

			}
		}

		

		return true;

	}

	/**
	 * Stops the drawing thread and blocks until it ends; an interrupt while joining just retries,
	 * so the method returns only after the thread has finished.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Loads the current level into the board. It writes only the code 2 cells itself, so it
	 * expects the matrices to be cleared first, as resetGameLevel does.
	 */
	public void gameLevel() {

		// Past the last level, play restarts at 1 and MainActivity.gameLevel is set back to 1 as
		// well.
		if (levelno == 101) {
			levelno = 1;
			MainActivity.gameLevel=levelno;
		}

		gm.levelMatrix((short) levelno);
		
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				
				// Code 2 cells are the water sources; they start wet and stay wet through drains.
				if (tempGameMatrix[i][j] == 2)
				{
					virtualGameMatrix[i][j] = 51;
				}
				

			}

		}

	}

	
	/**
	 * Advances levelno and raises MainActivity.gameLevel by one when play goes past it. With both
	 * at 5 they become 6 and 6; with levelno 3 and gameLevel 5, only levelno moves, to 4. The
	 * board is not rebuilt here.
	 */
	public static void nextLevel() {

		levelno += 1;
		if(levelno > MainActivity.gameLevel){
			MainActivity.gameLevel++;
			
			
		}
		
		

	}

	/**
	 * Clears both matrices and all per-level animation, sound and result state, then reloads
	 * through gameLevel. onDraw calls it when the resetGameLevel flag is set.
	 */
	private void resetGameLevel() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {

				tempGameMatrix[i][j] = 0;
				virtualGameMatrix[i][j] = 0;

			}
		}

		touchenable=true;
		counter = 0;
		spritestart = false;
		spritestart1 = true;
		filltank = false;
		resultsoundplayed=false;

		gameLevel();
		fillheight = 0;
		DrawTime.ispaused = false;
		
		islevelCompleted = false;
		isLevelFailed = false;

	}

	
	
	
	
	// ********************** Life Cycle Methods ***************************//

	public void cleanUp() {
		// Holds the holder's lock while switching back to the home page.
		synchronized (mSurfaceHolder) {			
			isPlayingMode = false;
			ishomepage = true;
		}
	}

	/**
	 * Stops the animation.
	 */
	public void shutdown() {
		// Only asks the thread to stop; unlike surfaceDestroyed, it does not wait for the thread
		// to finish.
		thread.setRunning(false);
	}

	/**
	 * Creates a new animation thread.
	 */
	public void startup() {
		// Replaces the thread reference with a new Thread_class bound to this view; surfaceCreated
		// both creates a thread and starts it.
		thread = new Thread_class(getHolder(), this);
	}
	
	/**
	 * Resets touch coordinates to starting position.
	 */
	private void reset() {
		downX = 0;
		downY = 0;
		upX = 0;
		upY = 0;

	}

	

	

}
