/*
 * Runs one conversation screen. onCreate shows the newest locally stored page at once, then asks
 * the server for the newest messages, and that reply replaces the list through setMessages. A
 * receiver adds each newly stored message of this conversation. A pull at the top loads the page
 * before the oldest shown row and prepends it. The send button or a GIF emoticon builds a history,
 * adds its row and has the adapter send it. Resume and pause mark the conversation as shown or
 * hidden in AppConfig.chatStateHolder, and resume also sends a read report.
 */
package com.meltavex.rrquiz.ui.chat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltavex.mobile.android.network.talk.TalkManager;
import com.meltavex.mobile.android.network.talk.actions.IGetHistoryMessage;
import com.meltavex.mobile.android.network.talk.actions.MessageUtils;
import com.meltavex.mobile.android.network.talk.db.MessageDirection;
import com.meltavex.mobile.android.network.talk.db.MessageSource;
import com.meltavex.mobile.android.network.talk.db.MessageType;
import com.meltavex.mobile.android.network.talk.db.SingleDao;
import com.meltavex.mobile.android.network.talk.db.module.Contact;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.db.orm.Model;
import com.meltavex.mobile.android.network.talk.eventhandler.EventType;
import com.meltavex.mobile.android.network.talk.eventhandler.NodeMessage2;
import com.meltavex.mobile.android.network.talk.eventhandler.SampleDBUIRequest;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DBEvent;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.chat.util.ChatSessionNotificationAction;
import com.meltavex.rrquiz.ui.chat.util.ChatUtils;
import com.meltavex.rrquiz.ui.chat.util.ScrollOverListView;
import com.meltavex.rrquiz.ui.chat.util.ScrollOverListener;
import com.meltavex.rrquiz.ui.emotion.common.EmotionComponent;
import com.meltavex.rrquiz.ui.emotion.common.OnCoolEmotionSelectedListener;
import com.meltavex.rrquiz.util.AppConfig;

import net.ProtocolFactory;

import java.util.List;

/**
 * The conversation with one player (layout c_chat_activity): its messages, the input with the
 * emoticon panel, sending, and older messages on a pull at the top of the list.
 */
public class ChatContentActivity extends BaseActivity implements View.OnClickListener, ScrollOverListener,
        OnCoolEmotionSelectedListener {
    /** Sent by ChatActionEvent for each stored message: TalkManager.SESSION_ID and the history row id. */
    public static final String NEW_MESSAGE_ACTION = "com.meltavex.rrquiz.CHAT_NEW_MESSAGE";
    /**
     * These are the screen's intent extras; EXTRA_HISTORY_ID also carries the row id in
     * NEW_MESSAGE_ACTION broadcasts.
     */
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_HEAD_URL = "head_url";
    public static final String EXTRA_HISTORY_ID = "history_id";
    /**
     * Page size of both the local read and each server history request.
     */
    static final int PAGE_SIZE = 20;

    private long uid;
    private ChatAdapter adapter;
    private ScrollOverListView listView;
    private EditText input;
    private View emotionPanel;
    private EmotionComponent emotionComponent;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The session id extra is a string, so uid is compared as text, and broadcasts for
            // other conversations are ignored.
            if (String.valueOf(uid).equals(intent.getStringExtra(TalkManager.SESSION_ID))) {
                final long id = intent.getLongExtra(EXTRA_HISTORY_ID, -1);
                DBEvent.sendDbRequest(new SampleDBUIRequest() {
                    MessageHistory history;

                    @Override
                    public void dbOperation() {
                        // The row is read on the DB thread and kept in a field for the UI-thread
                        // callback.
                        history = Model.load(MessageHistory.class, "Id = ?", id);
                    }

                    @Override
                    public void onDbOperationFinishInUI() {
                        // A row whose id is already shown is not added a second time.
                        if (history != null && adapter.find(history.getId()) == null) {
                            adapter.add(new ChatMessage(history));
                            listView.setSelection(adapter.getCount());
                        }
                    }
                });
            }
        }
    };

    public static Intent intent(Context context, long uid, String name, String headUrl) {
        Intent intent = new Intent(context, ChatContentActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_HEAD_URL, headUrl);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Opens the conversation with this player. */
    public static void show(Context context, long uid, String name, String headUrl) {
        context.startActivity(intent(context, uid, name, headUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_chat_activity);
        // A missing uid extra gives 0.
        uid = getIntent().getLongExtra(EXTRA_UID, 0);
        // When the name is empty, the title shows the uid instead.
        final String name = getIntent().getStringExtra(EXTRA_NAME);
        final String headUrl = getIntent().getStringExtra(EXTRA_HEAD_URL);
        ((TextView) findViewById(R.id.chat_content_title_bar)).setText(TextUtils.isEmpty(name) ? String.valueOf(uid) : name);

        adapter = new ChatAdapter(this);
        listView = (ScrollOverListView) findViewById(R.id.chat_message_list);
        listView.setAdapter(adapter);
        listView.setScrollOverListener(this);
        input = (EditText) findViewById(R.id.message_edit);
        emotionPanel = findViewById(R.id.chat_emotion_panel);
        findViewById(R.id.send_button).setOnClickListener(this);
        findViewById(R.id.emotion_button).setOnClickListener(this);
        findViewById(R.id.emotion_gif_button).setOnClickListener(this);

        // From API 33 on, the receiver is registered as not exported, so only broadcasts from
        // within the app reach it.
        IntentFilter filter = new IntentFilter(NEW_MESSAGE_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        // the stored messages at once, then the newest from the server
        DBEvent.sendDbRequest(new SampleDBUIRequest() {
            List<MessageHistory> stored;

            @Override
            public void dbOperation() {
                // This runs first on the DB thread. Then the newest PAGE_SIZE stored messages of
                // this uid are read from offset 0.
                Contact.getContact(String.valueOf(uid), name, headUrl);
                stored = SingleDao.getLastMessageByUid(uid, PAGE_SIZE, 0);
            }

            @Override
            public void onDbOperationFinishInUI() {
                adapter.setMessages(stored);
                listView.setSelection(adapter.getCount());
                // A blank single-session history with received direction and msgKey 0 is the
                // starting point for loadHistory. fetchFrom 0 makes the reply replace the list,
                // and setMessages keeps any rows sent or received since.
                MessageHistory newest = new MessageHistory();
                newest.source = MessageSource.SINGLE;
                newest.sessionId = String.valueOf(uid);
                newest.direction = MessageDirection.RECV_FROM_SERVER;
                newest.msgKey = 0;
                loadHistory(newest, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume creates a new holder that names this conversation as shown.
        AppConfig.chatStateHolder = new AppConfig.ChatStateHolder();
        AppConfig.chatStateHolder.sessionId = uid;
        AppConfig.chatStateHolder.isShow = true;
        // The notification id is the uid cast to int.
        ChatSessionNotificationAction.clearNotification((int) uid);
        DBEvent.sendDbRequest(new SampleDBUIRequest() {
            @Override
            public void dbOperation() {
                // The read report is sent only when a contact row exists for this uid.
                if (Model.load(Contact.class, "userid=?", uid) != null) {
                    new NodeMessage2(ProtocolFactory.getInstance().buildReadReport(uid), EventType.DIRECT).send();
                }
            }

            @Override
            public void onDbOperationFinishInUI() {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared only while the holder still names this conversation.
        if (AppConfig.chatStateHolder != null && AppConfig.chatStateHolder.sessionId == uid) {
            AppConfig.chatStateHolder.isShow = false;
        }
        if (emotionComponent != null) {
            emotionComponent.updateEmotion();
        }
    }

    @Override
    protected void onDestroy() {
        // This matches the registration in onCreate; adapter.stop stops the adapter's redraw
        // scheduler.
        unregisterReceiver(receiver);
        adapter.stop();
        if (emotionComponent != null) {
            emotionComponent.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_button) {
            String text = input.getText().toString();
            // Input that is only whitespace is not sent; otherwise the untrimmed text is sent as
            // typed.
            if (!TextUtils.isEmpty(text.trim())) {
                send(text, MessageType.C_TEXT);
                input.setText("");
            }
        } else if (id == R.id.emotion_button) {
            // A second tap while the static pages are showing hides the panel.
            if (emotionPanel.getVisibility() == View.VISIBLE && emotionComponent.getViewPager().getVisibility() == View.VISIBLE) {
                emotionPanel.setVisibility(View.GONE);
                return;
            }
            showEmotionPanel();
            if (emotionComponent.getViewPager().getVisibility() != View.VISIBLE) {
                // back from the GIF pages: the static pages again
                emotionComponent.inintViewPageData();
                emotionPanel.findViewById(R.id.gif_emotion_main_pager).setVisibility(View.GONE);
                emotionPanel.findViewById(R.id.common_emotion_main_pager).setVisibility(View.VISIBLE);
                emotionComponent.getViewPager().setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.emotion_gif_button) {
            showEmotionPanel();
            emotionComponent.initSelectEmotionBtnListener();
        }
    }

    private void showEmotionPanel() {
        // The soft keyboard is hidden before the panel is shown.
        ChatUtils.hideInputMethod(input,
                (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // The component is built on the first show only and kept until onDestroy destroys it.
        if (emotionComponent == null) {
            emotionComponent = new EmotionComponent(this, input);
            emotionComponent.setOnCoolEmotionSelectedListener(this);
            emotionComponent.init(emotionPanel);
        }
        emotionPanel.setVisibility(View.VISIBLE);
    }

    /** A GIF emoticon is sent at once as its key. */
    @Override
    public void onCoolEmotionSelected(String name) {
        send(name, MessageType.C_EMJ);
    }

    private void send(String text, MessageType type) {
        ChatMessage message = new ChatMessage(ChatUtils.buildSingleChatMessageHistory(uid, text, null, type,
                text.length()));
        // The row is added before sending, so it is already in the list when its status redraws
        // begin; then the list scrolls to the bottom.
        adapter.add(message);
        adapter.send(message);
        listView.setSelection(adapter.getCount());
    }

    /** Pulled down: the page of messages before the oldest shown. */
    @Override
    public void onRefresh() {
        List<ChatMessage> shown = adapter.getMessages();
        if (shown.isEmpty()) {
            listView.onRefreshComplete(getString(R.string.chat_no_more_history));
            return;
        }
        // The oldest shown history is the anchor and the shown count is the offset. The count is
        // never 0 here, so the reply is prepended. Example: with 20 rows shown, fetchFrom is 20.
        loadHistory(shown.get(0).getMessageHistory(), shown.size());
    }

    @Override
    public void onMore() {
    }

    private void loadHistory(final MessageHistory last, final int fetchFrom) {
        MessageUtils.INSTANCE.getHistoryMessage(last, PAGE_SIZE, new IGetHistoryMessage() {
            @Override
            public void onGetMessageHistory(final List<MessageHistory> list) {
                // The reply may arrive off the UI thread, so the list work is moved onto it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // fetchFrom 0 is the server refresh started in onCreate: it replaces the
                        // list, and no pull indicator is open.
                        if (fetchFrom == 0) {
                            adapter.setMessages(list);
                            listView.setSelection(adapter.getCount());
                        } else if (list.isEmpty()) {
                            listView.onRefreshComplete(getString(R.string.chat_no_more_history));
                        } else {
                            adapter.prepend(list);
                            // Selecting list.size() keeps the former top row in view; after 20
                            // rows are prepended, it sits at position 20.
                            listView.setSelection(list.size());
                            listView.onRefreshComplete();
                        }
                    }
                });
            }

            @Override
            public void onGetFailed(int count) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed first refresh is silent and the stored page stays. A failed
                        // pull closes the indicator with a message.
                        if (fetchFrom != 0) {
                            listView.onRefreshComplete(getString(R.string.chat_history_failed));
                        }
                    }
                });
            }
        }, fetchFrom);
    }
}
