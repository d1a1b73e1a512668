/*
 * Click handler for a row's chat button. It plays the click sound, then opens ChatContentActivity
 * with the friend's game id, name and head image URL. The activity and the friend are fixed when
 * it is built, so FriendListAdapter makes a new instance for each row it binds.
 */
package com.meltavex.rrquiz.ui.friend;

import android.view.View;

import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.ui.chat.ChatContentActivity;
import com.meltavex.rrquiz.util.SoundManager;

/**
 * Opens the conversation with the friend of the row.
 */
class FriendChatClickListener implements View.OnClickListener {
    final FriendActivity activity;
    final Player friend;

    FriendChatClickListener(FriendActivity activity, Player friend) {
        this.activity = activity;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        SoundManager.getInstance().playSound(1, 3, 0);
        ChatContentActivity.show(activity, friend.mGameid, friend.mUsername, friend.mHeadUrl);
    }
}
