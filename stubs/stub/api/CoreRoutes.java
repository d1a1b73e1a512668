package stub.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in API server's sign-in, profile, topic, prop and upgrade paths.
 */
class CoreRoutes {

    static void register(final ApiServer server) {
        final ApiData data = server.data;

        // loginType 0 (guest) makes a new player; another type finds or makes the player of
        // openId, and needs its accessToken. data: the player's profile with its ticket, isNewUser
        server.route("/login", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                int loginType = (int) req.longParam("loginType");
                ApiData.Player player = null;
                if (loginType != 0) {
                    req.param("accessToken");
                    String openId = req.param("openId");
                    for (ApiData.Player p : data.players.values()) {
                        if (p.loginType == loginType && openId.equals(p.openId)) {
                            player = p;
                        }
                    }
                }
                boolean isNew = player == null;
                if (isNew) {
                    player = data.addPlayer(null);
                    player.name = "guest" + player.id;
                    player.loginType = loginType;
                    player.openId = req.params.get("openId");
                }
                return profile(player, true, false).put("isNewUser", isNew ? 1 : 0);
            }
        });

        // the profile of oppoUserId (of the caller when absent or 0); another player's private
        // profile answers CODE_PRIVATE, unless the two are friends
        server.route("/profile", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                long id = req.longParam("oppoUserId", 0);
                ApiData.Player p = data.players.get(id == 0 ? me.id : id);
                if (p == null) {
                    throw new ApiServer.Fail(ApiServer.CODE_NOT_FOUND, "no such player");
                }
                boolean friend = data.areFriends(me.id, p.id);
                if (p != me && p.secret && !friend) {
                    // the limited card: who it is and whether the caller is a friend
                    throw new ApiServer.Fail(ApiServer.CODE_PRIVATE, "private profile", new JSONObject()
                            .put("userId", p.id).put("userName", p.name).put("headUrl", p.headUrl)
                            .put("isGameFriend", 0));
                }
                return profile(p, p == me, friend);
            }
        });

        // the sub-topics of topicId (the top level when absent), with the caller's points
        server.route("/topics", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                int parent = (int) req.longParam("topicId", 0);
                if (parent != 0 && !data.topics.containsKey(parent)) {
                    throw new ApiServer.Fail(ApiServer.CODE_NOT_FOUND, "no such topic");
                }
                JSONArray list = new JSONArray();
                for (ApiData.Topic t : data.topics.values()) {
                    if (t.parentId == parent) {
                        list.put(topic(data, t, me));
                    }
                }
                return new JSONObject().put("list", list);
            }
        });

        // playable topics: the most played, the newest and the recommended ones
        server.route("/topics/spTopics", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                List<ApiData.Topic> leaves = new ArrayList<ApiData.Topic>();
                JSONArray recommend = new JSONArray();
                for (ApiData.Topic t : data.topics.values()) {
                    if (!hasSubTopic(data, t)) {
                        leaves.add(t);
                        if (t.recommended) {
                            recommend.put(topic(data, t, me));
                        }
                    }
                }
                List<ApiData.Topic> hot = new ArrayList<ApiData.Topic>(leaves);
                Collections.sort(hot, new Comparator<ApiData.Topic>() {
                    @Override
                    public int compare(ApiData.Topic a, ApiData.Topic b) {
                        return b.plays - a.plays;
                    }
                });
                List<ApiData.Topic> latest = new ArrayList<ApiData.Topic>(leaves);
                Collections.sort(latest, new Comparator<ApiData.Topic>() {
                    @Override
                    public int compare(ApiData.Topic a, ApiData.Topic b) {
                        return b.id - a.id;
                    }
                });
                return new JSONObject().put("hotTopics", topics(data, hot, me))
                        .put("newTopics", topics(data, latest, me)).put("recommendTopics", recommend);
            }
        });

        // each prop with its prices
        server.route("/prop/assistProp", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                JSONArray list = new JSONArray();
                for (ApiData.Prop p : data.props.values()) {
                    JSONArray prices = new JSONArray();
                    for (int price : p.prices) {
                        prices.put(price);
                    }
                    list.put(new JSONObject().put("id", p.id).put("name", p.name).put("price", prices));
                }
                return list;
            }
        });

        // upgradeType 0: versionCode is the latest; 1: a newer one exists; 2: too old to run
        server.route("/upgrade", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                long versionCode = req.longParam("versionCode");
                int type = versionCode < data.minVersionCode ? 2 : versionCode < data.latestVersionCode ? 1 : 0;
                return new JSONObject().put("latestVersion", data.latestVersion)
                        .put("versionUrl", data.versionUrl).put("upgradeDesc", data.upgradeDesc)
                        .put("upgradeType", type);
            }
        });
    }

    static JSONObject profile(ApiData.Player p, boolean self, boolean friend) throws JSONException {
        JSONObject o = new JSONObject().put("userId", p.id).put("userName", p.name)
                .put("headUrl", p.headUrl).put("largeUrl", p.largeUrl).put("mainUrl", p.mainUrl)
                .put("tinyUrl", p.tinyUrl).put("title", p.title).put("gender", p.gender)
                .put("schoolId", p.schoolId).put("schoolName", p.schoolName).put("money", p.money)
                .put("secretSwitch", p.secret ? 1 : 0).put("isGameFriend", friend ? 1 : 0)
                .put("ladderLevel", p.ladderLevel).put("ladderStar", p.ladderStar)
                .put("ladderMaxStar", p.ladderMaxStar).put("ladderScore", p.ladderScore)
                .put("ladderTimes", p.ladderTimes).put("ladderWinRate", ratio(p.ladderWins, p.ladderTimes))
                .put("isHaveLadder", 1).put("playTimes", p.plays).put("topicWinTimes", p.wins)
                .put("topicLoseTimes", p.losses).put("topicEqualTimes", p.draws)
                .put("topicWinRate", ratio(p.wins, p.plays)).put("topicLoseRate", ratio(p.losses, p.plays))
                .put("topicEqualRate", ratio(p.draws, p.plays))
                .put("averageScore", String.format(Locale.US, "%.1f", p.plays == 0 ? 0.0 : (double) p.totalScore / p.plays))
                .put("averageCost", String.format(Locale.US, "%.1f", p.plays == 0 ? 0.0 : p.totalCostMillis / 1000.0 / p.plays));
        if (self) {
            o.put("ticket", p.ticket);
        }
        return o;
    }

    static String ratio(int part, int whole) {
        return String.format(Locale.US, "%.2f", whole == 0 ? 0.0 : (double) part / whole);
    }

    static boolean hasSubTopic(ApiData data, ApiData.Topic t) {
        for (ApiData.Topic c : data.topics.values()) {
            if (c.parentId == t.id) {
                return true;
            }
        }
        return false;
    }

    /** A topic as the app reads it; the level rises every 100 of the player's points in it. */
    static JSONObject topic(ApiData data, ApiData.Topic t, ApiData.Player me) throws JSONException {
        Integer score = me.topicScores.get(t.id);
        int points = score == null ? 0 : score;
        return new JSONObject().put("topicId", t.id).put("topicName", t.name).put("topicUrl", t.url)
                .put("hasSubTopic", hasSubTopic(data, t) ? 1 : 0).put("isLocked", t.locked ? 1 : 0)
                .put("topicLevel", points / 100).put("topicTitle", points < 100 ? "" : "Lv." + points / 100)
                .put("canContribute", t.canContribute ? 1 : 0).put("status", t.status)
                .put("topicScore", points);
    }

    static JSONArray topics(ApiData data, List<ApiData.Topic> list, ApiData.Player me) throws JSONException {
        JSONArray a = new JSONArray();
        for (int i = 0; i < list.size() && i < 6; i++) {
            a.put(topic(data, list.get(i), me));
        }
        return a;
    }
}
