/*
 * Builds an animated guide screen entirely in code. Every view is sized and placed from the screen
 * width and height, and five animator sets are then prepared over those same views. Layout margins
 * fix each view's resting spot, while translation, scale, alpha and rotation give its starting
 * pose, so each set moves views between resting and hidden poses. The opening set plays at once.
 * The sets for the later stages go to a touch listener on the root layout. Each set carries its
 * own listener built with this activity, and those classes can reach the package-private step and
 * flag fields.
 */
package com.meltavex.rrquiz.ui.game;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.ScreenLockUtil;
import com.meltavex.rrquiz.util.img.recycling.AutoAttachRecyclingImageView;

import java.util.ArrayList;

/**
 * Activity that hosts the guide. All its work happens in onCreate through
 * layoutAndStartAnimations, which must run after the content view is set because it reads and
 * rewrites the layout params of the views found there.
 */
public class LadderGuideActivity extends BaseActivity {
	
	/**
	 * Gets the touch listener that switches between the later animation stages.
	 */
	protected RelativeLayout rootLayout;
	/**
	 * Square ring as wide as the screen. Its layout fixes the centre point (screenWidth / 2,
	 * startTop + screenWidth / 2), and the other two rings and most other views are placed around
	 * that point.
	 */
	protected AutoAttachRecyclingImageView innerRing;
	protected AutoAttachRecyclingImageView middleRing;
	protected AutoAttachRecyclingImageView outerRing;
	/**
	 * Spots sit on the rings. Each starts almost transparent and is popped in by a scale overshoot
	 * in the opening set.
	 */
	protected AutoAttachRecyclingImageView spotTop;
	protected AutoAttachRecyclingImageView spotRight;
	protected AutoAttachRecyclingImageView spotBottom;
	/**
	 * Starts at scale 0. It is the view moved most across every stage.
	 */
	protected AutoAttachRecyclingImageView character;
	/**
	 * Icons start off-screen with the same translation as the matching panel, so both slide in
	 * together.
	 */
	protected AutoAttachRecyclingImageView iconLeft;
	protected AutoAttachRecyclingImageView iconRight;
	protected AutoAttachRecyclingImageView panelLeft;
	protected AutoAttachRecyclingImageView panelRight;
	/**
	 * The banner and the three text lines form the message shown in the second stage.
	 */
	protected AutoAttachRecyclingImageView banner;
	protected TextView textLine1;
	protected TextView textLine2;
	protected TextView textLine3;
	/**
	 * Starts nearly transparent at 0.3 scale. The third stage grows it into view and the fourth
	 * shrinks it away.
	 */
	protected TextView startButton;
	/**
	 * Holds the three page dots built in layoutAndStartAnimations.
	 */
	protected LinearLayout indicatorLayout;
	
	/**
	 * Cached by layoutAndStartAnimations. Every position and distance in the animations derives
	 * from these two numbers.
	 */
	private int screenWidth;
	private int screenHeight;
	/**
	 * The three dots in display order. Index 0 gets the selected image at start.
	 */
	ArrayList<ImageView> indicatorViews = new ArrayList<>();
	/**
	 * Starts at 1. It is package-private like guideShown and animating, so classes in this
	 * package, such as the listeners given this activity, can read and change them.
	 */
	int step = 1;
	
	boolean guideShown = false;

	/** A stage's animation is running; touches wait for it. */
	boolean animating = false;

	/**
	 * Finds every view by id, then lays them out and starts the opening set. The casts rely on the
	 * ladder_guide layout declaring these ids with matching view types.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ladder_guide);
		rootLayout = (RelativeLayout) findViewById(R.id.ladder_guide_layout);
		innerRing = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_small_circle);
		middleRing = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_middle_circle);
		outerRing = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_large_circle);
		spotTop = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_red_ball);
		spotRight = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_blue_ball);
		spotBottom = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_yellow_ball);
		character = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_moon);
		iconLeft = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_head_left);
		iconRight = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_head_right);
		panelLeft = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_fly_left);
		panelRight = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_fly_right);
		banner = (AutoAttachRecyclingImageView) findViewById(R.id.ladder_guide_vs);
		textLine1 = (TextView) findViewById(R.id.ladder_guide_topic_1);
		textLine2 = (TextView) findViewById(R.id.ladder_guide_topic_2);
		textLine3 = (TextView) findViewById(R.id.ladder_guide_topic_3);
		startButton = (TextView) findViewById(R.id.ladder_guide_enter);
		indicatorLayout = (LinearLayout) findViewById(R.id.ladder_guide_dot_container);
		// Must follow every findViewById above, because it dereferences each of these fields.
		layoutAndStartAnimations();
	}
	
	/**
	 * 初始化页面开场动画。<br />
	 */
	protected void layoutAndStartAnimations() {

		ObjectAnimator outerRingFadein, middleRingFadein, innerRingFadein;
		// Screen size is read once here, and all sizes below derive from it.
		screenWidth = ScreenLockUtil.getWidth();
		screenHeight = ScreenLockUtil.getHeight();
		// Ring widths scale the screen width by 427/320 and 579/320 in integer arithmetic, so the
		// middle and outer rings are wider than the screen and overflow both sides. For a
		// 720-pixel width this gives 720 * 427 / 320 = 960 and 720 * 579 / 320 = 1302.
		int middleRingWidth = ((screenWidth * 427) / 320);
		int outerRingWidth = ((screenWidth * 579) / 320);
		// Top of the inner ring: a quarter of the height left over once the square inner ring is
		// placed. For 720 x 1280, (1280 - 720) / 4 = 140, so the rings' shared centre is at y =
		// 360 + 140 = 500.
		int startTop = (screenHeight - screenWidth) / 4;
		
		RelativeLayout.LayoutParams innerRingParams = new RelativeLayout.LayoutParams(
				screenWidth, screenWidth);
		innerRingParams.setMargins(0, startTop, 0, 0);
		innerRing.setLayoutParams(innerRingParams);// 定义第一环位置属性
		innerRing.setAlpha(0.01f);// 定义第一环透明度
		RelativeLayout.LayoutParams middleRingParams = new RelativeLayout.LayoutParams(
				middleRingWidth, middleRingWidth);
		// Negative margins centre the wider ring on the inner ring's centre. With widths 720 and
		// 960, the left margin is (720 - 960) / 2 = -120 and the top margin is -120 + 140 = 20.
		middleRingParams.setMargins((screenWidth - middleRingWidth) / 2,
				(screenWidth - middleRingWidth) / 2 + startTop, 0, 0);
		middleRing.setLayoutParams(middleRingParams);// 定义第二环位置属性
		middleRing.setAlpha(0.01f);//透明度
		RelativeLayout.LayoutParams outerRingParams = new RelativeLayout.LayoutParams(
				outerRingWidth, outerRingWidth);
		outerRingParams.setMargins((screenWidth - outerRingWidth) / 2,
				(screenWidth - outerRingWidth) / 2 + startTop, 0, 0);
		outerRing.setLayoutParams(outerRingParams);//定义外环位置属性
		outerRing.setAlpha(0.01f);// 定义外环透明度

//		计算星星的位置
		int spotTopCenterHeight = screenWidth / 2 + startTop
				- (int) Math
						.sqrt((Math.pow(middleRingWidth / 2, 2))
								- Math.pow(screenWidth / 2, 2));
		// spotTopCenterHeight is the y where the middle ring crosses the left screen edge above
		// the centre: centre y minus sqrt(r² - (screenWidth / 2)²). For 720 x 1280, sqrt(480² -
		// 360²) ≈ 317, giving 360 + 140 - 317 = 183. The left margin of minus half the spot's
		// width puts the spot's centre on x = 0, so half of the spot is off-screen.
		RelativeLayout.LayoutParams topSpotParams = (RelativeLayout.LayoutParams) spotTop
				.getLayoutParams();
		// Spot sizes are fixed numbers passed through computePixelsWithDensity and do not depend
		// on the screen width, while the points they sit on do.
		topSpotParams.height = RrQuizUtils.computePixelsWithDensity(103);
		topSpotParams.width = RrQuizUtils.computePixelsWithDensity(106);
		topSpotParams.setMargins(-topSpotParams.width / 2, spotTopCenterHeight
				- topSpotParams.height / 2, 0, 0);
		spotTop.setLayoutParams(topSpotParams);
		spotTop.setAlpha(0.01f);
		

		
		RelativeLayout.LayoutParams rightSpotParams = (RelativeLayout.LayoutParams) spotRight
				.getLayoutParams();
		rightSpotParams.height = RrQuizUtils.computePixelsWithDensity(59);
		rightSpotParams.width = RrQuizUtils.computePixelsWithDensity(58);
		
		// For 720 x 1280 the spot centre lands near x = 720 * 3.414 / 4 ≈ 614 and y = 720 * 0.586
		// / 4 + 140 ≈ 245. That is about 255 pixels from the centre (360, 500) on each axis, the
		// inner radius 360 times cos 45°.
		rightSpotParams.setMargins((int) (screenWidth*(2+Math.sqrt(2))/4 - rightSpotParams.width/2),(int) (screenWidth*(2 - Math.sqrt(2))/4 ) + startTop - rightSpotParams.height/2, 0, 0);//内环右上方45度的位置
		spotRight.setLayoutParams(rightSpotParams);
		spotRight.setAlpha(0.01f);
		

		RelativeLayout.LayoutParams bottomSpotParams = (RelativeLayout.LayoutParams) spotBottom
				.getLayoutParams();
		bottomSpotParams.height = RrQuizUtils.computePixelsWithDensity(39);
		bottomSpotParams.width = RrQuizUtils.computePixelsWithDensity(39);
		
		// With 720 x 1280 and an outer width of 1302, cos 30° * 651 ≈ 563.8, so the centre y is
		// (int)(360 + 563.8) + 140 = 1063; the matching x below is sin 30° * 651 + 360 ≈ 685. The
		// spot sits below and right of the centre. Its top, bottomSpotTop, is reused by the
		// stage-two drop and its return.
		int bottomSpotTop = (int) (screenWidth/2+outerRingWidth*Math.cos(30 * 3.14159265 / 180.0)/2) + startTop - bottomSpotParams.height/2;//外环上偏离竖直方向30度的位置

		bottomSpotParams.setMargins((int) (Math.sin(30 * 3.14159265 / 180.0) * outerRingWidth/2 + screenWidth /2 - bottomSpotParams.width / 2),  bottomSpotTop, 0, 0);
		
		spotBottom.setLayoutParams(bottomSpotParams);
		spotBottom.setAlpha(0.01f);
		



//		计算角色图片的位置
		RelativeLayout.LayoutParams characterParams = (RelativeLayout.LayoutParams) character
				.getLayoutParams();
		// The character is a square two thirds of the screen width, with margins of one sixth, so
		// it sits centred inside the inner ring. For a 720-pixel width it is 480 pixels at left
		// 120 and top 120 + 140 = 260. Scale 0 hides it until the opening set expands it.
		characterParams.width = characterParams.height = screenWidth * 2 / 3;
		characterParams.setMargins(screenWidth / 6,
				(screenWidth / 6) + startTop, 0, 0);
		character.setLayoutParams(characterParams);
		character.setScaleX(0f);
		character.setScaleY(0f);
		
//		处理面板
		RelativeLayout.LayoutParams leftPanelParams = (RelativeLayout.LayoutParams) panelLeft
				.getLayoutParams();
		leftPanelParams.height = RrQuizUtils.computePixelsWithDensity(355);
		leftPanelParams.width = RrQuizUtils.computePixelsWithDensity(293);
		// Both operands are ints, so only the whole part of the height-to-width ratio survives.
		// For example, pixel values of 355 and 293 give 1, and the panels then start off-screen
		// along a 45° diagonal.
		final int rateOfHeightWidth = leftPanelParams.height/leftPanelParams.width;//计算长宽比
		final int offset = RrQuizUtils.computePixelsWithDensity(5);
		final int fullOffset = RrQuizUtils.computePixelsWithDensity(20);
		// The slide distance is half the screen plus offset. That is exactly how far the left
		// panel's right edge sits from the screen's left edge, so at translation -leftTranslateX
		// the panel is fully off the left side.
		final int leftTranslateX = screenWidth/2 + offset;
		final int leftTranslateY = leftTranslateX * rateOfHeightWidth;
		// The left panel hangs down and left from a corner at (centre + offset, centre y -
		// fullOffset). The right panel below mirrors it, up and right from (centre - offset,
		// centre y + fullOffset), so the two overlap by 2 * offset horizontally and 2 * fullOffset
		// vertically around the centre.
		leftPanelParams.setMargins(
				screenWidth / 2 + offset - leftPanelParams.width,
				screenWidth / 2 + startTop - fullOffset, 0, 0);
		
//		左侧面板的开始位置设置为屏幕外
		panelLeft.setLayoutParams(leftPanelParams);
		// Negative X and positive Y push the panel down-left off-screen; panelLeftAppear animates
		// both back to 0.
		panelLeft.setTranslationX(-leftTranslateX);
		panelLeft.setTranslationY(leftTranslateY);
		
		
//		右侧面板的开始位置设置为屏幕外
		RelativeLayout.LayoutParams rightPanelParams = (RelativeLayout.LayoutParams) panelRight
				.getLayoutParams();
		rightPanelParams.height = RrQuizUtils.computePixelsWithDensity(355);
		rightPanelParams.width =RrQuizUtils.computePixelsWithDensity(293);
		rightPanelParams.setMargins(screenWidth / 2 - offset,
				screenWidth / 2 + startTop + fullOffset - rightPanelParams.height, 0, 0);
		panelRight.setLayoutParams(rightPanelParams);
		// Mirror start offset, up and right, which panelRightAppear undoes.
		panelRight.setTranslationX(leftTranslateX);
		panelRight.setTranslationY(-leftTranslateY);
		
//		左侧图标
		RelativeLayout.LayoutParams leftMoneyParam = (RelativeLayout.LayoutParams) iconLeft.getLayoutParams();
		leftMoneyParam.height = RrQuizUtils.computePixelsWithDensity(62);
		leftMoneyParam.width = RrQuizUtils.computePixelsWithDensity(62);
		final int aHalfOffset = RrQuizUtils.computePixelsWithDensity(10);
		final int picOffset = RrQuizUtils.computePixelsWithDensity(2);
		// The left icon's right edge touches the centre line, and its top sits aHalfOffset above
		// the centre y, lowered by picOffset. The right icon mirrors it: its left edge is on the
		// centre line and its bottom is aHalfOffset below the centre y.
		leftMoneyParam.setMargins(
				screenWidth / 2 - leftMoneyParam.width,
				screenWidth / 2 + startTop - aHalfOffset + picOffset, 0, 0);
		iconLeft.setLayoutParams(leftMoneyParam);
		// Same start translation as panelLeft. leftMoneyInner runs with panelLeftAppear for the
		// same 500 ms, so icon and panel arrive together.
		iconLeft.setTranslationX(-leftTranslateX);
		iconLeft.setTranslationY(leftTranslateY);
		
//		右侧图标
		RelativeLayout.LayoutParams rightMoneyParam = (RelativeLayout.LayoutParams) iconRight.getLayoutParams();
		rightMoneyParam.height = RrQuizUtils.computePixelsWithDensity(62);
		rightMoneyParam.width = RrQuizUtils.computePixelsWithDensity(62);
		rightMoneyParam.setMargins(
				screenWidth / 2,
				screenWidth / 2 + startTop + aHalfOffset - rightMoneyParam.height, 0, 0);
		
		
		
		
		iconRight.setLayoutParams(rightMoneyParam);
		iconRight.setTranslationX(leftTranslateX);
		iconRight.setTranslationY(-leftTranslateY);
		
		
		
		
//		处理横幅
		RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) banner
				.getLayoutParams();
		// The banner keeps a 640:190 aspect at full screen width; a 720-pixel width gives 720 *
		// 190 / 640 = 213 pixels high. Its height is reused in moneyMaxTanslation for the third
		// stage.
		bannerParams.height = (screenWidth * 190) / 640;
		bannerParams.width = screenWidth;
		banner.setLayoutParams(bannerParams);
		banner.setAlpha(0.01f);
		
//		处理横幅文字
		RelativeLayout.LayoutParams line1Param = (RelativeLayout.LayoutParams) textLine1
				.getLayoutParams();
		// fixedOffset is both the amount trimmed from each text line's width and that line's left
		// padding.
		int fixedOffset = RrQuizUtils.computePixelsWithDensity(20);
		line1Param.width = screenWidth-fixedOffset;
		textLine1.setLayoutParams(line1Param);
		textLine1.setPadding(fixedOffset, 0, 0, 0);
		// Pushed a full screen height down so the line starts below the screen. appearText1 later
		// starts it from 0.4 of the height at alpha 0.
		textLine1.setTranslationY(screenHeight);

		RelativeLayout.LayoutParams line2Param = (RelativeLayout.LayoutParams) textLine2
				.getLayoutParams();
		line2Param.width = screenWidth-fixedOffset;
		textLine2.setLayoutParams(line2Param);
		textLine2.setPadding(fixedOffset, 0, 0, 0);
		textLine2.setTranslationY(screenHeight);

		RelativeLayout.LayoutParams line3Param = (RelativeLayout.LayoutParams) textLine3
				.getLayoutParams();
		line3Param.width = screenWidth-fixedOffset;
		textLine3.setLayoutParams(line3Param);
		textLine3.setPadding(fixedOffset, 0, 0, 0);
		textLine3.setTranslationY(screenHeight);
		
		
		
//		开始按钮
		RelativeLayout.LayoutParams startParam = (RelativeLayout.LayoutParams) startButton
				.getLayoutParams();
		// The width leaves fixedOffset on each side and the left margin matches, which centres the
		// button. Its top is a third of the height plus half the top spot's height.
		startParam.width = screenWidth - fixedOffset*2;
		startParam.setMargins(fixedOffset, screenHeight/3+topSpotParams.height/2, 0, 0);
		startButton.setLayoutParams(startParam);
		// These start values match the first keyframes of btnAnim, so the button already holds its
		// animation's start pose.
		startButton.setAlpha(0.01f);
		startButton.setScaleX(0.3f);
		startButton.setScaleY(0.3f);
		
//		定义下部的指示点
		final int dotSize = RrQuizUtils.computePixelsWithDensity(10);
		// One params object is passed to all three addView calls, so the dots share it. Each dot
		// is dotSize square with a dotSize bottom margin.
		LinearLayout.LayoutParams dotParam = new LinearLayout.LayoutParams(dotSize, dotSize);
		dotParam.setMargins(0, 0, 0, dotSize);
		// Builds three dots; only the first uses the selected image. Each dot is kept in
		// indicatorViews and added to the container in the same order.
		for (int i = 0; i < 3; i ++) {
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(i == 0 ? R.drawable.ladder_guide_dot_selected
					: R.drawable.ladder_guide_dot);
			indicatorViews.add(imageView);
			indicatorLayout.addView(imageView, dotParam);
		}
		RelativeLayout.LayoutParams indicatorParam = (RelativeLayout.LayoutParams) indicatorLayout
				.getLayoutParams();
		// Three dots of dotSize, each with a dotSize bottom margin, need 6 * dotSize when stacked.
		// A top margin of screenHeight minus that height pins the container to the bottom of the
		// screen.
		indicatorParam.height = 6*dotSize;
		indicatorParam.width = dotSize;
		indicatorParam.setMargins(RrQuizUtils.computePixelsWithDensity(10), screenHeight-indicatorParam.height, 0, 0);
		indicatorLayout.setLayoutParams(indicatorParam);
		
		
//		------animations------
//		    第一部分：圆环出现，角色放大，面板移入
		outerRingFadein = ObjectAnimator
				.ofFloat(outerRing, "alpha", 0f, 1f);
		outerRingFadein.setDuration(200);
		middleRingFadein = ObjectAnimator.ofFloat(middleRing, "alpha", 0f, 1f);
        middleRingFadein.setDuration(200);

		innerRingFadein = ObjectAnimator.ofFloat(innerRing, "alpha", 0f, 1f);
		innerRingFadein.setDuration(400);
		
		
		// Each spot pops in with two animators: a 100 ms fade-and-grow to 1.5, then a 100 ms
		// shrink back to 1. The opening set chains the two.
		final ObjectAnimator topSpotShow = ObjectAnimator.ofPropertyValuesHolder(spotTop,
				PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
				PropertyValuesHolder.ofFloat("scaleX", 0f, 1.5f),
				PropertyValuesHolder.ofFloat("scaleY", 0f, 1.5f))
				.setDuration(100);
		final ObjectAnimator topSpotCompact = ObjectAnimator.ofPropertyValuesHolder(spotTop, 
				PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1f)).setDuration(100);

		final ObjectAnimator bottomSpotShow = ObjectAnimator
				.ofPropertyValuesHolder(spotBottom,
						PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
						PropertyValuesHolder.ofFloat("scaleX", 0f, 1.5f),
						PropertyValuesHolder.ofFloat("scaleY", 0f, 1.5f))
				.setDuration(100);
		final ObjectAnimator bottomSpotCompact = ObjectAnimator.ofPropertyValuesHolder(spotBottom, 
				PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1f)).setDuration(100);
		
		final ObjectAnimator rightSpotShow = ObjectAnimator
				.ofPropertyValuesHolder(spotRight,
						PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
						PropertyValuesHolder.ofFloat("scaleX", 0f, 1.5f),
						PropertyValuesHolder.ofFloat("scaleY", 0f, 1.5f))
				.setDuration(100);
		
		final ObjectAnimator rightSpotCompact = ObjectAnimator.ofPropertyValuesHolder(spotRight, 
				PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1f)).setDuration(100);


		// The character overshoots to 1.2 in 500 ms, then characterImageStart brings it back to 1
		// in 200 ms.
		final ObjectAnimator characterImageExpand = ObjectAnimator
				.ofPropertyValuesHolder(character,
						PropertyValuesHolder.ofFloat("scaleX", 0, 1.2f),
						PropertyValuesHolder.ofFloat("scaleY", 0, 1.2f))
				.setDuration(500);

		final ObjectAnimator characterImageStart = ObjectAnimator
				.ofPropertyValuesHolder(character,
						PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1f),
						PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1f))
				.setDuration(200);
		
		// Panels and icons animate from their off-screen start translations to 0, which is their
		// layout position.
		final ObjectAnimator panelLeftAppear = ObjectAnimator.ofPropertyValuesHolder(panelLeft,
				PropertyValuesHolder.ofFloat("translationX", -leftTranslateX, 0f),
				PropertyValuesHolder.ofFloat("translationY", leftTranslateY, 0f))
				.setDuration(500);
		
		final ObjectAnimator leftMoneyInner = ObjectAnimator.ofPropertyValuesHolder(iconLeft,
				PropertyValuesHolder.ofFloat("translationX", -leftTranslateX, 0f),
				PropertyValuesHolder.ofFloat("translationY", leftTranslateY, 0f))
				.setDuration(500);
		
		
		final ObjectAnimator panelRightAppear = ObjectAnimator.ofPropertyValuesHolder(panelRight,
				PropertyValuesHolder.ofFloat("translationX", leftTranslateX, 0f),
				PropertyValuesHolder.ofFloat("translationY", -leftTranslateY, 0f))
				.setDuration(500);
		
		final ObjectAnimator rightMoneyInner = ObjectAnimator.ofPropertyValuesHolder(iconRight,
				PropertyValuesHolder.ofFloat("translationX", leftTranslateX, 0f),
				PropertyValuesHolder.ofFloat("translationY", -leftTranslateY, 0f))
				.setDuration(500);
		
		
		/* 
		 * 第一部分动画，也就是初次进入时候的动画，圆环出现后角色放大，面板和图标移入
		 */
		final AnimatorSet firstSet = new AnimatorSet();
		// play(x).after(y) starts x when y ends. The opening timeline runs as follows: outer ring
		// 0-200 ms, middle ring 200-400, inner ring 400-800 together with the top spot's pop at
		// 400-500. The top spot settles at 500-600 while the bottom spot pops. The bottom spot
		// settles at 600-700 while the right spot pops and the character expands at 600-1100. The
		// character settles at 1100-1300, the right spot at 700-800, and the panels with icons
		// slide in at 800-1300.
		firstSet.play(middleRingFadein).after(outerRingFadein);
		firstSet.play(innerRingFadein).after(middleRingFadein);
		
		firstSet.play(innerRingFadein).with(topSpotShow);
		firstSet.play(topSpotCompact).after(topSpotShow);
		firstSet.play(topSpotCompact).with(bottomSpotShow);
		firstSet.play(bottomSpotCompact).after(topSpotCompact);
		firstSet.play(bottomSpotCompact).with(rightSpotShow);
		firstSet.play(bottomSpotCompact).with(characterImageExpand);
		firstSet.play(characterImageStart).after(characterImageExpand);
		firstSet.play(rightSpotCompact).after(rightSpotShow);
		
		firstSet.play(panelLeftAppear).after(rightSpotCompact);
		firstSet.play(panelLeftAppear).with(leftMoneyInner);
		firstSet.play(panelLeftAppear).with(panelRightAppear);
		firstSet.play(panelLeftAppear).with(rightMoneyInner);
		// This set and each later one gets its own listener, built with this activity, and all are
		// attached before any set starts.
		firstSet.addListener(new LadderGuideIntroListener(this));
		
		
//		------------------------------------------------------
//		    第二阶段：角色下落，圆环淡出，面板移出，横幅和文字出现
		final ObjectAnimator characterImageHeight = ObjectAnimator.ofPropertyValuesHolder(character,
				PropertyValuesHolder.ofFloat("rotation", 0f, 20f),
                PropertyValuesHolder.ofFloat("translationX", 0f, screenWidth / 10)).setDuration(50);
        // Stage two opens with a 50 ms tilt to 20° plus a shift of a tenth of the width (the
        // animator above), then this 50 ms doubling of scale.
        final ObjectAnimator characterImageHeight2 = ObjectAnimator
				.ofPropertyValuesHolder(character,
						PropertyValuesHolder.ofFloat("scaleX", 1f, 2f),
						PropertyValuesHolder.ofFloat("scaleY", 1f, 2f))
				.setDuration(50);
        
        // The drop's translation is screenHeight - screenWidth / 2 - startTop + character height.
        // For 720 x 1280 that is 1280 - 360 - 140 + 480 = 1260, taking the character's top from
        // 260 to 1520, below the screen's bottom edge, while it turns from 20° to 90°.
        // characterHeightBackY reverses the same numbers.
        final ObjectAnimator characterHeightMaxY = ObjectAnimator.ofPropertyValuesHolder(character,
				PropertyValuesHolder.ofFloat("translationY", 0f, screenHeight - screenWidth / 2 - startTop + characterParams.height),
                PropertyValuesHolder.ofFloat("rotation", 20f, 90f)).setDuration(750);
        
        final ObjectAnimator outerRingFadeout = ObjectAnimator
				.ofFloat(outerRing, "alpha", 1f, 0f);
		// The rings take 1500 ms to fade, the longest animator in stage two.
		outerRingFadeout.setDuration(1500);
		final ObjectAnimator middleRingFadeout = ObjectAnimator.ofFloat(middleRing, "alpha", 1f, 0f);
		middleRingFadeout.setDuration(1500);

		final ObjectAnimator innerRingFadeout = ObjectAnimator.ofFloat(innerRing, "alpha", 1f, 0);
		innerRingFadeout.setDuration(1500);
		
		// Moves the left panel down by screenHeight minus its top margin, so its top edge reaches
		// the bottom of the screen. rightPanelFadeout moves the right panel up by its bottom
		// edge's y, so its bottom reaches the top of the screen.
		final ObjectAnimator leftPanleFadeout = ObjectAnimator.ofFloat(panelLeft, 
				"translationY", 0f,
				screenHeight - (screenWidth / 2 + startTop - fullOffset));
		leftPanleFadeout.setDuration(700);
		leftPanleFadeout.setInterpolator(new DecelerateInterpolator());
		
		final ObjectAnimator rightPanelFadeout = ObjectAnimator.ofFloat(panelRight, 
				"translationY", 0f,
				-(screenWidth / 2 + startTop + fullOffset));
		rightPanelFadeout.setDuration(700);
		rightPanelFadeout.setInterpolator(new DecelerateInterpolator());
		
		// Y is an absolute position. The start value equals the spot's layout top, since its
		// translation is still 0. The spot then drops by half the screen height while spinning
		// once and shrinking to 0.
		final ObjectAnimator topStarMove = ObjectAnimator.ofPropertyValuesHolder(spotTop, 
				PropertyValuesHolder.ofFloat("Y", spotTopCenterHeight - topSpotParams.height / 2, 
						spotTopCenterHeight - topSpotParams.height / 2 + screenHeight/2),
				PropertyValuesHolder.ofFloat("rotation", 0f, 359f),
				PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
				PropertyValuesHolder.ofFloat("scaleY", 1f, 0f))
				.setDuration(500);
		
		final ObjectAnimator rightStarMove = ObjectAnimator.ofPropertyValuesHolder(spotRight, 
				PropertyValuesHolder.ofFloat("translationY", 0f, screenHeight/2),
				PropertyValuesHolder.ofFloat("rotation", 0f, 359f),
				PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
				PropertyValuesHolder.ofFloat("scaleY", 1f, 00f))
				.setDuration(500);
		
		// Translating by screenHeight - bottomSpotTop puts the spot's top at the screen's bottom
		// edge; it spins twice (719°) over 1000 ms.
		final ObjectAnimator bottomStarMove = ObjectAnimator.ofPropertyValuesHolder(spotBottom, 
				PropertyValuesHolder.ofFloat("translationY", 0f, screenHeight - bottomSpotTop),
				PropertyValuesHolder.ofFloat("rotation", 0f, 719f),
				PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
				PropertyValuesHolder.ofFloat("scaleY", 1f, 00f))
				.setDuration(1000);

		final int gap1 = RrQuizUtils.computePixelsWithDensity(10);
		
		// Single-value holders animate from the current value. Setting X and Y to gap1 sends the
		// left icon to the top-left corner. The right icon goes to the top-right, with its right
		// edge gap1 from the screen edge.
		final ObjectAnimator leftAllMoneyUp = ObjectAnimator.ofPropertyValuesHolder(iconLeft, 
				PropertyValuesHolder.ofFloat("X",gap1),
				PropertyValuesHolder.ofFloat("Y",gap1))
				.setDuration(1000);
		final ObjectAnimator rightAllMoneyUp = ObjectAnimator.ofPropertyValuesHolder(iconRight, 
				PropertyValuesHolder.ofFloat("X",screenWidth - gap1 - rightMoneyParam.width),
				PropertyValuesHolder.ofFloat("Y",gap1))
				.setDuration(1000);
		
		
		// An absolute Y of screenHeight - screenWidth / 10 (1208 on a 720 x 1280 screen) brings
		// the character back up, with its top near the bottom edge, turning it from 90° to 190°.
		final ObjectAnimator characterMovingUp = ObjectAnimator.ofPropertyValuesHolder(character, 
				PropertyValuesHolder.ofFloat("Y", screenHeight - screenWidth * 1/10),
				PropertyValuesHolder.ofFloat("rotation", 90f, 190f))
				.setDuration(500);
		
		final ObjectAnimator appearBanner = ObjectAnimator.ofFloat(banner, "alpha", 0, 1);
		appearBanner.setDuration(500);
		
		final ObjectAnimator appearText1 = ObjectAnimator.ofPropertyValuesHolder(textLine1,
				PropertyValuesHolder.ofFloat("alpha", 0, 1),
				PropertyValuesHolder.ofFloat("translationY", screenHeight * 0.4f, 0)).setDuration(300);
		final ObjectAnimator appearText2 = ObjectAnimator.ofPropertyValuesHolder(textLine2,
				PropertyValuesHolder.ofFloat("alpha", 0, 1),
				PropertyValuesHolder.ofFloat("translationY", screenHeight * 0.4f, 0)).setDuration(300);
		// The three lines are staggered by 100 ms through start delays, which apply on top of the
		// set's own ordering.
		appearText2.setStartDelay(100);
		final ObjectAnimator appearText3 = ObjectAnimator.ofPropertyValuesHolder(textLine3,
				PropertyValuesHolder.ofFloat("alpha", 0, 1),
				PropertyValuesHolder.ofFloat("translationY", screenHeight * 0.4f, 0)).setDuration(300);
		appearText3.setStartDelay(200);
		
		final AnimatorSet secondSet = new AnimatorSet();
		// Stage-two timeline: tilt 0-50 ms, doubling 50-100, drop 100-850. Rings, panels, top and
		// bottom spots and icons all start at 50, once the tilt ends; the rings end at 1550 and
		// the icons at 1050. The right spot spins out at 100-600. The character rises with the
		// banner at 850-1350. The text lines appear at 1350-1650, 1450-1750 and 1550-1850.
		secondSet.play(characterImageHeight2).after(characterImageHeight);
        secondSet.play(characterHeightMaxY).after(characterImageHeight2);
		secondSet.play(outerRingFadeout).after(characterImageHeight);
		secondSet.play(outerRingFadeout).with(middleRingFadeout);
		secondSet.play(outerRingFadeout).with(innerRingFadeout);
		secondSet.play(outerRingFadeout).with(leftPanleFadeout);
		secondSet.play(outerRingFadeout).with(rightPanelFadeout);
		secondSet.play(outerRingFadeout).with(topStarMove);
		secondSet.play(rightStarMove).after(characterImageHeight2);
		secondSet.play(outerRingFadeout).with(bottomStarMove);
		secondSet.play(outerRingFadeout).with(leftAllMoneyUp);
		secondSet.play(outerRingFadeout).with(rightAllMoneyUp);
		secondSet.play(characterMovingUp).after(characterHeightMaxY);
		secondSet.play(characterMovingUp).with(appearBanner);
		secondSet.play(appearText1).after(appearBanner);
		secondSet.play(appearText1).with(appearText2);
		secondSet.play(appearText1).with(appearText3);
		
		secondSet.addListener(new LadderGuideDropListener(this));
		
//		------------------------------------------------------
//		    第二阶段的反向：文字和横幅消失，角色回到原位，圆环、星星和面板复原
		final ObjectAnimator textFadeout3 = ObjectAnimator.ofPropertyValuesHolder(textLine3,
				PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
				PropertyValuesHolder.ofFloat("translationY", 0f, screenHeight * 0.4f)).setDuration(300);
		final ObjectAnimator textFadeout2 = ObjectAnimator.ofPropertyValuesHolder(textLine2,
				PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
				PropertyValuesHolder.ofFloat("translationY", 0f, screenHeight * 0.4f)).setDuration(300);
		textFadeout2.setStartDelay(100);
		final ObjectAnimator textFadeout1 = ObjectAnimator.ofPropertyValuesHolder(textLine1,
				PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
				PropertyValuesHolder.ofFloat("translationY", 0f, screenHeight * 0.4f)).setDuration(300);
		textFadeout1.setStartDelay(200);
		
		final ObjectAnimator bannerFadeout = ObjectAnimator.ofFloat(banner, "alpha", 1f, 0f);
		bannerFadeout.setDuration(500);
		
		// Takes the character from where characterMovingUp left it down to screenHeight +
		// screenWidth / 2, fully below the screen, and undoes the turn from 90° to 190°.
		final ObjectAnimator characterMovingDown = ObjectAnimator.ofPropertyValuesHolder(character,
				PropertyValuesHolder.ofFloat("Y", screenHeight - screenWidth / 10, screenHeight + screenWidth / 2),
				PropertyValuesHolder.ofFloat("rotation", 190f, 90f))
				.setDuration(500);
		
		// Starts from the drop's end translation and returns to 0, the layout position. The shrink
		// and untilt that follow bring the scale back to 1 and the rotation and X shift back to 0.
		final ObjectAnimator characterHeightBackY = ObjectAnimator.ofPropertyValuesHolder(character,
				PropertyValuesHolder.ofFloat("translationY", screenHeight - screenWidth / 2 - startTop + characterParams.height, 0f),
				PropertyValuesHolder.ofFloat("rotation", 90f, 20f)).setDuration(750);
		final ObjectAnimator characterImageShrink = ObjectAnimator.ofPropertyValuesHolder(character,
				PropertyValuesHolder.ofFloat("scaleX", 2f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 2f, 1f)).setDuration(50);
		final ObjectAnimator characterImageBack = ObjectAnimator.ofPropertyValuesHolder(character,
				PropertyValuesHolder.ofFloat("rotation", 20f, 0f),
				PropertyValuesHolder.ofFloat("translationX", screenWidth / 10, 0f)).setDuration(50);
		
		// The rings return over 1000 ms from half opacity, not from 0, to full.
		final ObjectAnimator outerRingFadeBack = ObjectAnimator.ofFloat(outerRing, "alpha", 0.5f, 1f);
		outerRingFadeBack.setDuration(1000);
		final ObjectAnimator middleRingFadeBack = ObjectAnimator.ofFloat(middleRing, "alpha", 0.5f, 1f);
		middleRingFadeBack.setDuration(1000);
		final ObjectAnimator innerRingFadeBack = ObjectAnimator.ofFloat(innerRing, "alpha", 0.5f, 1f);
		innerRingFadeBack.setDuration(1000);
		
		// Translations of 0 put both icons back at their layout spots beside the centre line,
		// undoing the absolute X and Y moves of stage two.
		final ObjectAnimator leftAllMoneyBack = ObjectAnimator.ofPropertyValuesHolder(iconLeft,
				PropertyValuesHolder.ofFloat("translationX", 0f),
				PropertyValuesHolder.ofFloat("translationY", 0f))
				.setDuration(1000);
		final ObjectAnimator rightAllMoneyBack = ObjectAnimator.ofPropertyValuesHolder(iconRight,
				PropertyValuesHolder.ofFloat("translationX", 0f),
				PropertyValuesHolder.ofFloat("translationY", 0f))
				.setDuration(1000);
		
		// Constant holders pin X to the spot's layout left and alpha to 1 for the whole run, so
		// whatever X and alpha the view had beforehand are replaced while the spot regrows from
		// scale 0.
		final ObjectAnimator topStarReturn = ObjectAnimator.ofPropertyValuesHolder(spotTop,
				PropertyValuesHolder.ofFloat("Y", spotTopCenterHeight - topSpotParams.height / 2 + screenHeight / 2,
						spotTopCenterHeight - topSpotParams.height / 2),
				PropertyValuesHolder.ofFloat("X", -topSpotParams.width / 2, -topSpotParams.width / 2),
				PropertyValuesHolder.ofFloat("alpha", 1f, 1f),
				PropertyValuesHolder.ofFloat("rotation", 359f, 0f),
				PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 0f, 1f))
				.setDuration(500);
		
		// translationY falls back to 0 while X is held at the layout left computed for the 45°
		// point on the inner ring.
		final ObjectAnimator rightStarReturn = ObjectAnimator.ofPropertyValuesHolder(spotRight,
				PropertyValuesHolder.ofFloat("translationY", screenHeight / 2, 0f),
				PropertyValuesHolder.ofFloat("X", (int) (screenWidth * (2 + Math.sqrt(2)) / 4 - rightSpotParams.width / 2),
						(int) (screenWidth * (2 + Math.sqrt(2)) / 4 - rightSpotParams.width / 2)),
				PropertyValuesHolder.ofFloat("alpha", 1f, 1f),
				PropertyValuesHolder.ofFloat("rotation", 359f, 0f),
				PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 0f, 1f))
				.setDuration(500);
		
		final ObjectAnimator bottomStarReturn = ObjectAnimator.ofPropertyValuesHolder(spotBottom,
				PropertyValuesHolder.ofFloat("translationY", screenHeight - bottomSpotTop, 0f),
				PropertyValuesHolder.ofFloat("rotation", 719f, 0f),
				PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 0f, 1f))
				.setDuration(1000);
		
		final ObjectAnimator leftPanelFadeBack = ObjectAnimator.ofFloat(panelLeft,
				"translationY", screenHeight - (screenWidth / 2 + startTop - fullOffset), 0f);
		leftPanelFadeBack.setDuration(700);
		// The 200 ms start delay makes the panels begin 200 ms after the rings start.
		// AccelerateInterpolator makes them speed up as they arrive, the mirror of their
		// decelerating exit.
		leftPanelFadeBack.setStartDelay(200);
		leftPanelFadeBack.setInterpolator(new AccelerateInterpolator());
		
		final ObjectAnimator rightPanelFadeBack = ObjectAnimator.ofFloat(panelRight,
				"translationY", -(startTop + screenWidth / 2 + fullOffset), 0f);
		rightPanelFadeBack.setDuration(700);
		rightPanelFadeBack.setStartDelay(200);
		rightPanelFadeBack.setInterpolator(new AccelerateInterpolator());
		
		final AnimatorSet secondReverseSet = new AnimatorSet();
		// Reverse timeline: text leaves at 0-500 ms, then the banner fades and the character drops
		// at 300-800. The character rises back at 800-1550, shrinks at 1550-1600 and untilts at
		// 1600-1650. The rings, icons and bottom spot restore at 800-1800, the top and right spots
		// at 800-1300, and the panels at 1000-1700.
		secondReverseSet.play(textFadeout3).with(textFadeout2);
		secondReverseSet.play(textFadeout3).with(textFadeout1);
		secondReverseSet.play(bannerFadeout).after(textFadeout3);
		secondReverseSet.play(bannerFadeout).with(characterMovingDown);
		secondReverseSet.play(characterHeightBackY).after(characterMovingDown);
		secondReverseSet.play(characterImageShrink).after(characterHeightBackY);
		secondReverseSet.play(characterImageBack).after(characterImageShrink);
		secondReverseSet.play(outerRingFadeBack).after(characterMovingDown);
		secondReverseSet.play(outerRingFadeBack).with(middleRingFadeBack);
		secondReverseSet.play(outerRingFadeBack).with(innerRingFadeBack);
		secondReverseSet.play(outerRingFadeBack).with(leftAllMoneyBack);
		secondReverseSet.play(outerRingFadeBack).with(rightAllMoneyBack);
		secondReverseSet.play(outerRingFadeBack).with(topStarReturn);
		secondReverseSet.play(outerRingFadeBack).with(bottomStarReturn);
		secondReverseSet.play(outerRingFadeBack).with(rightStarReturn);
		secondReverseSet.play(outerRingFadeBack).with(leftPanelFadeBack);
		secondReverseSet.play(outerRingFadeBack).with(rightPanelFadeBack);
		secondReverseSet.addListener(new LadderGuideDropBackListener(this));
		
//		------------------------------------------------------------------------
//		    第三阶段：角色飞出去，图标、横幅和文字上移，星星飞出，开始按钮出现
		final ObjectAnimator characterImageFlyOut = ObjectAnimator.ofPropertyValuesHolder(character,
				PropertyValuesHolder.ofFloat("rotation", 190f, 370f),
                PropertyValuesHolder.ofFloat("X", -screenWidth/5),
				PropertyValuesHolder.ofFloat("Y", screenHeight + (screenWidth * 0.05f))).setDuration(500);
		
		// The lift distance is computePixelsWithDensity(152) plus the banner height. The icons go
		// to this value as a negative absolute Y, above the screen top, while the banner and text
		// move up by it as a translation.
		final int moneyMaxTanslation = RrQuizUtils.computePixelsWithDensity(152) + bannerParams.height;
		final ObjectAnimator leftMoneyUpDisappear = ObjectAnimator.ofFloat(iconLeft, "Y", -moneyMaxTanslation);
		leftMoneyUpDisappear.setDuration(300);
		final ObjectAnimator rightMoneyUpDisappear = ObjectAnimator.ofFloat(iconRight, "Y", -moneyMaxTanslation);
		rightMoneyUpDisappear.setDuration(300);
		
//		文 字 跟 进
		final ObjectAnimator bannerFliftUp = ObjectAnimator.ofFloat(banner, "translationY", -moneyMaxTanslation);
		bannerFliftUp.setDuration(300);
		bannerFliftUp.setStartDelay(50);
		
		final ObjectAnimator textFliftUp1 = ObjectAnimator.ofPropertyValuesHolder(textLine1, 
				PropertyValuesHolder.ofFloat("translationY", -moneyMaxTanslation),
				PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).setDuration(500);
		// The later setDuration replaces the 500 given at construction. After a shared 100 ms
		// delay the lines last 300, 400 and 500 ms, fading out as they rise.
		textFliftUp1.setDuration(300);
		textFliftUp1.setStartDelay(100);
		final ObjectAnimator textFliftUp2 = ObjectAnimator.ofPropertyValuesHolder(textLine2, 
				PropertyValuesHolder.ofFloat("translationY", -moneyMaxTanslation),
				PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).setDuration(500);
		textFliftUp2.setDuration(400);
		textFliftUp2.setStartDelay(100);
		final ObjectAnimator textFliftUp3 = ObjectAnimator.ofPropertyValuesHolder(textLine3, 
				PropertyValuesHolder.ofFloat("translationY", -moneyMaxTanslation),
				PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).setDuration(500);
		textFliftUp3.setDuration(500);
		textFliftUp3.setStartDelay(100);
		
		// Three X and Y keyframes, spread evenly over 300 ms, trace a curve. It starts above the
		// top edge at two thirds of the width, passes (0.8 width, a fifth of the height) and ends
		// at (0.75 width, a third of the height), all offset by half the spot's width. Scale
		// starts at 1, replacing the 0 that topStarMove left.
		final ObjectAnimator topStarFlyout = ObjectAnimator.ofPropertyValuesHolder(spotTop, 
				PropertyValuesHolder.ofFloat("X", screenWidth * 2 / 3 - topSpotParams.width/2,
						0.8f * screenWidth - topSpotParams.width/2,0.75f * screenWidth - topSpotParams.width/2),
				PropertyValuesHolder.ofFloat("Y", -topSpotParams.height/2,screenHeight/5, screenHeight/3),
				PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f),
				PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f),
				PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f))
				.setDuration(300);
		
		// X stays at a third of the width minus the spot's width. Y goes from one spot height
		// above the top to a third of one, so the spot dips partly into view from the top edge.
		final ObjectAnimator rightStarFlyout = ObjectAnimator.ofPropertyValuesHolder(spotRight, 
				PropertyValuesHolder.ofFloat("X", screenWidth/3 - rightSpotParams.width, 
						screenWidth/3 - rightSpotParams.width),
				PropertyValuesHolder.ofFloat("Y", -rightSpotParams.height, -rightSpotParams.height/3),
				PropertyValuesHolder.ofFloat("alpha", 0.8f, 1f),
				PropertyValuesHolder.ofFloat("scaleX", 1.4f, 1.5f),
				PropertyValuesHolder.ofFloat("scaleY", 1.4f, 1.5f))
				.setDuration(100);
		
		// The keyframes are evenly spaced, so the scale reaches 0.75 at 100 ms, overshoots to 1.2
		// at 200 and settles at 1 at 300, while alpha reaches 1 halfway.
		final ObjectAnimator btnAnim = ObjectAnimator.ofPropertyValuesHolder(startButton, 
				PropertyValuesHolder.ofFloat("scaleX", 0.3f, 0.75f, 1.2f, 1.0f),
				PropertyValuesHolder.ofFloat("scaleY", 0.3f, 0.75f, 1.2f, 1f),
				PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 1f))
				.setDuration(300);
		btnAnim.setStartDelay(50);
		
		final AnimatorSet thirdAnim = new AnimatorSet();
		// Stage-three timeline: character, icons, banner (delay 50) and text (delay 100) move
		// together from 0 ms. The top spot flies at 500-800, after the character. The right spot
		// dips in at 800-900, and the button grows at 850-1150.
		thirdAnim.play(characterImageFlyOut).with(leftMoneyUpDisappear);
		thirdAnim.play(characterImageFlyOut).with(rightMoneyUpDisappear);
		thirdAnim.play(characterImageFlyOut).with(bannerFliftUp);
		thirdAnim.play(characterImageFlyOut).with(textFliftUp1);
		thirdAnim.play(characterImageFlyOut).with(textFliftUp2);
		thirdAnim.play(characterImageFlyOut).with(textFliftUp3);
		thirdAnim.play(topStarFlyout).after(characterImageFlyOut);

		thirdAnim.play(rightStarFlyout).after(topStarFlyout);
		thirdAnim.play(rightStarFlyout).with(btnAnim);
		thirdAnim.addListener(new LadderGuideFlyOutListener(this));
		
//		-------------------------------------------------------
//		    第四阶段：第三阶段的反向，按钮收起，星星退出，角色飞回来，图标、横幅和文字复原
		final ObjectAnimator btnShink = ObjectAnimator.ofPropertyValuesHolder(startButton, 
				PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.2f, 0.75f, 0.3f),
				PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.2f, 0.75f, 0.3f),
				PropertyValuesHolder.ofFloat("alpha", 1f, 1f, 0f))
				.setDuration(300);
		
		// btnShink above replays btnAnim's keyframes backwards. This animator reverses
		// rightStarFlyout but ends higher, one and a half spot heights above the top, so the spot
		// leaves the screen.
		final ObjectAnimator rightStarBack = ObjectAnimator.ofPropertyValuesHolder(spotRight, 
				PropertyValuesHolder.ofFloat("X", screenWidth/3 - rightSpotParams.width, 
						screenWidth/3 - rightSpotParams.width),
				PropertyValuesHolder.ofFloat("Y", -rightSpotParams.height/3, -rightSpotParams.height*3/2),
				PropertyValuesHolder.ofFloat("alpha", 1f, 0.8f),
				PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1.4f),
				PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1.4f))
				.setDuration(100);
		// A 250 ms delay lets the button shrink mostly before the right spot leaves.
		rightStarBack.setStartDelay(250);
		
		// Reverses topStarFlyout's curve, ending one and a half heights above the top edge instead
		// of half.
		final ObjectAnimator topStarBack = ObjectAnimator.ofPropertyValuesHolder(spotTop, 
				PropertyValuesHolder.ofFloat("X", 0.75f * screenWidth - topSpotParams.width/2,
						0.8f * screenWidth - topSpotParams.width/2, screenWidth * 2 / 3 - topSpotParams.width/2),
				PropertyValuesHolder.ofFloat("Y", screenHeight/3, screenHeight/5, -topSpotParams.height * 3/2),
				PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f),
				PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1f))
				.setDuration(300);
		
		// Ends at X = screenWidth / 6 + screenWidth / 10, the layout left plus the tenth-width
		// shift from stage two, and at the Y where characterMovingUp ended. The character
		// therefore returns to its stage-two resting pose.
		final ObjectAnimator characterImageFlyIn = ObjectAnimator.ofPropertyValuesHolder(character,
				PropertyValuesHolder.ofFloat("rotation", 370f, 190f),
				PropertyValuesHolder.ofFloat("X", -screenWidth/5, screenWidth / 6 + screenWidth / 10),
				PropertyValuesHolder.ofFloat("Y", screenHeight + (screenWidth * 0.05f), 
						screenHeight - screenWidth * 1/10)).setDuration(500);
		
		// Text durations are reversed here (500, 400, 300 ms) and have no delay.
		final ObjectAnimator textFliftDown1 = ObjectAnimator.ofPropertyValuesHolder(textLine1, 
				PropertyValuesHolder.ofFloat("translationY", -moneyMaxTanslation, 0f),
				PropertyValuesHolder.ofFloat("alpha", 0f, 1f)).setDuration(500);
		final ObjectAnimator textFliftDown2 = ObjectAnimator.ofPropertyValuesHolder(textLine2, 
				PropertyValuesHolder.ofFloat("translationY", -moneyMaxTanslation, 0f),
				PropertyValuesHolder.ofFloat("alpha", 0f, 1f)).setDuration(400);
		final ObjectAnimator textFliftDown3 = ObjectAnimator.ofPropertyValuesHolder(textLine3, 
				PropertyValuesHolder.ofFloat("translationY", -moneyMaxTanslation, 0f),
				PropertyValuesHolder.ofFloat("alpha", 0f, 1f)).setDuration(300);
		
		final ObjectAnimator bannerFliftDown = ObjectAnimator.ofFloat(banner, "translationY",-moneyMaxTanslation, 0);
		bannerFliftDown.setDuration(500);
		bannerFliftDown.setStartDelay(50);
		
		// The icons come down to Y = gap1, their stage-two corner position. Their X stays where
		// stage two left it, since stage three changed only Y.
		final ObjectAnimator leftMoneyUpAppear = ObjectAnimator.ofFloat(iconLeft, "Y", -moneyMaxTanslation, gap1);
		leftMoneyUpAppear.setDuration(500);
		leftMoneyUpAppear.setStartDelay(100);
		final ObjectAnimator rightMoneyUpAppear = ObjectAnimator.ofFloat(iconRight, "Y", -moneyMaxTanslation, gap1);
		rightMoneyUpAppear.setDuration(500);
		rightMoneyUpAppear.setStartDelay(100);
		
		
		final AnimatorSet fourthAnim = new AnimatorSet();
		// Stage-four timeline: the button shrinks at 0-300 ms and the right spot leaves at
		// 250-350, then the top spot leaves at 350-650. The character then flies in at 650-1150
		// with the text, the banner (700-1200) and the icons (750-1250).
		fourthAnim.play(btnShink).with(rightStarBack);
		fourthAnim.play(topStarBack).after(rightStarBack);
		fourthAnim.play(characterImageFlyIn).after(topStarBack);
		fourthAnim.play(characterImageFlyIn).with(leftMoneyUpAppear);
		fourthAnim.play(characterImageFlyIn).with(rightMoneyUpAppear);
		fourthAnim.play(characterImageFlyIn).with(bannerFliftDown);
		fourthAnim.play(characterImageFlyIn).with(textFliftDown1);
		fourthAnim.play(characterImageFlyIn).with(textFliftDown2);
		fourthAnim.play(characterImageFlyIn).with(textFliftDown3);
		fourthAnim.addListener(new LadderGuideFlyInListener(this));
		
//		--------------------------------------------------------------
//      最后对整体界面设定触摸事件，由它切换各阶段动画
		rootLayout.setOnTouchListener(new LadderGuideTouchListener(this, secondSet, thirdAnim, secondReverseSet, fourthAnim));
		
		// Stages two to four are not started in this method. The touch listener above receives
		// them in the order secondSet, thirdAnim, secondReverseSet, fourthAnim, and the start
		// button gets a click listener built with this activity.
		startButton.setOnClickListener(new LadderGuideStartClickListener(this));
		
		// Only the opening set is started directly, after every view has its start pose and every
		// listener is attached.
		firstSet.start();
	}
	

}
