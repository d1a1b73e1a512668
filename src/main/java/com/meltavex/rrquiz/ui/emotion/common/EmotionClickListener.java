/*
 * Click handler for one emotion cell: it passes the item at its fixed position to the adapter's
 * current listener, and does nothing while no listener is set.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.view.View;

class EmotionClickListener implements View.OnClickListener {
    final EmotionAdapter2 adapter;
    final int position;

    EmotionClickListener(EmotionAdapter2 adapter,
                         int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCoolEmotionSelected(adapter
                    .items.get(position));
        }
    }
}
