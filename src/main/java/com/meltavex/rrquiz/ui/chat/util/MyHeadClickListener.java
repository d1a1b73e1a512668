/*
 * Click handler on the avatar of the user's own message rows; it asks the ChatAdapter to open the
 * user's own profile screen.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.view.View;

import com.meltavex.rrquiz.ui.chat.ChatAdapter;

class MyHeadClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    final ChatItemFacade outer;

    MyHeadClickListener(ChatItemFacade outer, ChatAdapter adapter) {
        this.outer = outer;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.goToMyProfileActivity();
    }

}
