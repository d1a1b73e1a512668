/*
 * Custom view that draws a right triangle. Its colour and angle come from XML, with defaults when
 * an attribute is missing.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.meltavex.rrquiz.R;

public class Triangle extends View {

	private final Paint paint = new Paint();
	private final Path path = new Path();

	private final float slope;

	public Triangle(Context context) {
		this(context, null);
	}

	public Triangle(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Triangle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray arr = context.obtainStyledAttributes(attrs,
				R.styleable.Triangle);
		int color = arr.getColor(0, 0xec5151);
		float angle = arr.getFloat(1, 23F);
		// Recycled once both values have been read.
		arr.recycle();

		this.paint.setColor(color);
		// Uses twice the angle attribute; the default gives tan 46 degrees ≈ 1.036.
		this.slope = (float) Math.tan(2 * angle * Math.PI / 180);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The base spans three times the measured width; for example, width 100 gives a base of
		// 300 and a right edge about 311 tall.
		int width = this.getMeasuredWidth() * 3;
		float height = width * slope;

		this.path.reset();
		this.path.moveTo(0, 0);
		this.path.lineTo(width, 0);
		this.path.lineTo(width, height);
		this.path.close();
		canvas.drawPath(this.path, this.paint);
	}

}
