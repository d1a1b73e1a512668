package com.meltavex.rrquiz.ui.friend;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.net.ApiRequest;
import com.ralnevio.v4.net.ResponseListener;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.LoadMoreAdapter;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.img.recycling.DisplayOptions;
import com.meltavex.rrquiz.util.img.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One friend list ("game", "renren", "weibo" or "contact"), loaded page by page from
 * /friends/list (the "contact" list from the phone's contacts). Rows offer a challenge; the reply
 * of each page switches the screen between the list, the "no friends" view and the binding panel.
 */
public class FriendListAdapter extends LoadMoreAdapter {

    static final String TAG = FriendListAdapter.class.getSimpleName();

    /** Server codes for a renren / weibo account that is not bound (or no longer valid). */
    static final int CODE_RENREN_UNBOUND = 27026;
    static final int CODE_WEIBO_UNBOUND = 27027;

    FriendActivity activity;

    final String mType;

    public List<Player> mList = new ArrayList<Player>();

    /** Searches on this list look for any game user (/searchGameUser), not only friends. */
    public boolean mIsSearchGameUser;

    /** The listener of the page request whose reply is still wanted. */
    PageListener mPending;

    FriendListAdapter(FriendActivity activity, String type) {
        this.activity = activity;
        this.mType = type;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    /** The footer shows under loaded rows while more pages exist. */
    public boolean toShowFooter() {
        return !mList.isEmpty() && canLoadMore();
    }

    /**
     * A next page is fetched when the end of the loaded rows is near, more pages exist and none
     * is on its way (the first page comes from FriendLoadTask).
     */
    public boolean toLoadMore() {
        return mLoadMore && toShowFooter() && !mIsGetingItemsFromNet;
    }

    public void action() {
        if (toLoadMore()) {
            getData();
        }
    }

    /** The full list is shown as it is; only search results have something to restore. */
    public void restoreData() {
        notifyDataSetChanged();
    }

    /** Starts again from the first page. */
    void reload() {
        mLoadMoreItem.reset();
        mIsGetingItemsFromNet = false;
        getData();
    }

    @Override
    public void getData() {
        if (mIsGetingItemsFromNet || !canLoadMore()) {
            return;
        }
        mIsGetingItemsFromNet = true;
        int page = mLoadMoreItem.getPage();
        if ("contact".equals(mType)) {
            // The phone's contacts that have a number; none while reading them is not allowed.
            onPage(page, activity.canReadContacts() ? readContacts() : new ArrayList<Player>(), false, 0);
            return;
        }
        ApiClient.getFriendlist(new PageListener(page), AppConfig.getUserId(), page,
                mLoadMoreItem.getSize(), mType);
    }

    /**
     * Hands one reply to the UI thread: the players of a page with status 0, or the status code.
     */
    class PageListener implements ResponseListener {
        final int page;

        PageListener(int page) {
            this.page = page;
            mPending = this;
        }

        @Override
        public void response(ApiRequest request, JsonValue result) {
            List<Player> items = null;
            boolean hasMore = false;
            long code = -1;
            if (result instanceof RequestParams) {
                RequestParams response = (RequestParams) result;
                RequestParams status = response.getJsonObject("status");
                if (status != null) {
                    code = status.getNum("code", -1);
                }
                RequestParams data = response.getJsonObject("data");
                if (code == 0 && data != null) {
                    items = parsePlayers(data.getJsonArray("list"));
                    hasMore = data.getNum("hasMore", 0) != 0;
                } else if (code != CODE_RENREN_UNBOUND && code != CODE_WEIBO_UNBOUND) {
                    RrQuizUtils.noErrorNew(request, response, true);
                }
            }
            Logger.d(TAG, mType + " page " + page + " code " + code);
            final List<Player> pageItems = items;
            final boolean pageHasMore = hasMore;
            final long pageCode = code;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mPending == PageListener.this) {
                        showPage(page, pageItems, pageHasMore, pageCode);
                    }
                }
            });
        }
    }

    List<Player> readContacts() {
        List<Player> contacts = new ArrayList<Player>();
        Cursor cursor = activity.getContentResolver().query(Phone.CONTENT_URI,
                new String[] {Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME);
        while (cursor != null && cursor.moveToNext()) {
            Player contact = new Player();
            contact.mUsername = cursor.getString(0);
            contact.mPhoneNumber = cursor.getString(1);
            contacts.add(contact);
        }
        if (cursor != null) {
            cursor.close();
        }
        return contacts;
    }

    static List<Player> parsePlayers(JsonArray array) {
        List<Player> players = new ArrayList<Player>();
        for (int i = 0; array != null && i < array.size(); i++) {
            RequestParams item = (RequestParams) array.get(i);
            Player player = new Player();
            player.mGameid = item.getNum("userId");
            player.mUsername = item.getString("userName");
            player.mHeadUrl = item.getString("largeUrl");
            player.mGender = item.getString("gender");
            players.add(player);
        }
        return players;
    }

    void onPage(final int page, final List<Player> items, final boolean hasMore, final long code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPage(page, items, hasMore, code);
            }
        });
    }

    /**
     * Page 0 replaces the rows, later pages are appended. A failed page keeps the rows; an
     * unbound account shows the binding panel instead.
     */
    void showPage(int page, List<Player> items, boolean hasMore, long code) {
        mIsGetingItemsFromNet = false;
        activity.mLoadMore.setVisibility(View.GONE);
        activity.refreshableView.finishRefreshing();
        if (items == null) {
            if (code == CODE_RENREN_UNBOUND || code == CODE_WEIBO_UNBOUND) {
                activity.reBind((int) code);
            }
            return;
        }
        if (page == 0) {
            mList.clear();
        }
        mList.addAll(items);
        mLoadMoreItem.setHasMore(hasMore);
        if (hasMore) {
            mLoadMoreItem.IncPage();
        }
        notifyDataSetChanged();
        activity.mBindingView.setVisibility(View.GONE);
        activity.mSearchBarView.setVisibility(View.VISIBLE);
        boolean empty = mList.isEmpty();
        activity.mHasnofriendsView.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.mFriendListView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Player getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mList.get(position).mGameid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.friendlist_item, parent, false);
        }
        Player player = getItem(position);
        ((TextView) convertView.findViewById(R.id.friendlist_name)).setText(player.mUsername);
        ((TextView) convertView.findViewById(R.id.friendlist_id)).setText(
                "contact".equals(mType) ? player.mPhoneNumber : String.valueOf(player.mGameid));
        RoundedImageView head = (RoundedImageView) convertView.findViewById(R.id.friendlist_head);
        if (TextUtils.isEmpty(player.mHeadUrl)) {
            head.setImageResource(R.drawable.friend_head_placeholder);
        } else {
            DisplayOptions options = new DisplayOptions();
            options.stubImage = R.drawable.friend_head_placeholder;
            options.imageOnFail = R.drawable.friend_head_placeholder;
            head.loadImage(player.mHeadUrl, options, null);
        }
        // chat_type "btn_other_only" shows only the challenge button, "btn_chat_only" only the chat one;
        // a phone contact is no game user to chat with
        View chat = convertView.findViewById(R.id.friendlist_chat_button);
        chat.setVisibility("btn_other_only".equals(activity.mChatType) || "contact".equals(mType)
                ? View.GONE : View.VISIBLE);
        chat.setOnClickListener(new FriendChatClickListener(activity, player));
        TextView button = (TextView) convertView.findViewById(R.id.friendlist_button);
        button.setVisibility("btn_chat_only".equals(activity.mChatType) ? View.GONE : View.VISIBLE);
        bindButton(button, player);
        return convertView;
    }

    /** A friend in the list can be challenged; a phone contact is invited by SMS. */
    void bindButton(TextView button, final Player player) {
        if ("contact".equals(mType)) {
            button.setText(R.string.friend_invite);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + player.mPhoneNumber));
                    sms.putExtra("sms_body", activity.getString(R.string.friend_invite_sms));
                    activity.startActivity(sms);
                }
            });
            return;
        }
        button.setText(R.string.friend_challenge);
        button.setOnClickListener(new FriendChallengeClickListener(activity, player));
    }
}
