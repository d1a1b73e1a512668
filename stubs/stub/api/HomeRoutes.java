package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The stand-in API server's home screen paths: recently played topics, the two banners and the
 * rankings.
 */
class HomeRoutes {

    /** How many recently played topics /recentlyPlayed/limit sends. */
    static final int RECENT_LIMIT = 3;

    static void register(final ApiServer server) {
        final ApiData data = server.data;

        // the topics the caller has points in; hasMore 1 when there are more than the limit
        server.route("/recentlyPlayed/limit", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                List<ApiData.Topic> played = new ArrayList<ApiData.Topic>();
                for (Integer id : me.topicScores.keySet()) {
                    if (data.topics.containsKey(id) && played.size() < RECENT_LIMIT) {
                        played.add(data.topics.get(id));
                    }
                }
                return new JSONObject().put("topics", CoreRoutes.topics(data, played, me))
                        .put("hasMore", me.topicScores.size() > RECENT_LIMIT ? 1 : 0);
            }
        });

        server.route("/carouselActivity", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                JSONArray list = new JSONArray();
                for (String[] a : data.activities) {
                    list.put(new JSONObject().put("name", a[0]).put("imageUrl", a[1]).put("gotoUrl", a[2])
                            .put("shareUrl", a[3]));
                }
                return new JSONObject().put("type", data.carouselType).put("activity", list);
            }
        });

        server.route("/ad/recommend", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                JSONArray list = new JSONArray();
                for (String[] a : data.recommendAds) {
                    list.put(new JSONObject().put("description", a[0]).put("picUrl", a[1]).put("gotoUrl", a[2]));
                }
                return list;
            }
        });

        // every player by ladder score
        server.route("/ranking/list", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                return ranking(req, new ArrayList<ApiData.Player>(data.players.values()), -1);
            }
        });

        // the caller and the caller's friends by ladder score
        server.route("/ranking/friends", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                List<ApiData.Player> players = new ArrayList<ApiData.Player>();
                for (ApiData.Player p : data.players.values()) {
                    if (p == me || data.areFriends(me.id, p.id)) {
                        players.add(p);
                    }
                }
                return ranking(req, players, -1);
            }
        });

        // the players with points in topicId by those points
        server.route("/ranking/topic", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                int topicId = (int) req.longParam("topicId");
                if (!data.topics.containsKey(topicId)) {
                    throw new ApiServer.Fail(ApiServer.CODE_NOT_FOUND, "no such topic");
                }
                List<ApiData.Player> players = new ArrayList<ApiData.Player>();
                for (ApiData.Player p : data.players.values()) {
                    if (p.topicScores.containsKey(topicId)) {
                        players.add(p);
                    }
                }
                return ranking(req, players, topicId);
            }
        });
    }

    /** One page (1-based page, size) of players by score: the topic's points, else ladder score. */
    private static JSONObject ranking(ApiServer.Request req, List<ApiData.Player> players, final int topicId)
            throws Exception {
        Collections.sort(players, new Comparator<ApiData.Player>() {
            @Override
            public int compare(ApiData.Player a, ApiData.Player b) {
                return score(b, topicId) - score(a, topicId);
            }
        });
        int size = (int) req.longParam("size", 20);
        int from = Math.max(0, (int) req.longParam("page", 1) - 1) * size;
        JSONArray list = new JSONArray();
        for (int i = from; i < players.size() && i < from + size; i++) {
            ApiData.Player p = players.get(i);
            list.put(new JSONObject().put("order", i + 1).put("userId", p.id).put("userName", p.name)
                    .put("headUrl", p.headUrl).put("schoolName", p.schoolName).put("score", score(p, topicId))
                    .put("level", p.ladderLevel).put("title", p.title));
        }
        return new JSONObject().put("list", list).put("isLast", from + size >= players.size() ? 1 : 0);
    }

    private static int score(ApiData.Player p, int topicId) {
        if (topicId < 0) {
            return p.ladderScore;
        }
        Integer s = p.topicScores.get(topicId);
        return s == null ? 0 : s;
    }
}
