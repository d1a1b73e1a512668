/*
 * Custom view that fills a parallelogram whose top and bottom edges both rise to the right by the
 * angle attribute. It is painted in the colour attribute, and both attributes are read through
 * AttrMapper.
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
import com.meltavex.rrquiz.util.FloatAttr;
import com.meltavex.rrquiz.util.IntAttr;

public class Parallelogram extends View {

	@IntAttr(defValue = 0xff000000 | 0xff0000, indexResId = 0)
	private int color;

	@FloatAttr(defValue = 23F, indexResId = 1)
	private float angle;

	private final Paint paint = new Paint();
	private final Path path = new Path();

	private final float slope;

	public Parallelogram(Context context) {
		this(context, null);
	}

	public Parallelogram(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Parallelogram(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		AttrMapper.map(this, attrs, R.styleable.Parallelogram, defStyle);
		this.paint.setColor(this.color);
		this.slope = (float) Math.tan(angle * Math.PI / 180);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = this.getMeasuredWidth();
		int height = this.getMeasuredHeight();
		// How far each slanted edge drops across the full width, truncated to an int. For example,
		// width 200 at 23 degrees gives 84, so the left side spans 84 to height and the right side
		// spans 0 to height - 84.
		int top = (int) (width * slope);

		this.path.reset();
		this.path.moveTo(0, top);
		this.path.lineTo(0, height);
		this.path.lineTo(width, height - top);
		this.path.lineTo(width, 0);
		this.path.close();

		canvas.drawPath(this.path, this.paint);
	}
}
