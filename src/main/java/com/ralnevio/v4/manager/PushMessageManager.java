package com.ralnevio.v4.manager;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.view.DialogActivity;
import com.meltavex.rrquiz.util.Logger;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.connection.GameConnection;
import com.ralnevio.v4.json.RequestParams;

import java.util.LinkedList;

/**
 * Whether pushed messages (challenges) wait unread, for the home screen's reminder, and the
 * challenges friends pushed over the chat link: they show one after another in the challenge push
 * dialog, the first of the queue being the one shown.
 */
public enum PushMessageManager {
    INSTANCE;

    /** The broadcast the home screen receives, with the extra "remind". */
    public static final String ACTION_PUSH_MESSAGES = "com.meltavex.rrquiz.home.HomeActivity.pushMessages";

    private static final String TAG = "PushMessageManager";

    private boolean remind;

    private final LinkedList<RequestParams> challenges = new LinkedList<RequestParams>();

    private boolean showing;

    /** Told by the push dialog when it closes: the next pushed challenge shows. */
    private final Handler nextHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DialogActivity.NEXT_CHALLENGE_MSG) {
                challenges.poll();
                showing = false;
                showNext();
            }
        }
    };

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    /** A friend's challenge ("challengePush": challengeId, message, topicName), from any thread. */
    public void onChallengePush(final RequestParams message) {
        nextHandler.post(new Runnable() {
            @Override
            public void run() {
                challenges.add(message);
                setRemind(true);
                Intent intent = new Intent(ACTION_PUSH_MESSAGES);
                intent.putExtra("remind", true);
                QuizUpApplication.getContext().sendBroadcast(intent);
                showNext();
            }
        });
    }

    private void showNext() {
        RequestParams next = challenges.peek();
        if (!showing && next != null) {
            showing = true;
            DialogActivity.showChallengePushDialog(QuizUpApplication.getContext(), nextHandler, next);
        }
    }

    /** Tells the challenger that the challenge shown now is turned down. */
    public void refuseChallenge() {
        RequestParams shown = challenges.peek();
        if (shown == null) {
            return;
        }
        RequestParams refuse = new RequestParams();
        refuse.put("type", "refuse");
        refuse.put("challengeId", shown.getNum("challengeId"));
        new GameConnection(new GameConnection.MessageListener() {
            @Override
            public void onMessage(RequestParams message) {
            }

            @Override
            public void onNetworkError(ChanceError error) {
                Logger.e(TAG, "refuse not sent: " + error);
            }
        }).send(refuse);
    }
}
