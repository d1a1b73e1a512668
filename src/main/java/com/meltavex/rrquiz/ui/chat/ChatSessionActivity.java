/*
 * Lists the one-to-one conversations from the local Session table, newest first, each with name,
 * time, last text, unread count and avatar. reload reads the table on the DB thread and replaces
 * the list on the UI thread. It runs on every resume and on each UPDATE_CHAT_SESSION_LIST or
 * TalkManager.TOO_MANY_UNREAD_ACTION broadcast. A tap opens that conversation, and the add button
 * opens the game friends list to start a new one.
 */
package com.meltavex.rrquiz.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.module.Session;
import com.meltavex.mobile.android.network.talk.db.orm.query.Select;
import com.meltavex.mobile.android.network.talk.eventhandler.SampleDBUIRequest;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DBEvent;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.friend.FriendActivity_;
import com.meltavex.rrquiz.util.ChatDateUtil;
import com.meltavex.rrquiz.util.img.RoundedImageView;
import com.meltavex.rrquiz.util.img.recycling.DisplayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list (layout chat_session): each one-to-one conversation with its player, last
 * message, time and unread count, newest first. A tap opens the conversation.
 */
public class ChatSessionActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /** Broadcast when the conversations changed (a message or a new-message notice came in). */
    public static final String UPDATE_CHAT_SESSION_LIST = "com.meltavex.rrquiz.UPDATE_CHAT_SESSION_LIST";

    /**
     * The list is shared by the activity and SessionAdapter, and it is replaced only on the UI
     * thread, in reload's callback.
     */
    private final List<Session> sessions = new ArrayList<Session>();
    private SessionAdapter adapter;
    private View noSessionView;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action reloads the whole list.
            reload();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_session);
        ((TextView) findViewById(R.id.chat_session_title_bar)).setText(R.string.chat_session_title);
        noSessionView = findViewById(R.id.session_no_session_view);
        ListView listView = (ListView) findViewById(R.id.session_list_view);
        adapter = new SessionAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        findViewById(R.id.chat_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a new conversation: the game friends, each with only its chat button
                Intent intent = new Intent(ChatSessionActivity.this, FriendActivity_.class);
                intent.putExtra("type", "game");
                intent.putExtra("chat_type", "btn_chat_only");
                startActivity(intent);
            }
        });
        IntentFilter filter = new IntentFilter(UPDATE_CHAT_SESSION_LIST);
        filter.addAction(TalkManager.TOO_MANY_UNREAD_ACTION);
        // From API 33 on, the receiver is not exported, so only broadcasts from within the app
        // reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes times and unread counts after returning from a
        // conversation.
        reload();
    }

    @Override
    protected void onDestroy() {
        // This matches the registration in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void reload() {
        DBEvent.sendDbRequest(new SampleDBUIRequest() {
            List<Session> loaded;

            @Override
            public void dbOperation() {
                // Only single-source sessions are read, ordered by time descending.
                loaded = new Select().from(Session.class).where("source = ?", MessageSource.SINGLE)
                        .orderBy("time desc").execute();
            }

            @Override
            public void onDbOperationFinishInUI() {
                // The list is replaced wholesale, and the empty view shows only when no session
                // was found.
                sessions.clear();
                sessions.addAll(loaded);
                noSessionView.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Session session = sessions.get(position);
        // sid must be numeric, since Long.parseLong throws NumberFormatException otherwise.
        ChatContentActivity.show(this, Long.parseLong(session.sid), session.name, session.headUrl);
    }

    private class SessionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sessions.size();
        }

        @Override
        public Session getItem(int position) {
            return sessions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and every field below is set again on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatSessionActivity.this).inflate(R.layout.chat_session_list_item,
                        parent, false);
            }
            Session session = sessions.get(position);
            ((TextView) convertView.findViewById(R.id.chat_session_username)).setText(session.name);
            ((TextView) convertView.findViewById(R.id.chat_session_lasttime))
                    .setText(ChatDateUtil.getDateByChatSession(session.time));
            ((TextView) convertView.findViewById(R.id.chat_session_lastcontent)).setText(session.content);
            TextView count = (TextView) convertView.findViewById(R.id.chat_notification_count);
            // A null unread count counts as 0, and the badge shows only when the count is above 0.
            int unread = session.unreadCount == null ? 0 : session.unreadCount;
            count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            count.setText(String.valueOf(unread));
            // The default avatar shows while the image loads and when it fails.
            DisplayOptions options = new DisplayOptions();
            options.stubImage = R.drawable.user_avatar_default_icon;
            options.imageOnFail = R.drawable.user_avatar_default_icon;
            ((RoundedImageView) convertView.findViewById(R.id.chat_head_img)).loadImage(session.headUrl, options, null);
            return convertView;
        }
    }
}
