/*
 * A circular progress view that draws a filled circle, a full rim ring, inner and outer contour
 * rings, a progress arc from the top, and centered multi-line text. Values come from constructor
 * defaults and then from ProgressWheel XML attributes. onSizeChanged turns them into drawing state
 * by rebuilding the bounds (updateBounds) and the paints (initPaints), so changes made later
 * through setters to colors, widths or text size only show after the next size change. setProgress
 * and setText are the exceptions, since onDraw reads them directly and both invalidate.
 */
package com.meltavex.rrquiz.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.meltavex.rrquiz.R;

public class CircularProgressBar extends View {
    private int barColor;
    private int barLength;
    private Paint barPaint;
    private int barWidth;
    private Paint circlePaint;
    private int circleColor;
    private int circleRadius;
    private RectF circleBounds;
    private Paint contourPaint;
    private int contourColor;
    private int height;
    private RectF innerContourBounds;
    private RectF outerBounds;
    private RectF outerContourBounds;
    private int outerRadius;
    private float outlineWidth;
    /**
     * Current padding: the base padding plus whatever updateBounds adds to center a square inside
     * a non-square view.
     */
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    /**
     * Padding set by the caller, 5 by default. updateBounds adds the centering offset to it, so
     * the offset never builds up across size changes.
     */
    private int basePaddingBottom = 5;
    private int basePaddingLeft = 5;
    private int basePaddingRight = 5;
    private int basePaddingTop = 5;
    /**
     * A fraction of a full turn, clamped to 0..1 by setProgress.
     */
    private double progress;
    private Paint rimPaint;
    private int rimColor;
    private int rimWidth;
    private int textColor;
    private Paint textPaint;
    private int textSize;
    /**
     * The text split on newlines; onDraw draws one entry per row.
     */
    private String[] textLines;
    private String text;
    private Typeface typeface;
    private int width;

    public CircularProgressBar(Context context) {
        super(context);
        this.height = 0;
        this.width = 0;
        this.outerRadius = 100;
        this.circleRadius = 80;
        this.barLength = 60;
        this.barWidth = 20;
        this.rimWidth = 20;
        this.textSize = 20;
        this.outlineWidth = 0.0f;
        this.paddingTop = 5;
        this.paddingBottom = 5;
        this.paddingLeft = 5;
        this.paddingRight = 5;
        this.barColor = -1442840576;
        this.contourColor = -1442840576;
        this.circleColor = 0;
        this.rimColor = -1428300323;
        this.textColor = -16777216;
        this.barPaint = new Paint();
        this.circlePaint = new Paint();
        this.rimPaint = new Paint();
        this.textPaint = new Paint();
        this.contourPaint = new Paint();
        this.outerBounds = new RectF();
        this.circleBounds = new RectF();
        this.outerContourBounds = new RectF();
        this.innerContourBounds = new RectF();
        this.progress = 0.0d;
        this.text = "";
        this.textLines = new String[0];
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.height = 0;
        this.width = 0;
        this.outerRadius = 100;
        this.circleRadius = 80;
        this.barLength = 60;
        this.barWidth = 20;
        this.rimWidth = 20;
        this.textSize = 20;
        this.outlineWidth = 0.0f;
        this.paddingTop = 5;
        this.paddingBottom = 5;
        this.paddingLeft = 5;
        this.paddingRight = 5;
        this.barColor = -1442840576;
        this.contourColor = -1442840576;
        this.circleColor = 0;
        this.rimColor = -1428300323;
        this.textColor = -16777216;
        this.barPaint = new Paint();
        this.circlePaint = new Paint();
        this.rimPaint = new Paint();
        this.textPaint = new Paint();
        this.contourPaint = new Paint();
        this.outerBounds = new RectF();
        this.circleBounds = new RectF();
        this.outerContourBounds = new RectF();
        this.innerContourBounds = new RectF();
        this.progress = 0.0d;
        this.text = "";
        this.textLines = new String[0];
        // Attribute values override the defaults set above; each read falls back to the current
        // field value when the attribute is missing.
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel));
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.height = 0;
        this.width = 0;
        this.outerRadius = 100;
        this.circleRadius = 80;
        this.barLength = 60;
        this.barWidth = 20;
        this.rimWidth = 20;
        this.textSize = 20;
        this.outlineWidth = 0.0f;
        this.paddingTop = 5;
        this.paddingBottom = 5;
        this.paddingLeft = 5;
        this.paddingRight = 5;
        this.barColor = -1442840576;
        this.contourColor = -1442840576;
        this.circleColor = 0;
        this.rimColor = -1428300323;
        this.textColor = -16777216;
        this.barPaint = new Paint();
        this.circlePaint = new Paint();
        this.rimPaint = new Paint();
        this.textPaint = new Paint();
        this.contourPaint = new Paint();
        this.outerBounds = new RectF();
        this.circleBounds = new RectF();
        this.outerContourBounds = new RectF();
        this.innerContourBounds = new RectF();
        this.progress = 0.0d;
        this.text = "";
        this.textLines = new String[0];
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel, defStyle, 0));
    }

    /**
     * Copies the color, width, size and typeface fields into the five paints. The rim paint's
     * shader is not touched here, so one set through setRimShader survives.
     */
    private void initPaints()
    {
        this.barPaint.setColor(this.barColor);
        this.barPaint.setAntiAlias(true);
        this.barPaint.setStyle(Paint.Style.STROKE);
        this.barPaint.setStrokeWidth(this.barWidth);
        this.rimPaint.setColor(this.rimColor);
        this.rimPaint.setAntiAlias(true);
        this.rimPaint.setStyle(Paint.Style.STROKE);
        this.rimPaint.setStrokeWidth(this.rimWidth);
        this.circlePaint.setColor(this.circleColor);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setTypeface(this.typeface);
        this.contourPaint.setColor(this.contourColor);
        this.contourPaint.setAntiAlias(true);
        this.contourPaint.setStyle(Paint.Style.STROKE);
        this.contourPaint.setStrokeWidth(this.outlineWidth);
    }

    /**
     * The numeric arguments are indices into the ProgressWheel styleable array. Index 0 is passed
     * to setText only when present, so the text stays empty otherwise.
     */
    private void readAttributes(TypedArray attributes)
    {
        this.barWidth = (int)attributes.getDimension(8, this.barWidth);
        this.rimWidth = (int)attributes.getDimension(5, this.rimWidth);
        this.barColor = attributes.getColor(3, this.barColor);
        this.barLength = (int)attributes.getDimension(9, this.barLength);
        this.textSize = (int)attributes.getDimension(2, this.textSize);
        this.textColor = attributes.getColor(1, this.textColor);
        if(attributes.hasValue(0))
            setText(attributes.getString(0));
        this.rimColor = attributes.getColor(4, this.rimColor);
        this.circleColor = attributes.getColor(6, this.circleColor);
        this.contourColor = attributes.getColor(10, this.contourColor);
        this.outlineWidth = attributes.getDimension(11, this.outlineWidth);
        // Recycling gives the TypedArray back to the framework; it must not be read after this
        // line.
        attributes.recycle();
    }

    /**
     * Centers a square drawing area inside the view by adding half the size difference to the
     * padding on the longer axis. For example, with a 200x120 view, min is 120, the vertical extra
     * is 0, the horizontal extra is 40, and paddingLeft and paddingRight both become 5 + 40 = 45.
     */
    private void updateBounds()
    {
        int min = Math.min(this.width, this.height);
        int i = (this.height - min) / 2;
        min = (this.width - min) / 2;
        this.paddingTop = this.basePaddingTop + i;
        this.paddingBottom = this.basePaddingBottom + i;
        this.paddingLeft = this.basePaddingLeft + min;
        this.paddingRight = this.basePaddingRight + min;
        // min and i are reused here to hold the view's current width and height.
        min = getWidth();
        i = getHeight();
        this.outerBounds = new RectF(this.paddingLeft, this.paddingTop, min - this.paddingRight, i - this.paddingBottom);
        // Inset by barWidth from the outer bounds; the circle, rim and progress arc are all drawn
        // on this rectangle.
        this.circleBounds = new RectF(this.paddingLeft + this.barWidth, this.paddingTop + this.barWidth, (min - this.paddingRight) - this.barWidth, (i - this.paddingBottom) - this.barWidth);
        // Sits just inside the rim stroke, half the rim width plus half the outline width in from
        // circleBounds, so the contour line touches the rim's inner edge.
        this.innerContourBounds = new RectF(this.circleBounds.left + ((float)this.rimWidth / 2.0F) + (this.outlineWidth / 2.0F), this.circleBounds.top + ((float)this.rimWidth / 2.0F) + (this.outlineWidth / 2.0F), (this.circleBounds.right - ((float)this.rimWidth / 2.0F)) - (this.outlineWidth / 2.0F), (this.circleBounds.bottom - ((float)this.rimWidth / 2.0F)) - (this.outlineWidth / 2.0F));
        // The mirror of the inner contour: offset outward by the same amount so it touches the
        // rim's outer edge.
        this.outerContourBounds = new RectF(this.circleBounds.left - ((float)this.rimWidth / 2.0F) - (this.outlineWidth / 2.0F), this.circleBounds.top - ((float)this.rimWidth / 2.0F) - (this.outlineWidth / 2.0F), this.circleBounds.right + ((float)this.rimWidth / 2.0F) + (this.outlineWidth / 2.0F), this.circleBounds.bottom + ((float)this.rimWidth / 2.0F) + (this.outlineWidth / 2.0F));
        // Worked example: width 200, paddingRight 45 and barWidth 20 give outerRadius (200 - 45 -
        // 20) / 2 = 67 and circleRadius 67 - 20 + 1 = 48.
        this.outerRadius = ((min - this.paddingRight) - this.barWidth) / 2;
        this.circleRadius = (this.outerRadius - this.barWidth) + 1;
    }

    public int getBarColor()
    {
        return this.barColor;
    }

    public int getBarLength()
    {
        return this.barLength;
    }

    public int getBarWidth()
    {
        return this.barWidth;
    }

    public int getCircleColor()
    {
        return this.circleColor;
    }

    public int getCircleRadius()
    {
        return this.circleRadius;
    }

    /**
     * Overrides View's padding getters to return this view's own computed padding, which onMeasure
     * relies on.
     */
    @Override
    public int getPaddingBottom()
    {
        return this.paddingBottom;
    }

    @Override
    public int getPaddingLeft()
    {
        return this.paddingLeft;
    }

    @Override
    public int getPaddingRight()
    {
        return this.paddingRight;
    }

    @Override
    public int getPaddingTop()
    {
        return this.paddingTop;
    }

    public int getRimColor()
    {
        return this.rimColor;
    }

    public Shader getRimShader()
    {
        return this.rimPaint.getShader();
    }

    public int getRimWidth()
    {
        return this.rimWidth;
    }

    public int getTextColor()
    {
        return this.textColor;
    }

    public int getTextSize()
    {
        return this.textSize;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Draws, in order, the fill, the rim, and both contour rings as full 360-degree arcs, so
        // the progress bar is painted on top of them.
        canvas.drawArc(this.circleBounds, 360.0F, 360.0F, false, this.circlePaint);
        canvas.drawArc(this.circleBounds, 360.0F, 360.0F, false, this.rimPaint);
        canvas.drawArc(this.outerContourBounds, 360.0F, 360.0F, false, this.contourPaint);
        canvas.drawArc(this.innerContourBounds, 360.0F, 360.0F, false, this.contourPaint);
        // Starts at -90 degrees (the top) and sweeps clockwise; progress 0.25 gives a 90-degree
        // arc.
        canvas.drawArc(this.circleBounds, -90.0F, (float)(360.0D * this.progress), false, this.barPaint);
        // Moves the baseline so a line's glyph box is centered on the given y rather than sitting
        // on it.
        float baselineOffset = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0F - this.textPaint.descent();
        String[] lines = this.textLines;
        int lineCount = lines.length;
        int j = 0;
        while (j < lineCount)
        {
            float halfWidth = this.textPaint.measureText(lines[j]) / 2.0F;
            // Each line is centered horizontally and stacked around the vertical center in units
            // of one line height. With 3 lines the offsets are -1, 0 and 1; with 2 lines they are
            // -0.5 and 0.5.
            canvas.drawText(lines[j], getWidth() / 2 - halfWidth, getHeight() / 2 + baselineOffset + (j - (lineCount - 1) / 2.0F) * (this.textPaint.descent() - this.textPaint.ascent()), this.textPaint);
            j++;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mw = getMeasuredWidth();
        int mh = getMeasuredHeight();
        int widthSize = mw - getPaddingLeft() - getPaddingRight();
        int heightSize = mh - getPaddingTop() - getPaddingBottom();
        // Keeps the smaller of the two content sizes. For example, a 300x200 measure with padding
        // 5 gives 290 and 190, so 190 is kept and the view measures 200x200.
        widthSize = heightSize > widthSize ? widthSize : heightSize;
        setMeasuredDimension(widthSize  + getPaddingLeft() + getPaddingRight(), widthSize + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // Bounds are rebuilt from the new size before the paints are refreshed, and invalidate
        // then redraws with both.
        updateBounds();
        initPaints();
        invalidate();
    }

    public void setBarColor(int barColor)
    {
        this.barColor = barColor;
    }

    public void setBarLength(int barLength)
    {
        this.barLength = barLength;
    }

    public void setBarWidth(int barWidth)
    {
        this.barWidth = barWidth;
    }

    public void setCircleColor(int circleColor)
    {
        this.circleColor = circleColor;
    }

    public void setCircleRadius(int circleRadius)
    {
        this.circleRadius = circleRadius;
    }

    /**
     * Sets both the current and the base value; the base value is what updateBounds builds on at
     * the next size change.
     */
    public void setPaddingBottom(int paddingBottom)
    {
        this.paddingBottom = paddingBottom;
        this.basePaddingBottom = paddingBottom;
    }

    public void setPaddingLeft(int paddingLeft)
    {
        this.paddingLeft = paddingLeft;
        this.basePaddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight)
    {
        this.paddingRight = paddingRight;
        this.basePaddingRight = paddingRight;
    }

    public void setPaddingTop(int paddingTop)
    {
        this.paddingTop = paddingTop;
        this.basePaddingTop = paddingTop;
    }

    public void setProgress(double progress)
    {
        // Clamped to 0..1: for example, 1.7 becomes 1.0 and -0.2 becomes 0.
        this.progress = Math.max(0.0D, Math.min(1.0D, progress));
        // The percentage is truncated, not rounded, so 0.456 shows as "45%". This replaces any
        // text set earlier.
        setText(Integer.toString((int)(100.0D * this.progress)) + "%");
        invalidate();
    }

    public void setRimColor(int rimColor)
    {
        this.rimColor = rimColor;
    }

    public void setRimShader(Shader shader)
    {
        this.rimPaint.setShader(shader);
    }

    public void setRimWidth(int rimWidth)
    {
        this.rimWidth = rimWidth;
    }

    public void setText(String text)
    {
        this.text = text;
        // Throws NullPointerException on null text; an empty string gives one empty line.
        this.textLines = this.text.split("\n");
        invalidate();
    }

    public void setTextColor(int textColor)
    {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize)
    {
        this.textSize = textSize;
    }

    public void setTextTypeface(Typeface typeface)
    {
        this.typeface = typeface;
    }
}
