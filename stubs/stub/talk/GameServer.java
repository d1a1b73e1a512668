package stub.talk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import stub.api.ApiData;

/**
 * A stand-in for the game server (not the real service), on the chat stand-in's game messages
 * (data type 103, JSON objects with a "type"). It pairs two players who ask for a random match on
 * the same topic, or plays the opponent itself (a player of the API stand-in's data who is not
 * online) after matchWaitMillis; it relays a challenge to an online friend and the friend's
 * accept or refusal, and plays an offline friend itself. A round: both players get "connected",
 * the opponent's card, the topic's questions from the API stand-in's data; once both report
 * "imagesReady" they get "ready", then "start" n for each question, each answer's "answerResult"
 * (score 10 + seconds left when right, doubled on the last question), "propAck" for props (paid
 * from the player's money in the data) and "finish" with both totals (and the achievement a win
 * earns, of winAchievements). The opponent it plays answers after a delay computed from the
 * question, right unless (question id + index) % 3 == 0.
 *
 * Tests: {@code GameServer game = new GameServer(talkServer, apiServer.data, apiUrl);} (it sets
 * itself as the TalkServer's quizUpHandler); the public fields tune its timing; {@code stop()}.
 */
public class GameServer implements TalkServer.QuizUpHandler {

    /** Wait for a second player (or a friend) before playing the opponent. */
    public volatile long matchWaitMillis = 3000;

    /** Whether the server plays the opponent when nobody else comes. */
    public volatile boolean playsOpponent = true;

    public volatile long readyMillis = 2500;

    /** Time to answer a question (the client shows 10 s). */
    public volatile long questionMillis = 12000;

    /** Pause between a question's results and the next question. */
    public volatile long roundGapMillis = 4000;

    public volatile int questionCount = 7;

    /** The achievement a player earns with a number of wins: wins -> {name, description, image url}. */
    public final Map<Integer, String[]> winAchievements = new HashMap<Integer, String[]>();

    private final TalkServer talk;

    private final ApiData data;

    private final String apiUrl;

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private final Map<Long, Round> rounds = new HashMap<Long, Round>();

    private final Map<Long, Round> challenges = new HashMap<Long, Round>();

    private long nextChallengeId = 1;

    /** One player of a round: a user on the chat link, or the server itself (robot). */
    static final class Seat {
        long uid;
        JSONObject card;
        boolean robot;
        boolean imagesReady;
        int total;
        int[] choices;
        int[] scores;
        boolean escaped;
    }

    /** A round between two seats on a topic. */
    final class Round {
        final int topicId;
        final Seat[] seats = new Seat[2];
        long challengeId;
        long friendUid = -1;
        boolean random;
        List<ApiData.Question> questions;
        int[] answers;
        int current = -1;
        boolean started;
        boolean finished;
        ScheduledFuture<?> pending;

        Round(int topicId) {
            this.topicId = topicId;
        }

        Seat other(Seat seat) {
            return seats[0] == seat ? seats[1] : seats[0];
        }
    }

    public GameServer(TalkServer talk, ApiData data, String apiUrl) {
        this.talk = talk;
        this.data = data;
        this.apiUrl = apiUrl;
        talk.quizUpHandler = this;
    }

    public void stop() {
        timer.shutdownNow();
    }

    @Override
    public synchronized void onQuizUp(TalkServer server, long fromUid, String json) {
        try {
            JSONObject msg = new JSONObject(json);
            String type = msg.getString("type");
            if ("random".equals(type)) {
                onRandom(fromUid, msg);
            } else if ("challenge".equals(type)) {
                onChallenge(fromUid, msg);
            } else if ("accept".equals(type)) {
                onAccept(fromUid, msg);
            } else if ("refuse".equals(type)) {
                onRefuse(msg);
            } else {
                Round round = rounds.get(fromUid);
                if (round == null) {
                    return;
                }
                Seat seat = round.seats[0] != null && round.seats[0].uid == fromUid ? round.seats[0] : round.seats[1];
                if ("startNow".equals(type)) {
                    if (round.seats[1] == null) {
                        playOpponent(round, round.friendUid);
                    }
                } else if ("stop".equals(type)) {
                    onLeave(round, seat);
                } else if ("imagesReady".equals(type)) {
                    seat.imagesReady = true;
                    startIfReady(round);
                } else if ("answer".equals(type)) {
                    onAnswer(round, seat, msg.getInt("index"), msg.getInt("choice"), msg.optInt("secondsLeft"));
                } else if ("prop".equals(type)) {
                    onProp(seat, msg);
                } else if ("escape".equals(type)) {
                    onLeave(round, seat);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(json, e);
        }
    }

    private Seat humanSeat(long uid, JSONObject request) throws JSONException {
        Seat seat = new Seat();
        seat.uid = uid;
        seat.card = new JSONObject();
        seat.card.put("uid", uid);
        seat.card.put("name", request.optString("name"));
        seat.card.put("headUrl", request.optString("headUrl"));
        seat.card.put("ladderLevel", request.optInt("ladderLevel"));
        seat.card.put("achievementTitle", request.optString("achievementTitle"));
        return seat;
    }

    private void send(Seat seat, JSONObject msg) {
        if (seat == null || seat.robot) {
            return;
        }
        try {
            talk.sendQuizUp(seat.uid, msg.toString());
        } catch (IOException e) {
            // the player's link is gone; the round goes on without the message
        }
    }

    private static JSONObject msg(String type) throws JSONException {
        JSONObject msg = new JSONObject();
        msg.put("type", type);
        return msg;
    }

    private String topicTitle(int topicId) {
        ApiData.Topic topic = data.topics.get(topicId);
        return topic == null ? "" : topic.name;
    }

    private void connected(Round round, Seat seat) throws JSONException {
        rounds.put(seat.uid, round);
        JSONObject reply = msg("connected");
        reply.put("topicTitle", topicTitle(round.topicId));
        send(seat, reply);
    }

    private void onRandom(long uid, JSONObject request) throws JSONException {
        Seat seat = humanSeat(uid, request);
        int topicId = request.getInt("topicId");
        for (Round waiting : rounds.values()) {
            if (waiting.random && !waiting.started && waiting.topicId == topicId && waiting.seats[1] == null
                    && waiting.seats[0].uid != uid) {
                waiting.seats[1] = seat;
                connected(waiting, seat);
                cancelPending(waiting);
                begin(waiting);
                return;
            }
        }
        final Round round = new Round(topicId);
        round.random = true;
        round.seats[0] = seat;
        connected(round, seat);
        waitThenPlay(round, -1);
    }

    private void onChallenge(long uid, JSONObject request) throws JSONException {
        Seat seat = humanSeat(uid, request);
        Round round = new Round(request.getInt("topicId"));
        round.seats[0] = seat;
        round.challengeId = nextChallengeId++;
        challenges.put(round.challengeId, round);
        connected(round, seat);
        long friend = request.getLong("opponentId");
        round.friendUid = friend;
        if (talk.isOnline(friend)) {
            JSONObject push = msg("challengePush");
            push.put("challengeId", round.challengeId);
            push.put("message", seat.card.optString("name") + " 向你发起挑战");
            push.put("topicName", topicTitle(round.topicId));
            push.put("from", seat.card);
            try {
                talk.sendQuizUp(friend, push.toString());
            } catch (IOException e) {
                waitThenPlay(round, friend);
            }
        } else {
            waitThenPlay(round, friend);
        }
    }

    private void onAccept(long uid, JSONObject request) throws JSONException {
        Round round = challenges.remove(request.getLong("challengeId"));
        if (round == null || round.seats[1] != null) {
            JSONObject close = msg("close");
            close.put("reason", "挑战已失效");
            Seat seat = humanSeat(uid, request);
            send(seat, close);
            return;
        }
        Seat seat = humanSeat(uid, request);
        round.seats[1] = seat;
        connected(round, seat);
        begin(round);
    }

    private void onRefuse(JSONObject request) throws JSONException {
        Round round = challenges.remove(request.getLong("challengeId"));
        if (round == null || round.seats[1] != null) {
            return;
        }
        cancelPending(round);
        rounds.remove(round.seats[0].uid);
        JSONObject close = msg("close");
        close.put("reason", "对方拒绝了你的挑战");
        send(round.seats[0], close);
    }

    private void waitThenPlay(final Round round, final long opponentUid) {
        if (!playsOpponent) {
            return;
        }
        round.pending = timer.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (GameServer.this) {
                    if (round.seats[1] == null && !round.finished) {
                        try {
                            playOpponent(round, opponentUid);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }, matchWaitMillis, TimeUnit.MILLISECONDS);
    }

    private void cancelPending(Round round) {
        if (round.pending != null) {
            round.pending.cancel(false);
            round.pending = null;
        }
    }

    /** The server takes the second seat, as the given player or one of the data not online. */
    private void playOpponent(Round round, long uid) throws JSONException {
        cancelPending(round);
        challenges.remove(round.challengeId);
        ApiData.Player player = data.players.get(uid);
        if (player == null) {
            for (ApiData.Player candidate : data.players.values()) {
                if (candidate.id != round.seats[0].uid && !talk.isOnline(candidate.id)) {
                    player = candidate;
                    break;
                }
            }
        }
        if (player == null) {
            player = data.addPlayer("对手");
        }
        Seat seat = new Seat();
        seat.uid = player.id;
        seat.robot = true;
        seat.imagesReady = true;
        seat.card = new JSONObject();
        seat.card.put("uid", player.id);
        seat.card.put("name", player.name);
        seat.card.put("headUrl", player.headUrl);
        seat.card.put("ladderLevel", player.ladderLevel);
        seat.card.put("achievementTitle", player.title);
        round.seats[1] = seat;
        begin(round);
    }

    private String imageUrl(String url) {
        return url == null || url.length() == 0 || url.startsWith("http") ? url : apiUrl + url;
    }

    /** Both seats are taken: each gets the other's card and the questions. */
    private void begin(Round round) throws JSONException {
        round.started = true;
        ApiData.Topic topic = data.topics.get(round.topicId);
        round.questions = new ArrayList<ApiData.Question>();
        if (topic != null) {
            for (ApiData.Question q : topic.questions) {
                if (round.questions.size() < questionCount) {
                    round.questions.add(q);
                }
            }
        }
        int n = round.questions.size();
        round.answers = new int[n];
        JSONArray list = new JSONArray();
        for (int i = 0; i < n; i++) {
            ApiData.Question q = round.questions.get(i);
            int answer = (int) (q.id % q.options.length);
            round.answers[i] = answer;
            JSONArray options = new JSONArray();
            for (int j = 0; j < q.options.length; j++) {
                // options[0] is the right one; it moves to position answer
                options.put(q.options[(j - answer + q.options.length) % q.options.length]);
            }
            JSONObject item = new JSONObject();
            item.put("id", q.id);
            item.put("title", q.title);
            item.put("options", options);
            item.put("answer", answer);
            item.put("topic", topicTitle(round.topicId));
            item.put("contributor", "");
            item.put("imgUrl", imageUrl(q.imgUrl));
            list.put(item);
        }
        JSONObject questions = msg("questions");
        questions.put("list", list);
        for (Seat seat : round.seats) {
            seat.choices = new int[n];
            seat.scores = new int[n];
            JSONObject opponent = new JSONObject(round.other(seat).card.toString());
            opponent.put("type", "opponent");
            opponent.put("topicTitle", topicTitle(round.topicId));
            opponent.put("topicId", round.topicId);
            send(seat, opponent);
            send(seat, questions);
        }
    }

    private void startIfReady(final Round round) throws JSONException {
        if (round.current >= 0 || round.seats[1] == null || !round.seats[0].imagesReady || !round.seats[1].imagesReady) {
            return;
        }
        round.current = 0;
        for (Seat seat : round.seats) {
            send(seat, msg("ready"));
        }
        schedule(round, readyMillis, new Step() {
            @Override
            public void run() throws JSONException {
                startQuestion(round, 0);
            }
        });
    }

    private interface Step {
        void run() throws JSONException;
    }

    private void schedule(final Round round, long delay, final Step step) {
        round.pending = timer.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (GameServer.this) {
                    if (!round.finished) {
                        try {
                            step.run();
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    private void startQuestion(final Round round, final int index) throws JSONException {
        round.current = index;
        for (Seat seat : round.seats) {
            seat.choices[index] = -2;
            JSONObject start = msg("start");
            start.put("index", index);
            send(seat, start);
        }
        for (final Seat seat : round.seats) {
            if (seat.robot) {
                ApiData.Question q = round.questions.get(index);
                final boolean right = (q.id + index) % 3 != 0;
                final int secondsLeft = (int) ((q.id * 7 + index * 3) % 8) + 1;
                final int choice = right ? round.answers[index] : (round.answers[index] + 1) % q.options.length;
                timer.schedule(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (GameServer.this) {
                            if (!round.finished && round.current == index) {
                                try {
                                    onAnswer(round, seat, index, choice, secondsLeft);
                                } catch (JSONException e) {
                                    throw new IllegalStateException(e);
                                }
                            }
                        }
                    }
                }, (10 - secondsLeft) * 250L + 500L, TimeUnit.MILLISECONDS);
            }
        }
        schedule(round, questionMillis, new Step() {
            @Override
            public void run() throws JSONException {
                for (Seat seat : round.seats) {
                    if (seat.choices[index] == -2) {
                        onAnswer(round, seat, index, -1, 0);
                    }
                }
            }
        });
    }

    private void onAnswer(final Round round, Seat seat, int index, int choice, int secondsLeft) throws JSONException {
        if (round.finished || index != round.current || seat.choices[index] != -2) {
            return;
        }
        boolean right = choice == round.answers[index];
        int score = right ? 10 + Math.max(0, Math.min(10, secondsLeft)) : 0;
        if (index == round.questions.size() - 1) {
            score *= 2;
        }
        seat.choices[index] = choice;
        seat.scores[index] = score;
        seat.total += score;
        for (Seat to : round.seats) {
            JSONObject result = msg("answerResult");
            result.put("index", index);
            result.put("choice", choice);
            result.put("correct", right);
            result.put("secondsLeft", secondsLeft);
            result.put("score", score);
            result.put("total", seat.total);
            result.put("mine", to == seat);
            send(to, result);
        }
        if (round.other(seat).choices[index] == -2) {
            return;
        }
        cancelPending(round);
        if (index + 1 < round.questions.size()) {
            schedule(round, roundGapMillis, new Step() {
                @Override
                public void run() throws JSONException {
                    startQuestion(round, round.current + 1);
                }
            });
        } else {
            schedule(round, roundGapMillis, new Step() {
                @Override
                public void run() throws JSONException {
                    finish(round);
                }
            });
        }
    }

    private void onProp(Seat seat, JSONObject request) throws JSONException {
        ApiData.Prop prop = data.props.get(request.getInt("propId"));
        ApiData.Player player = data.players.get(seat.uid);
        JSONObject ack = msg("propAck");
        ack.put("propId", request.getInt("propId"));
        ack.put("itemIndex", request.optInt("itemIndex"));
        if (prop == null || player == null || prop.prices.length == 0 || player.money < prop.prices[0]) {
            ack.put("ok", false);
            ack.put("reason", "金币不足");
        } else {
            player.money -= prop.prices[0];
            ack.put("ok", true);
        }
        ack.put("money", player == null ? 0 : player.money);
        send(seat, ack);
    }

    /** A player stops waiting or leaves a running round, which the other then wins. */
    private void onLeave(Round round, Seat seat) throws JSONException {
        rounds.remove(seat.uid);
        if (!round.started) {
            cancelPending(round);
            challenges.remove(round.challengeId);
            round.finished = true;
            return;
        }
        seat.escaped = true;
        finish(round);
    }

    private void finish(Round round) throws JSONException {
        if (round.finished) {
            return;
        }
        round.finished = true;
        cancelPending(round);
        for (Seat seat : round.seats) {
            Seat other = round.other(seat);
            int result = seat.escaped ? -1 : other.escaped ? 1 : Integer.signum(seat.total - other.total);
            JSONObject finish = msg("finish");
            finish.put("result", result);
            finish.put("myTotal", seat.total);
            finish.put("opponentTotal", other.total);
            finish.put("escape", seat.escaped);
            finish.put("message", other.escaped ? "对方已逃跑" : "");
            rounds.remove(seat.uid);
            ApiData.Player player = data.players.get(seat.uid);
            if (player != null && !seat.robot) {
                player.plays++;
                if (result > 0) {
                    player.wins++;
                } else if (result < 0) {
                    player.losses++;
                } else {
                    player.draws++;
                }
                String[] earned = result > 0 ? winAchievements.get(player.wins) : null;
                if (earned != null) {
                    finish.put("achievements", new JSONArray().put(new JSONObject().put("name", earned[0])
                            .put("description", earned[1]).put("url", imageUrl(earned[2]))));
                }
            }
            send(seat, finish);
        }
        for (Iterator<Round> it = challenges.values().iterator(); it.hasNext();) {
            if (it.next() == round) {
                it.remove();
            }
        }
    }
}
