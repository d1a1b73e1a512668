/*
 * A title bar view that inflates its own layout, then reads the title text and back-button
 * visibility from XML attributes. When placed in an Activity, its back button finishes that
 * activity unless a caller replaces the listener through setBackOnClickListener.
 */
package com.meltavex.rrquiz.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltavex.rrquiz.R;

/**
 * 界面顶部的标题栏: 返回按钮和标题 (属性title_text, show_backbtn).
 */
public class TopTitleBar extends RelativeLayout {
    private final View backButton;
    private final TextView titleText;

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this bar makes the layout's views its children, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.top_title_bar, this, true);
        setBackgroundResource(R.color.top_title_bar_bg);
        backButton = findViewById(R.id.top_title_bar_back);
        titleText = (TextView) findViewById(R.id.top_title_bar_text);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopTitleBar);
        titleText.setText(a.getString(R.styleable.TopTitleBar_title_text));
        // The back button is shown unless show_backbtn is set to false.
        backButton.setVisibility(a.getBoolean(R.styleable.TopTitleBar_show_backbtn, true) ? VISIBLE : GONE);
        // The TypedArray is recycled once both attributes are read.
        a.recycle();
        // Only an Activity context gets the default finish action; otherwise the button does
        // nothing until a listener is set.
        if (context instanceof Activity) {
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) getContext()).finish();
                }
            });
        }
    }

    /**
     * Replaces the default finish action.
     */
    public void setBackOnClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }
}
