package com.ralnevio.v4.connection;

import android.os.Handler;
import android.os.Looper;

import com.meltavex.mobile.android.network.talk.eventhandler.AbstractEvent;
import com.meltavex.mobile.android.network.talk.eventhandler.EventType;
import com.meltavex.mobile.android.network.talk.eventhandler.IMessage2;
import com.meltavex.rrquiz.util.Logger;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ConnectionResult;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.api.ServerCloseListener;
import com.ralnevio.v4.json.JsonParser;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.manager.PushMessageManager;
import com.ralnevio.v4.quiz.Player;

import net.Protocol$Packet;
import net.ProtocolFactory;

/**
 * The link of one round to the game server. Game messages are JSON objects with a "type" that
 * travel over the chat socket as data type 103 (ProtocolFactory.buildQuizUpMessage). One round
 * runs at a time, so the connection opened last receives what the chat link hands over, on the
 * main thread. The first "connected" reply completes the connect callback with the topic title; a
 * "close" goes to the server-close listener when one is set; every other message goes to the
 * message listener.
 */
public class GameConnection {

    static final String TAG = GameConnection.class.getSimpleName();

    /** Told of each game message and of a message that could not be sent. */
    public interface MessageListener {

        void onMessage(RequestParams message);

        void onNetworkError(ChanceError error);
    }

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static GameConnection sCurrent;

    final MessageListener listener;

    private ResultCallback connectCallback;

    private ServerCloseListener serverCloseListener;

    private boolean closed;

    public GameConnection(MessageListener listener) {
        this.listener = listener;
    }

    /**
     * Makes this the current connection and sends the request that opens the round; callback
     * gets a ConnectionResult of this connection once the server answers "connected".
     */
    void open(RequestParams request, ResultCallback callback) {
        synchronized (GameConnection.class) {
            sCurrent = this;
        }
        this.connectCallback = callback;
        send(request);
    }

    public void setServerCloseListener(ServerCloseListener listener) {
        this.serverCloseListener = listener;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Sends one game message; a failure reaches the listener's onNetworkError. */
    public void send(RequestParams message) {
        if (closed) {
            return;
        }
        Logger.v(TAG, "send " + message.toJsonString());
        Protocol$Packet packet = ProtocolFactory.getInstance().buildQuizUpMessage(message.toJsonString());
        new GamePacketMessage(this, packet).send();
    }

    /** Ends this round's link; later messages are dropped. */
    public void close() {
        closed = true;
        synchronized (GameConnection.class) {
            if (sCurrent == this) {
                sCurrent = null;
            }
        }
    }

    /** The chat link hands each data type 103 body here. */
    public static void onQuizUpMessage(String body) {
        JsonValue value = JsonParser.parse(body);
        // a friend's challenge comes whether or not a round is open
        if (value instanceof RequestParams && "challengePush".equals(((RequestParams) value).getString("type"))) {
            PushMessageManager.INSTANCE.onChallengePush((RequestParams) value);
            return;
        }
        final GameConnection current;
        synchronized (GameConnection.class) {
            current = sCurrent;
        }
        if (current == null) {
            Logger.e(TAG, "no game connection for " + body);
            return;
        }
        if (!(value instanceof RequestParams)) {
            Logger.e(TAG, "not a game message: " + body);
            return;
        }
        final RequestParams message = (RequestParams) value;
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.dispatch(message);
            }
        });
    }

    final void dispatch(RequestParams message) {
        if (closed) {
            return;
        }
        String type = message.getString("type");
        ResultCallback callback = connectCallback;
        if ("connected".equals(type) && callback != null) {
            connectCallback = null;
            callback.onSuccess(new ConnectionResult<GameConnection>(this, message.getString("topicTitle")));
        } else if ("close".equals(type) && callback != null) {
            connectCallback = null;
            callback.onError(new ChanceError((int) message.getNum("code", 0), message.getString("reason")));
        } else if ("close".equals(type) && serverCloseListener != null) {
            serverCloseListener.onServerClose(message);
        } else {
            listener.onMessage(message);
        }
    }

    final void onSendFailed() {
        if (!closed) {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onNetworkError(new ChanceError(-99, "网络连接异常，请检查网络设置"));
                }
            });
        }
    }

    /** The player's card as the server passes it to the opponent. */
    static RequestParams playerParams(String type, Player myself) {
        RequestParams request = new RequestParams();
        request.put("type", type);
        request.put("uid", myself.mGameid);
        request.put("name", myself.mUsername == null ? "" : myself.mUsername);
        request.put("headUrl", myself.mHeadUrl == null ? "" : myself.mHeadUrl);
        request.put("ladderLevel", myself.mLadderLevel);
        request.put("achievementTitle", myself.mAchievementTitle == null ? "" : myself.mAchievementTitle);
        return request;
    }

    /** Opens a random match on a topic. */
    public static GameConnection connectRandom(Player myself, int topicId, MessageListener listener,
            ResultCallback callback) {
        GameConnection connection = new GameConnection(listener);
        RequestParams request = playerParams("random", myself);
        request.put("topicId", topicId);
        connection.open(request, callback);
        return connection;
    }

    /** A game packet handed to the chat link's send queue. */
    static final class GamePacketMessage extends IMessage2<Protocol$Packet> {

        private final GameConnection owner;

        GamePacketMessage(GameConnection owner, Protocol$Packet packet) {
            super(packet, EventType.DIRECT);
            this.owner = owner;
        }

        @Override
        public void onRetry(int retryCount) {
        }

        @Override
        public void onStatusChanged(int status) {
            if (status == AbstractEvent.FAILED) {
                owner.onSendFailed();
            }
        }
    }
}
