/*
 * Holds the four views of one task row. The ViewInjector fills them from their @ViewInject ids,
 * and the holder is stored as the row's tag.
 */
package com.meltavex.rrquiz.ui.task;

import android.view.View;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.view.CircularProgressBar;
import com.meltavex.rrquiz.util.ViewInjector;
import com.meltavex.rrquiz.util.ViewInject;

class ViewHolder {
    @ViewInject(R.id.task_progress)
    CircularProgressBar progressBar;
    @ViewInject(R.id.task_money_info)
    TextView subtitleView;
    @ViewInject(R.id.task_info)
    TextView titleView;
    @ViewInject(R.id.task_item_status)
    TextView valueView;

    public ViewHolder(View view) {
        ViewInjector.map(this, view);
        // Stored as the tag so a reused row view can hand back this holder through getTag instead
        // of looking its views up again.
        view.setTag(this);
    }
}
