/*
 * Decodes every bitmap the game draws, scales it to the screen through Splash_scale, and keeps the
 * results in public static fields so any class can read them without an instance. Constructing the
 * class stores the context and runs Load at once. Load sets Loading.imageloadingvalue to 0, builds
 * the rotated pipe tiles with a shared Rotation, scales the interface images, initialises sounds,
 * then sets the value to 100, so progress jumps from empty to full with no steps between. Because
 * the fields are static, each new instance replaces every bitmap, and they stay null until Load
 * has run.
 */
package com.zero.plumbermasterPuzzles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageView {
	//home
	public static Bitmap play,homestaramin,soundon,soundoff,musicon,musicoff,moreapps;
	//game
	public static Bitmap gamebg,gamebg2,gamebg3,gamebg4,single,redline;
	/**
	 * Static, so it is overwritten by each new instance; Load reads resources through it.
	 */
	static Context ctx;
	/**
	 * One Rotation instance produces every oriented pipe tile.
	 */
	static Rotation ro=new Rotation();
	public static Bitmap blanktank,watercurve1,water,glow,glow1,unlock_level;
	public static Bitmap bluetank,curve1,levelcomplete1,cut,exit,levelfailed;
	public static Bitmap line1,fixedline;
	public static Bitmap deepline1,deepcurve1,levellock,starbox,flower;
	public static Bitmap left,right,star,star1,waterline1,finalgoal1;
	/**
	 * Angles in degrees for the straight piece (r) and the curve piece (ro1); after Load they keep
	 * the last values set, 90 and 270.
	 */
	public static int r,ro1;
	/**
	 * Index i holds the straight pipe rotated by i times 90 degrees: index 0 at 0 and index 1 at
	 * 90; waterline uses the same layout.
	 */
	public static Bitmap[] line=new Bitmap[2];
	/**
	 * Index i holds the curve rotated by i times 90 degrees, from 0 up to 270; watercurve uses the
	 * same layout.
	 */
	public static Bitmap[] curve=new Bitmap[4];
	public static Bitmap[] waterline=new Bitmap[2];
	public static Bitmap[] watercurve=new Bitmap[4];
	/**
	 * Size of one pipe cell, 60 design units scaled separately on each axis; each use casts to
	 * int, so 72.6 becomes 72.
	 */
	public static float matblockwith1,matblockheight1;
	Loading splash;

	/**
	 * Load runs synchronously here, so construction does not return until every image is decoded
	 * and scaled.
	 */
	public ImageView(Context ctx,Loading splash) {
		ImageView.ctx=ctx;
		this.splash=splash;
		Load();
	}
	public void Load(){
		// Reset before any work so progress reads as empty while loading.
		Loading.imageloadingvalue=0;
		matblockwith1=Splash_scale.w_f(60);
		matblockheight1=Splash_scale.h_f(60);
		// The four pipe sources are decoded at their natural size and kept as the base images that
		// every rotated tile is built from.
		line1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.line);
		curve1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.curve);
		waterline1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.waterline);
		watercurve1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.watercurve);
		
		// straight pieces: 0 and 90 degrees
		for(int i=0;i<2;i++){
			switch(i){
			case 0:
				r=0;
				// Rotation happens before scaling, so each tile is stretched to the full cell on
				// both axes whatever shape the rotated source has.
				line[i]=ro.getOrientedPhoto(line1, r);
				line[i]=Bitmap.createScaledBitmap(line[i], (int)matblockwith1, (int)matblockheight1, true);
				
				waterline[i]=ro.getOrientedPhoto(waterline1, r);
				waterline[i]=Bitmap.createScaledBitmap(waterline[i], (int)matblockwith1, (int)matblockheight1, true);
				break;
			case 1:
				r=90;
				line[i]=ro.getOrientedPhoto(line1, r);
				line[i]=Bitmap.createScaledBitmap(line[i], (int)matblockwith1, (int)matblockheight1, true);
				
				waterline[i]=ro.getOrientedPhoto(waterline1, r);
				waterline[i]=Bitmap.createScaledBitmap(waterline[i], (int)matblockwith1, (int)matblockheight1, true);
				break;
			}
		}
		// curve pieces: 0, 90, 180 and 270 degrees
		for(int i=0;i<4;i++){
			switch(i){
			case 0:
				ro1=0;
				curve[i]=ro.getOrientedPhoto(curve1, ro1);
				curve[i]=Bitmap.createScaledBitmap(curve[i], (int)matblockwith1, (int)matblockheight1, true);
				
				watercurve[i]=ro.getOrientedPhoto(watercurve1, ro1);
				watercurve[i]=Bitmap.createScaledBitmap(watercurve[i], (int)matblockwith1, (int)matblockheight1, true);
				break;
			case 1:
				ro1=90;
				curve[i]=ro.getOrientedPhoto(curve1, ro1);
				curve[i]=Bitmap.createScaledBitmap(curve[i], (int)matblockwith1, (int)matblockheight1, true);
				
				watercurve[i]=ro.getOrientedPhoto(watercurve1, ro1);
				watercurve[i]=Bitmap.createScaledBitmap(watercurve[i], (int)matblockwith1, (int)matblockheight1, true);
				break;
			case 2:
				ro1=180;
				curve[i]=ro.getOrientedPhoto(curve1, ro1);
				curve[i]=Bitmap.createScaledBitmap(curve[i], (int)matblockwith1, (int)matblockheight1, true);
				
				watercurve[i]=ro.getOrientedPhoto(watercurve1, ro1);
				watercurve[i]=Bitmap.createScaledBitmap(watercurve[i], (int)matblockwith1, (int)matblockheight1, true);
				break;
			case 3:
				ro1=270;
				curve[i]=ro.getOrientedPhoto(curve1, ro1);
				curve[i]=Bitmap.createScaledBitmap(curve[i], (int)matblockwith1, (int)matblockheight1, true);
				
				watercurve[i]=ro.getOrientedPhoto(watercurve1, ro1);
				watercurve[i]=Bitmap.createScaledBitmap(watercurve[i], (int)matblockwith1, (int)matblockheight1, true);
				break;
		
			}
		}
	
		// Each interface image is decoded and at once replaced by its scaled copy; the numbers are
		// design sizes passed through w_f and h_f separately.
		unlock_level=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.unlock);
		unlock_level=Bitmap.createScaledBitmap(unlock_level, (int)Splash_scale.w_f(70), (int)Splash_scale.h_f(70), true);
		
		fixedline=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.straight);
		fixedline=Bitmap.createScaledBitmap(fixedline, (int)Splash_scale.w_f(60), (int)Splash_scale.h_f(60), true);
		
		levellock=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levellock);
		levellock=Bitmap.createScaledBitmap(levellock, (int)Splash_scale.w_f(70), (int)Splash_scale.h_f(70), true);
		
		flower=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.flower);
		flower=Bitmap.createScaledBitmap(flower, (int)Splash_scale.w_f(120), (int)Splash_scale.h_f(120), true);
		
		left=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.left);
		left=Bitmap.createScaledBitmap(left, (int)Splash_scale.w_f(70), (int)Splash_scale.h_f(70), true);
			
		right=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.right);
		right=Bitmap.createScaledBitmap(right, (int)Splash_scale.w_f(70), (int)Splash_scale.h_f(70), true);
		
		moreapps=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.moreapps);
		moreapps=Bitmap.createScaledBitmap(moreapps, (int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		
		play=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.play);
		play=Bitmap.createScaledBitmap(play, (int)Splash_scale.w_f(210), (int)Splash_scale.h_f(80), true);

		homestaramin=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.starsblink);
		homestaramin=Bitmap.createScaledBitmap(homestaramin, (int)Splash_scale.w_f(747), (int)Splash_scale.h_f(156), true);

		gamebg=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg);
		// Full-screen backgrounds use the 800 by 480 design size.
		gamebg=Bitmap.createScaledBitmap(gamebg, (int)Splash_scale.w_f(800), (int)Splash_scale.h_f(480), true);

		single=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.single);
		single=Bitmap.createScaledBitmap(single, (int)Splash_scale.w_f(60), (int)Splash_scale.h_f(60), true);
		
		redline=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.redline);
		redline=Bitmap.createScaledBitmap(redline, (int)Splash_scale.w_f(60), (int)Splash_scale.h_f(60), true);
	
		
		gamebg2=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg2);
		gamebg2=Bitmap.createScaledBitmap(gamebg2, (int)Splash_scale.w_f(800), (int)Splash_scale.h_f(480), true);

		gamebg3=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg3);
		gamebg3=Bitmap.createScaledBitmap(gamebg3, (int)Splash_scale.w_f(800), (int)Splash_scale.h_f(480), true);
		
		gamebg4=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bg4);
		// This background is scaled to 545 by 380, smaller than the other three.
		gamebg4=Bitmap.createScaledBitmap(gamebg4, (int)Splash_scale.w_f(545), (int)Splash_scale.h_f(380), true);

	
		soundon=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundon);
		soundon=Bitmap.createScaledBitmap(soundon, (int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		
		soundoff=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundoff);
		soundoff=Bitmap.createScaledBitmap(soundoff, (int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		
		musicon=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.musicon);
		musicon=Bitmap.createScaledBitmap(musicon, (int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		
		musicoff=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.musicoff);
		musicoff=Bitmap.createScaledBitmap(musicoff, (int)Splash_scale.w_f(80), (int)Splash_scale.h_f(80), true);
		
		levelcomplete1=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelcompleted);
		// The level-complete, level-failed and exit panels share the 389 by 328 design size.
		levelcomplete1=Bitmap.createScaledBitmap(levelcomplete1, (int)Splash_scale.w_f(389), (int)Splash_scale.h_f(328), true);
		
		levelfailed=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelfailed);
		levelfailed=Bitmap.createScaledBitmap(levelfailed, (int)Splash_scale.w_f(389), (int)Splash_scale.h_f(328), true);
		
		exit=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.exit);
		exit=Bitmap.createScaledBitmap(exit, (int)Splash_scale.w_f(389), (int)Splash_scale.h_f(328), true);

		bluetank=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.bluetank);
		// The blue tank is 90 by 160, narrower and shorter than the blank tank's 110 by 170.
		bluetank=Bitmap.createScaledBitmap(bluetank, (int)Splash_scale.w_f(90), (int)Splash_scale.h_f(160), true);
		
		blanktank=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.blanktank);
		blanktank=Bitmap.createScaledBitmap(blanktank, (int)Splash_scale.w_f(110), (int)Splash_scale.h_f(170), true);
		
		water=BitmapFactory.decodeResource(ctx.getResources(), R.drawable.water);
		water=Bitmap.createScaledBitmap(water, (int)Splash_scale.w_f(50), (int)Splash_scale.h_f(170), true);
		
		// Decoded and scaled in one expression, to the same 110 by 170 size as the blank tank.
		cut=(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.cut),(int)Splash_scale.w_f(110),(int)Splash_scale.h_f(170), true));

		// Sounds are initialised after all bitmaps and before progress is set to 100.
		Sound.initSounds(ctx);
			
	// Set only after both images and sounds are ready, so a value of 100 means everything Load
	// prepares exists.
	Loading.imageloadingvalue=100;
	}
}
