package com.meltavex.rrquiz.ui.friend;

import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.AppConfig;

/**
 * Search results for one list: game users by name (/searchGameUser) on the game list, the
 * list's own friends by name (/friends/search) otherwise. restoreData puts the full list back.
 */
public class SearchListAdapter extends FriendListAdapter {

    final FriendListAdapter mSource;

    final String mKeyWord;

    SearchListAdapter(FriendActivity activity, FriendListAdapter source, String keyWord) {
        super(activity, source.mType);
        this.mSource = source;
        this.mKeyWord = keyWord;
        this.mIsSearchGameUser = source.mIsSearchGameUser;
    }

    @Override
    public void getData() {
        if (mIsGetingItemsFromNet || !canLoadMore()) {
            return;
        }
        mIsGetingItemsFromNet = true;
        int page = mLoadMoreItem.getPage();
        if (mIsSearchGameUser) {
            ApiClient.searchGameUser(new PageListener(page), AppConfig.getUserId(), page,
                    mLoadMoreItem.getSize(), mKeyWord);
        } else {
            ApiClient.searchFriendByName(new PageListener(page), AppConfig.getUserId(), page,
                    mLoadMoreItem.getSize(), mKeyWord, mType);
        }
    }

    @Override
    public void restoreData() {
        mList = mSource.mList;
        activity.mFriendListView.setAdapter(mSource);
    }

    /** A found game user who is no friend yet can be added. */
    @Override
    void bindButton(TextView button, Player player) {
        if (mIsSearchGameUser && !isFriend(player)) {
            button.setText(R.string.friend_add);
            button.setOnClickListener(new FriendAddClickListener(this, player));
        } else {
            super.bindButton(button, player);
        }
    }

    boolean isFriend(Player player) {
        for (Player friend : mSource.mList) {
            if (friend.mGameid == player.mGameid) {
                return true;
            }
        }
        return false;
    }
}
