/*
 * Holds the rows of one conversation and binds each row through the facade of its message type.
 * Rows come in through setMessages, prepend and add, and each row registers the adapter's shared
 * observer, which turns redraw requests into notifyDataSetChanged on the UI thread. Every list
 * change goes through changed(), which recomputes the time labels. send stores and transmits a
 * message on the DB thread, passes network statuses to a MessageSendStatusListener, and keeps the
 * row with the redraw scheduler until its status leaves SEND_ING.
 */
package com.meltavex.rrquiz.ui.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltavex.mobile.android.network.talk.actions.MessageUtils;
import com.meltavex.mobile.android.network.talk.actions.action.message.ChatResponsableMessage2;
import com.meltavex.mobile.android.network.talk.db.MessageStatus;
import com.meltavex.mobile.android.network.talk.db.module.MessageHistory;
import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.SampleDBUIRequest;
import com.meltavex.mobile.android.network.talk.eventhandler.actions.DBEvent;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.chat.util.ChatFacadeType;
import com.meltavex.rrquiz.ui.chat.util.FacadeLayout;
import com.meltavex.rrquiz.ui.chat.util.MessageSendStatusListener;
import com.meltavex.rrquiz.ui.chat.util.RedrawObserver;
import com.meltavex.rrquiz.ui.chat.util.ViewRedrawScheduler;
import com.meltavex.rrquiz.ui.profile.ProfileIntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one conversation, oldest first. Each row is bound by the facade of its message type;
 * a message being sent is redrawn by the scheduler until its status settles.
 */
public class ChatAdapter extends BaseAdapter {
    /** A time label shows when a message comes this long after the one before it. */
    static final long TIME_LABEL_GAP = 5 * 60 * 1000L;

    public final Activity mActivity;
    private final LayoutInflater inflater;
    private final List<ChatMessage> messages = new ArrayList<ChatMessage>();
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the adapter must be
     * built on the UI thread; both the scheduler and watch post through it.
     */
    private final Handler handler = new Handler();
    private final ViewRedrawScheduler scheduler = new ViewRedrawScheduler(handler);
    /**
     * One observer is shared by every row. Redraw requests may arrive off the UI thread, so the
     * refresh is moved onto it, and the type and progress values are ignored.
     */
    private final RedrawObserver observer = new RedrawObserver() {
        @Override
        public void onRedraw(int type, int deltaProgress) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    };

    public ChatAdapter(Activity activity) {
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public Activity getActivity() {
        return mActivity;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    /**
     * Shows these stored messages; a message already shown keeps its row object, and one shown
     * since the list was read (sent or received meanwhile) stays below them.
     */
    public void setMessages(List<MessageHistory> histories) {
        // wrap reuses the row already shown for the same history id, so that row's flags and
        // observers carry over.
        List<ChatMessage> rows = wrap(histories);
        // Assumes histories is oldest-first. An empty list gives 0, which keeps every shown row.
        long newest = histories.isEmpty() ? 0 : histories.get(histories.size() - 1).timeStamp;
        for (ChatMessage shown : messages) {
            // contains compares row objects, which works because wrap returned the same object for
            // a reused id. Example: rows A at 100 and B at 200 are shown, and histories holds only
            // A. newest is 100, and B is missing from rows with 200 >= 100, so B is appended after
            // A. A shown row older than newest that is absent from histories is dropped.
            if (!rows.contains(shown) && shown.messagePublishTime >= newest) {
                rows.add(shown);
            }
        }
        // The new rows are built before clearing because wrap searches the current list through
        // find.
        messages.clear();
        messages.addAll(rows);
        changed();
    }

    /** Adds older messages above the shown ones. */
    public void prepend(List<MessageHistory> histories) {
        // The histories are inserted at index 0 in their given order, so they must be oldest-first
        // to sit in sequence above the shown rows.
        messages.addAll(0, wrap(histories));
        changed();
    }

    public void add(ChatMessage message) {
        message.registorOberserver(observer);
        messages.add(message);
        changed();
    }

    public void remove(ChatMessage message) {
        // The observer is unregistered first, so the removed row can no longer trigger refreshes;
        // the row is removed by object identity.
        message.unregisorObserver(observer);
        messages.remove(message);
        changed();
    }

    /** The row of this stored message, or null. */
    public ChatMessage find(Long id) {
        // A linear scan by history id. A null id never matches, and neither does a row whose
        // history has no id.
        for (ChatMessage shown : messages) {
            if (id != null && id.equals(shown.getMessageHistory().getId())) {
                return shown;
            }
        }
        return null;
    }

    private List<ChatMessage> wrap(List<MessageHistory> histories) {
        List<ChatMessage> rows = new ArrayList<ChatMessage>();
        for (MessageHistory history : histories) {
            ChatMessage row = find(history.getId());
            if (row == null) {
                row = new ChatMessage(history);
                row.registorOberserver(observer);
            }
            rows.add(row);
        }
        return rows;
    }

    private void changed() {
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            // The first row always shows its time; any other row shows it only when it comes
            // strictly more than TIME_LABEL_GAP after the previous row. Example: rows at 10:00:00,
            // 10:04:00 and 10:09:30 have gaps of 4 and 5.5 minutes, so the first and third are
            // labelled.
            message.isShowingTime = i == 0
                    || message.messagePublishTime - messages.get(i - 1).messagePublishTime > TIME_LABEL_GAP;
        }
        notifyDataSetChanged();
    }

    /** Stores the message as being sent, sends it, and redraws it until it is sent or failed. */
    public void send(final ChatMessage message) {
        final MessageHistory history = message.getMessageHistory();
        // This is set before the DB request, so the status is already SEND_ING when watch starts
        // checking it.
        history.status = MessageStatus.SEND_ING;
        final MessageSendStatusListener listener = new MessageSendStatusListener(message, this);
        DBEvent.sendDbRequest(new SampleDBUIRequest() {
            @Override
            public void dbOperation() {
                history.save();
                new ChatResponsableMessage2(history) {
                    @Override
                    public void onStatusChanged(int status) {
                        super.onStatusChanged(status);
                        // SENDING maps to start, FAILED or TIMEOUT to error, and RECV_NODE to
                        // success; any other status reaches only the superclass.
                        if (status == AbstractEvent.SENDING) {
                            listener.onSendStart();
                        } else if (status == AbstractEvent.FAILED || status == AbstractEvent.TIMEOUT) {
                            listener.onSendError(false);
                        } else if (status == AbstractEvent.RECV_NODE) {
                            listener.onSendSuccess();
                        }
                    }
                }.send();
            }

            @Override
            public void onDbOperationFinishInUI() {
            }
        });
        // watch runs at once on the caller's thread and does not wait for the DB step.
        watch(message);
    }

    private void watch(final ChatMessage message) {
        message.registorOberserver(new RedrawObserver() {
            @Override
            public void onRedraw(int type, int deltaProgress) {
                // The first redraw after the status leaves SEND_ING ends the watch. The observer
                // drops itself, which works because ChatMessage notifies from a copy of its
                // observers. The removal from the scheduler is posted to the handler rather than
                // run inside the redraw.
                if (message.getMessageHistory().status != MessageStatus.SEND_ING) {
                    message.unregisorObserver(this);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            scheduler.removeView(message);
                        }
                    });
                }
            }
        });
        scheduler.updateView(message);
    }

    public void stop() {
        scheduler.stop();
    }

    public void resend(ChatMessage message) {
        // The same row and history are sent again, which puts the status back to SEND_ING. Row
        // order is unchanged, so a plain redraw is enough and changed() is not needed.
        send(message);
        notifyDataSetChanged();
    }

    public void goToProfileActivity(String uid) {
        new ProfileIntentBuilder(mActivity).userId(Long.parseLong(uid)).start();
    }

    public void goToMyProfileActivity() {
        new ProfileIntentBuilder(mActivity).start();
    }

    /** Long press on a text: copy it, or delete the message. */
    public void textChoiceSelect(final ChatMessage message) {
        new AlertDialog.Builder(mActivity).setItems(R.array.select_chat_text_items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            ClipboardManager clipboard = (ClipboardManager) mActivity
                                    .getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText("", message.messageStr));
                        } else {
                            // The row leaves the screen first, and the stored message is deleted
                            // afterwards on the DB thread.
                            remove(message);
                            DBEvent.sendDbRequest(new SampleDBUIRequest() {
                                @Override
                                public void dbOperation() {
                                    MessageUtils.deleteMessage(message.getMessageHistory());
                                }

                                @Override
                                public void onDbOperationFinishInUI() {
                                }
                            });
                        }
                    }
                }).show();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 6;
    }

    /** Info rows, text rows and GIF rows, each received or sent. */
    @Override
    public int getItemViewType(int position) {
        ChatMessage message = messages.get(position);
        ChatFacadeType type = ChatFacadeType.getChatItemFacades(message.getMessageHistory());
        // kind is 0 for info and other types, 1 for text and 2 for GIF, and a sent row adds 1.
        // Example: a received text row gives 1*2+0 = 2, and a sent GIF row gives 2*2+1 = 5, within
        // the six types declared.
        int kind = type == ChatFacadeType.CHAT_TEXT_FACADE ? 1 : type == ChatFacadeType.CHAT_GIFEMOTION_FACADE ? 2 : 0;
        return kind * 2 + (message.isRecvFromServer() ? 0 : 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = messages.get(position);
        ChatFacadeType type = ChatFacadeType.getChatItemFacades(message.getMessageHistory());
        // A view is inflated only when none is recycled. ListView hands back only views of the
        // same view type, so a recycled view already matches the row's kind and direction.
        if (convertView == null) {
            FacadeLayout layout = message.isRecvFromServer() ? type.getFromLayout() : type.getToLayout();
            int layoutId = layout.getLayoutId();
            // info and unknown rows have no layout of their own: the text row holds their views
            if (layoutId == -1) {
                layoutId = message.isRecvFromServer() ? R.layout.chat_text_row_from : R.layout.chat_text_row_to;
            }
            convertView = inflater.inflate(layoutId, parent, false);
        }
        type.createFacade().facade(convertView, message, this);
        return convertView;
    }
}
