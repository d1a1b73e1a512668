/*
 * Runs one round against an opponent. The connection feeds server messages into onMessage. That
 * method either updates the score lists itself or hands the event to mState, a ChallengeState that
 * changeState swaps: WaitingState, then the image-loading state, then WaitingConnectState, then
 * WaitingAnswerState, then AnswerForwardState, with ErrorForwardState or DormantState as exits.
 * Local success codes 100 and 101 travel as ChanceError through reportError, which sends
 * imagesReady or marks the round ready. The waiting and game screens can register late.
 * Connection, opponent, ready, a started question and early answer results are stored and replayed
 * when their listeners arrive.
 */
package com.ralnevio.v4.challenge;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.meltavex.rrquiz.ui.game.GameConstants;
import com.meltavex.rrquiz.ui.game.GameState;
import com.meltavex.rrquiz.util.Logger;
import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ConnectionResult;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.connection.GameConnection;
import com.ralnevio.v4.game.GameStateManager;
import com.ralnevio.v4.gameplay.QuestionCallback;
import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.JsonValue;
import com.ralnevio.v4.json.RequestParams;
import com.ralnevio.v4.manager.AchievementManager;
import com.ralnevio.v4.network.ErrorListener;
import com.ralnevio.v4.quiz.Player;
import com.ralnevio.v4.quiz.Question;
import com.ralnevio.v4.quiz.Topic;

import java.util.ArrayList;

/**
 * One round against an opponent, from the request to the finish. Server messages move it through
 * its ChallengeState (questions, images, ready, questions started); the waiting screen hears of
 * it through a GameState and the game screen through the in-game listeners. Messages it gets:
 * connected, opponent, questions, ready, start, answerResult, propAck, propUse, answerFinish,
 * finish, escape, error. Messages it sends: imagesReady, answer, prop, escape, stop.
 */
public class ChallengeController implements GameConnection.MessageListener {

    /**
     * Also used by subclasses for their log lines.
     */
    public static final String TAG = ChallengeController.class.getSimpleName();

    /**
     * Code of the error made when the opponent escapes.
     */
    static final int CODE_ESCAPE = 3;

    /**
     * Local code, not a server error: reportError answers it by sending imagesReady.
     */
    static final int CODE_IMAGES_READY = 100;

    static final int CODE_CONNECTED = 101;

    public Player mMyself;

    /**
     * Null until the server's opponent message arrives.
     */
    public Player mOpponent;

    public Topic mTopic;

    /** 1: a 1v1 round on a topic (shows the topic line); 5: no opponent shown. */
    public int mGameType = 1;

    /**
     * Replaced wholesale by createImageLoadState when the question list arrives.
     */
    public ArrayList<Question> mQuestionList = new ArrayList<Question>();

    /**
     * Stays -1 until the first question is started with a QuestionCallback set.
     */
    public int mQuestionIndex = -1;

    /**
     * Keyed by question index; a missing key means no answer yet, and -1 means the time ran out.
     */
    public final SparseIntArray mMyChoiceList = new SparseIntArray();

    public final SparseIntArray mMyScoreList = new SparseIntArray();

    /**
     * Filled only from answerResult messages whose mine flag is false.
     */
    public final SparseIntArray mOpponentChoiceList = new SparseIntArray();

    public final SparseIntArray mOpponentScoreList = new SparseIntArray();

    /**
     * Replaced by the server's running total on each result, not summed here.
     */
    public int mMyTotalScore;

    public int mOpponentTotalScore;

    /** 1 won, -1 lost, 0 draw. */
    public int mResultId;

    /** This player left the round. */
    public boolean isEscape;

    public boolean isFinished;

    public final SparseArray<Bitmap> mQuestionScreenShot = new SparseArray<Bitmap>();

    public final SparseArray<Bitmap> mQuestionNoAnswerScreenShot = new SparseArray<Bitmap>();

    /**
     * Every incoming event goes through the current state; changeState is the only other place it
     * is replaced.
     */
    ChallengeState mState = new WaitingState(this);

    /**
     * Set by subclasses; each send checks it for null first.
     */
    GameConnection mConnection;

    private GameState gameStateListener;

    private QuestionCallback questionCallback;

    private AnswerResultListener answerResultListener;

    private PropUseListener propUseListener;

    private GameFinishListener gameFinishListener;

    private ErrorListener errorListener;

    /**
     * Index of a start received before the game screen registered; -1 means none is held.
     */
    private int pendingQuestion = -1;

    /**
     * Lets a GameState set after the connection still receive onConnectionGot.
     */
    private boolean connected;

    private boolean readyToGaming;

    /**
     * Answer results received before answerResultListener was set, kept in arrival order.
     */
    private final ArrayList<RequestParams> pendingResults = new ArrayList<RequestParams>();

    protected ChallengeController(Player myself, Topic topic) {
        this.mMyself = myself;
        this.mTopic = topic;
    }

    /** The connection's outcome: success is the waiting screen's onConnectionGot. */
    final ResultCallback createConnectCallback() {
        // Callers receive this as a raw ResultCallback; onSuccess accepts any result type.
        return new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // a random match hands the result itself; the challenge callbacks set the title first
                if (result instanceof ConnectionResult) {
                    mMyself.setTopicTitle(((ConnectionResult<?>) result).mTopicTitle);
                }
                // Set before notifying, so a listener registered later is told too.
                connected = true;
                if (gameStateListener != null) {
                    gameStateListener.onConnectionGot();
                }
            }

            @Override
            public void onError(ChanceError error) {
                // A failed connection goes through the state, which decides how to report it.
                mState.onError(error);
            }
        };
    }

    /** The waiting screen's state machine; what the round already reported is told again. */
    public void setGameStateListener(GameState listener) {
        this.gameStateListener = listener;
        // Replays in the order the events happen: connected, opponent, ready.
        if (listener != null && connected) {
            listener.onConnectionGot();
            if (mOpponent != null) {
                listener.onOpponentGot(mOpponent);
            }
            if (readyToGaming) {
                listener.onReadyToGaming();
            }
        }
    }

    /** The game screen's listeners; a question started before they were set is handed on now. */
    public void setGamingListeners(QuestionCallback questionCallback, AnswerResultListener answerResultListener,
            PropUseListener propUseListener, GameFinishListener gameFinishListener, ErrorListener errorListener) {
        this.questionCallback = questionCallback;
        this.answerResultListener = answerResultListener;
        this.propUseListener = propUseListener;
        this.gameFinishListener = gameFinishListener;
        this.errorListener = errorListener;
        // Held results are replayed only together with a held question, and after it starts, so
        // the screen knows the question before its results.
        if (questionCallback != null && pendingQuestion >= 0) {
            int index = pendingQuestion;
            pendingQuestion = -1;
            startQuestion(index);
            for (RequestParams result : pendingResults) {
                onMessage(result);
            }
            pendingResults.clear();
        }
    }

    public QuestionCallback getQuestionCallback() {
        return questionCallback;
    }

    public boolean isWaitingActive() {
        return mState.isWaitingActive();
    }

    /** Leaves the round before it starts. */
    public void stopWaiting() {
        // Read before the switch, since afterwards mState is the DormantState.
        boolean wasWaiting = mState.isWaitingActive();
        changeState(new DormantState());
        // The server gets stop and the link closes only if the round was still waiting; the game
        // state is cleared in every case.
        if (wasWaiting && mConnection != null) {
            RequestParams request = new RequestParams();
            request.put("type", "stop");
            mConnection.send(request);
            mConnection.close();
        }
        GameStateManager.INSTANCE.setGameState(false, false);
    }

    /** This player leaves a running round; the server ends it as lost. */
    public void escape() {
        isEscape = true;
        if (mConnection != null) {
            RequestParams request = new RequestParams();
            request.put("type", "escape");
            mConnection.send(request);
        }
    }

    public boolean myselfAlreadyAnswered() {
        // -2 is the "absent" default because -1 is a stored choice. For example, a timeout at
        // question 3 stores -1, get(3, -2) returns -1, so it counts as answered.
        return mMyChoiceList.get(mQuestionIndex, -2) != -2;
    }

    /** Sends the player's choice for the current question. */
    public void sendAnswer(int choice, int secondsLeft, AnswerSendListener listener) {
        // Allows one answer per question; repeats and calls with no connection return silently and
        // the listener is not called.
        if (myselfAlreadyAnswered() || mConnection == null) {
            return;
        }
        // Stored before sending so a second tap is refused; the server's answerResult later
        // overwrites it.
        mMyChoiceList.put(mQuestionIndex, choice);
        RequestParams request = new RequestParams();
        request.put("type", "answer");
        request.put("index", mQuestionIndex);
        request.put("choice", choice);
        request.put("secondsLeft", secondsLeft);
        mConnection.send(request);
        if (listener != null) {
            // Reports only that the message was handed to the connection; no server
            // acknowledgement is awaited here.
            listener.onAnswerSendOK(mQuestionIndex);
        }
    }

    /** The time ran out: sends no choice unless the player already answered. */
    public void sendTimeoutAnswer(boolean timerReached) {
        Logger.v(TAG, "sendTimeoutAnswer " + timerReached);
        // When true, sends choice -1 with 0 seconds left; sendAnswer drops it if the player
        // already answered.
        if (timerReached) {
            sendAnswer(-1, 0, null);
        }
    }

    /**
     * Only the listener of the latest sendProp is kept; every propAck goes to it.
     */
    private PropSendListener pendingPropListener;

    public void sendProp(int propId, int itemIndex, PropSendListener listener) {
        if (mConnection == null) {
            return;
        }
        pendingPropListener = listener;
        RequestParams request = new RequestParams();
        request.put("type", "prop");
        request.put("propId", propId);
        request.put("index", mQuestionIndex);
        request.put("itemIndex", itemIndex);
        mConnection.send(request);
    }

    void changeState(ChallengeState state) {
        Logger.v(TAG, mState.getClass().getSimpleName() + " -> " + state.getClass().getSimpleName());
        this.mState = state;
    }

    /**
     * The new state gets the same list that the controller now holds.
     */
    ImageLoadState createImageLoadState(ArrayList<Question> questions) {
        this.mQuestionList = questions;
        return new ImageLoadState(this, questions);
    }

    /**
     * The download thread's end is handled on the main thread, where the server's messages are:
     * the "ready" that answers imagesReady then finds the image phase finished.
     */
    void onImagesDownloaded() {
        GameConstants.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                mState.onImagesDownloaded();
            }
        });
    }

    void finishImageLoad() {
        changeState(new WaitingConnectState(this));
    }

    /** Leaves the waiting phase: the game screen takes the questions from here on. */
    void startAnswering() {
        changeState(new AnswerForwardState(this));
    }

    /**
     * Passes the answer text to the waiting screen, if one is registered.
     */
    void submitAnswer(String answer) {
        if (gameStateListener != null) {
            gameStateListener.onAnswerFinsh(answer);
        }
    }

    ChanceError createEscapeError() {
        return new ChanceError(CODE_ESCAPE, "对方已逃跑");
    }

    ChanceError createImagesReady() {
        return new ChanceError(CODE_IMAGES_READY, "images ready");
    }

    ChanceError createConnectedResult() {
        return new ChanceError(CODE_CONNECTED, "connected");
    }

    /** Results and errors of the waiting phase; the two success codes move the round on. */
    void reportError(ChanceError error) {
        // Sends imagesReady without a state change; the server's reply "ready" then reaches the
        // state through onMessage.
        if (error.mCode == CODE_IMAGES_READY) {
            RequestParams request = new RequestParams();
            request.put("type", "imagesReady");
            mConnection.send(request);
        } else if (error.mCode == CODE_CONNECTED) {
            // readyToGaming is stored so a GameState set later still gets onReadyToGaming.
            changeState(new WaitingAnswerState(this));
            readyToGaming = true;
            GameStateManager.INSTANCE.setGameState(true, false);
            if (gameStateListener != null) {
                gameStateListener.onReadyToGaming();
            }
        } else {
            // Any other code ends the round: error state, closed link, cleared game state, and
            // both screens are told.
            Logger.e(TAG, "reportError " + error);
            changeState(new ErrorForwardState(this));
            if (mConnection != null) {
                mConnection.close();
            }
            GameStateManager.INSTANCE.setGameState(false, false);
            if (gameStateListener != null) {
                gameStateListener.onError(error);
            }
            if (errorListener != null) {
                errorListener.onError(error);
            }
        }
    }

    private void startQuestion(int index) {
        // Without a game screen the index is parked; a later start overwrites it, so only the
        // newest is kept.
        if (questionCallback == null) {
            pendingQuestion = index;
            return;
        }
        mQuestionIndex = index;
        questionCallback.startAnswerQuestion(index);
    }

    @Override
    public void onMessage(RequestParams message) {
        String type = message.getString("type");
        if ("opponent".equals(type)) {
            mOpponent = parsePlayer(message);
            // an accepted challenge learns its topic here
            mTopic.mTopicId = (int) message.getNum("topicId", mTopic.mTopicId);
            // A name already set is kept; only an empty topic takes the server's title.
            if (mTopic.mName == null) {
                mTopic.mName = message.getString("topicTitle");
            }
            if (message.containsKey("gameType")) {
                mGameType = (int) message.getNum("gameType");
            }
            if (gameStateListener != null) {
                gameStateListener.onOpponentGot(mOpponent);
            }
        } else if ("questions".equals(type)) {
            mState.onChannelGot(parseQuestions(message.getJsonArray("list")));
        } else if ("ready".equals(type)) {
            mState.onConnectionGot();
        } else if ("start".equals(type)) {
            int index = (int) message.getNum("index");
            // The state is told only during the waiting phase; the question itself is started in
            // every state.
            if (mState.isWaitingActive()) {
                mState.startAnswerQuestion(index);
            }
            startQuestion(index);
        } else if ("answerResult".equals(type)) {
            // Held until setGamingListeners replays it.
            if (answerResultListener == null) {
                pendingResults.add(message);
                return;
            }
            onAnswerResult(message);
        } else if ("propAck".equals(type)) {
            if (pendingPropListener != null) {
                if (message.getBool("ok")) {
                    // The money in the acknowledgement replaces the player's balance; the old
                    // balance is kept when the field is missing.
                    mMyself.mMoney = message.getNum("money", mMyself.mMoney);
                    pendingPropListener.onPropSendOK((int) message.getNum("propId"), (int) message.getNum("itemIndex"));
                } else {
                    // A refused prop is reported with code 1 and the server's reason.
                    pendingPropListener.onNetworkError(new ChanceError(1, message.getString("reason")));
                }
            }
        } else if ("propUse".equals(type)) {
            if (propUseListener != null) {
                propUseListener.onPropUse((int) message.getNum("result"));
            }
        } else if ("answerFinish".equals(type)) {
            mState.onAnswerFinsh(message.getString("message"));
        } else if ("finish".equals(type)) {
            onFinish(message);
        } else if ("escape".equals(type)) {
            mState.onEscape();
        } else if ("error".equals(type) || "close".equals(type)) {
            mState.onError(new ChanceError((int) message.getNum("code", 0), message.getString("reason")));
        }
    }

    private void onAnswerResult(RequestParams message) {
        int index = (int) message.getNum("index");
        // Missing fields default to choice -1 and to score and total 0.
        int choice = (int) message.getNum("choice", -1);
        int score = (int) message.getNum("score", 0);
        int total = (int) message.getNum("total", 0);
        boolean mine = message.getBool("mine");
        if (mine) {
            mMyChoiceList.put(index, choice);
            mMyScoreList.put(index, score);
            mMyTotalScore = total;
        } else {
            mOpponentChoiceList.put(index, choice);
            mOpponentScoreList.put(index, score);
            mOpponentTotalScore = total;
        }
        // Only reached after onMessage found the listener set.
        answerResultListener.onAnswerResult(index, choice, message.getBool("correct"),
                (int) message.getNum("secondsLeft", 0), score, total, mine);
    }

    private void onFinish(RequestParams message) {
        // Set first, so network errors after the link closes are no longer reported to the game
        // screen.
        isFinished = true;
        mResultId = (int) message.getNum("result");
        mMyTotalScore = (int) message.getNum("myTotal");
        mOpponentTotalScore = (int) message.getNum("opponentTotal");
        // shown before the game-finished callbacks run
        AchievementManager.INSTANCE.addEarned(message.getJsonArray("achievements"));
        if (mConnection != null) {
            mConnection.close();
        }
        GameStateManager.INSTANCE.setGameState(false, false);
        if (gameFinishListener != null) {
            gameFinishListener.onFinished();
        } else {
            // the round ended before the game screen took it (e.g. the opponent left at once)
            mState.onAnswerFinsh(message.getString("message"));
        }
    }

    @Override
    public void onNetworkError(ChanceError error) {
        // While waiting, network errors go to the state; later they go only to the game screen,
        // and not once the round is finished.
        if (mState.isWaitingActive()) {
            mState.onError(error);
        } else if (errorListener != null && !isFinished) {
            errorListener.onError(error);
        }
    }

    static Player parsePlayer(RequestParams params) {
        Player player = new Player();
        // The game id is read from the message's "uid" field; a missing ladder level becomes 0.
        player.mGameid = params.getNum("uid");
        player.mUsername = params.getString("name");
        player.mHeadUrl = params.getString("headUrl");
        player.mLadderLevel = (int) params.getNum("ladderLevel", 0);
        player.mAchievementTitle = params.getString("achievementTitle");
        player.setTopicTitle(params.getString("topicTitle"));
        return player;
    }

    static ArrayList<Question> parseQuestions(JsonArray list) {
        ArrayList<Question> questions = new ArrayList<Question>();
        // A null or empty list gives an empty question list.
        for (int i = 0; list != null && i < list.size(); i++) {
            // Each item is cast to RequestParams, so every element must be a JSON object.
            RequestParams item = (RequestParams) list.get(i);
            Question question = new Question();
            question.mQuestionId = item.getNum("id");
            question.mTitle = item.getString("title");
            question.mAnswerIndex = (int) item.getNum("answer");
            question.mContributerName = item.getString("contributor");
            question.mImgUrl = item.getString("imgUrl");
            question.mTopic = new Topic();
            question.mTopic.mName = item.getString("topic");
            question.mOptionList = new ArrayList<String>();
            JsonArray options = item.getJsonArray("options");
            for (int j = 0; options != null && j < options.size(); j++) {
                JsonValue option = options.get(j);
                // Each option's text is the JSON value's toString.
                question.mOptionList.add(option.toString());
            }
            questions.add(question);
        }
        return questions;
    }
}
