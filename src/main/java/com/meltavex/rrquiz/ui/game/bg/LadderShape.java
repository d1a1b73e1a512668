/*
 * Custom view that fills its bounds in one colour, with one edge slanted. The colour, the angle in
 * degrees and the slant side come from XML through AttrMapper, falling back to the annotated
 * defaults. The angle becomes a slope once, in the constructor. Each onDraw rebuilds the closed
 * path from the measured size, and slantLeft picks the outline.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.AttrMapper;
import com.meltavex.rrquiz.util.BoolAttr;
import com.meltavex.rrquiz.util.FloatAttr;
import com.meltavex.rrquiz.util.IntAttr;

/**
 * 代表游戏等待界面背景里的"梯形"的自定义View
 */
public class LadderShape extends View {

	@IntAttr(defValue = 0x3a3840, indexResId = 0)
	private int color;

	@FloatAttr(defValue = 23F, indexResId = 1)
	private float angle;

	@BoolAttr(defValue = true, indexResId = 2)
	private boolean slantLeft;

	private final Paint paint = new Paint();
	private final Path path = new Path();

	private final float slope;

	public LadderShape(Context context) {
		this(context, null);
	}

	public LadderShape(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LadderShape(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		AttrMapper.map(this, attrs, R.styleable.LadderShape, defStyle);
		this.paint.setColor(this.color);
		// tan of the angle in radians; the default of 23 degrees gives about 0.424.
		this.slope = (float) Math.tan(angle * Math.PI / 180);
	}

	private void drawSlanted(Path targetPath, int width, int height) {
		// Bottom edge rises from the lower-left corner to height - slope*width; for example, width
		// 200 and height 300 give endY ≈ 215.
		float endY = height - slope * width;
		targetPath.moveTo(0, 0);
		targetPath.lineTo(0, height);
		targetPath.lineTo(width, endY);
		targetPath.lineTo(width, 0);
	}

	private void drawRect(Path targetPath, int width, int height) {
		// Top edge slopes from startY on the left up to 0 on the right; width 200 gives startY ≈
		// 85.
		float startY = slope * width;
		targetPath.moveTo(0, startY);
		targetPath.lineTo(0, height);
		targetPath.lineTo(width, height);
		targetPath.lineTo(width, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = this.getMeasuredWidth();
		int height = this.getMeasuredHeight();

		// The path field is reused, so it is cleared before each redraw.
		this.path.reset();

		if (slantLeft) {
			drawSlanted(path, width, height);
		} else {
			drawRect(path, width, height);
		}
		this.path.close();
		canvas.drawPath(this.path, this.paint);
	}
}
