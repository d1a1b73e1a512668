/*
 * Holds the title TextView of one list row. TitleListAdapter.getView fills it and keeps it as the
 * row's tag so recycled rows can reuse it.
 */
package com.meltavex.rrquiz.ui.profile;

import android.widget.TextView;

public final class TitleViewHolder {
    final TitleListAdapter adapter;

    public TextView name;


    public TitleViewHolder(TitleListAdapter adapter) {
        this.adapter = adapter;
        name = null;
    }
}
