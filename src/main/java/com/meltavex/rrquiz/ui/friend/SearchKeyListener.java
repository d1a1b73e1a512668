package com.meltavex.rrquiz.ui.friend;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;

/**
 * The enter key in the search input searches the shown list type for the typed name; the
 * results replace the list until the search is cleared.
 */
class SearchKeyListener implements View.OnKeyListener {
    final /* synthetic */ FriendActivity activity;

    SearchKeyListener(FriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        String keyWord = this.activity.mSearchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            return true;
        }
        FriendListAdapter adapter = (FriendListAdapter) ((HeaderViewListAdapter)
                this.activity.mFriendListView.getAdapter()).getWrappedAdapter();
        // A new search starts from the full list, not from the results of the last one.
        if (adapter instanceof SearchListAdapter) {
            adapter = ((SearchListAdapter) adapter).mSource;
        }
        SearchListAdapter searchAdapter = new SearchListAdapter(this.activity, adapter, keyWord);
        this.activity.mLoadMore.setVisibility(View.GONE);
        this.activity.mFriendListView.setAdapter(searchAdapter);
        this.activity.refreshableView.setIsSearch(true);
        this.activity.refreshableView.setTab(false);
        this.activity.hideSoftInputMethod();
        searchAdapter.getData();
        return true;
    }
}
