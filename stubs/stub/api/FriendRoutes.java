package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in API server's friend paths: the game friends (friendType 0) kept in
 * ApiData.friends, and the renren (1) / weibo (3) friends of the account a player bound with
 * /bind, found through ApiData.networkFriends. An unbound network answers 27026 / 27027.
 */
class FriendRoutes {

    static final int CODE_RENREN_UNBOUND = 27026;
    static final int CODE_WEIBO_UNBOUND = 27027;

    static void register(final ApiServer server) {
        final ApiData data = server.data;

        // one page of the caller's friends of friendType. data: list, hasMore
        server.route("/friends/list", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                return page(req, friendsOf(data, me, (int) req.longParam("friendType")), null);
            }
        });

        // the caller's friends of friendType whose name holds keyWord
        server.route("/friends/search", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                List<ApiData.Player> friends = friendsOf(data, me, (int) req.longParam("friendType"));
                return page(req, friends, req.param("keyWord"));
            }
        });

        // every other player whose name holds keyWord
        server.route("/searchGameUser", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                List<ApiData.Player> others = new ArrayList<ApiData.Player>(data.players.values());
                others.remove(me);
                return page(req, others, req.param("keyWord"));
            }
        });

        // fids: comma-separated player ids; friendship goes both ways
        server.route("/friends/add", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                for (long id : ids(req)) {
                    if (!data.players.containsKey(id) || id == me.id) {
                        throw new ApiServer.Fail(ApiServer.CODE_NOT_FOUND, "no such player");
                    }
                }
                for (long id : ids(req)) {
                    link(data.friends, me.id, id);
                    link(data.friends, id, me.id);
                }
                return null;
            }
        });

        server.route("/friends/delete", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                for (long id : ids(req)) {
                    unlink(data.friends, me.id, id);
                    unlink(data.friends, id, me.id);
                }
                return null;
            }
        });

        // binds the renren (loginType 1) or weibo (3) account openId, signed in with accessToken
        server.route("/bind", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                int type = (int) req.longParam("loginType");
                if (type != 1 && type != 3) {
                    throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "bad loginType");
                }
                req.param("accessToken");
                String openId = req.param("openId");
                bindingsOf(data, type).put(me.id, openId);
                return null;
            }
        });
    }

    static Map<Long, String> bindingsOf(ApiData data, int type) {
        Map<Long, String> map = data.bindings.get(type);
        if (map == null) {
            map = new HashMap<Long, String>();
            data.bindings.put(type, map);
        }
        return map;
    }

    static List<ApiData.Player> friendsOf(ApiData data, ApiData.Player me, int type)
            throws ApiServer.Fail {
        List<ApiData.Player> list = new ArrayList<ApiData.Player>();
        if (type == 0) {
            Set<Long> ids = data.friends.get(me.id);
            for (ApiData.Player p : data.players.values()) {
                if (ids != null && ids.contains(p.id)) {
                    list.add(p);
                }
            }
            return list;
        }
        if (type != 1 && type != 3) {
            throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "bad friendType");
        }
        Map<Long, String> bindings = bindingsOf(data, type);
        String account = bindings.get(me.id);
        if (account == null) {
            throw new ApiServer.Fail(type == 1 ? CODE_RENREN_UNBOUND : CODE_WEIBO_UNBOUND,
                    "account not bound");
        }
        Set<String> accounts = data.networkFriends.get(type + ":" + account);
        for (ApiData.Player p : data.players.values()) {
            if (accounts != null && accounts.contains(bindings.get(p.id))) {
                list.add(p);
            }
        }
        return list;
    }

    /** The page/size slice of the players whose name holds keyWord (all when null). */
    static JSONObject page(ApiServer.Request req, List<ApiData.Player> players, String keyWord)
            throws Exception {
        List<ApiData.Player> found = new ArrayList<ApiData.Player>();
        for (ApiData.Player p : players) {
            if (keyWord == null || (p.name != null && p.name.toLowerCase(Locale.US)
                    .contains(keyWord.toLowerCase(Locale.US)))) {
                found.add(p);
            }
        }
        int page = (int) req.longParam("page", 0);
        int size = (int) req.longParam("size", 10);
        JSONArray list = new JSONArray();
        for (int i = page * size; i < found.size() && i < (page + 1) * size; i++) {
            ApiData.Player p = found.get(i);
            list.put(new JSONObject().put("userId", p.id).put("userName", p.name)
                    .put("largeUrl", p.largeUrl).put("gender", p.gender));
        }
        return new JSONObject().put("list", list)
                .put("hasMore", (page + 1) * size < found.size() ? 1 : 0);
    }

    static List<Long> ids(ApiServer.Request req) throws ApiServer.Fail {
        List<Long> ids = new ArrayList<Long>();
        try {
            for (String s : req.param("fids").split(",")) {
                ids.add(Long.parseLong(s.trim()));
            }
        } catch (NumberFormatException e) {
            throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "bad fids");
        }
        return ids;
    }

    static void link(Map<Long, Set<Long>> map, long a, long b) {
        Set<Long> set = map.get(a);
        if (set == null) {
            set = new HashSet<Long>();
            map.put(a, set);
        }
        set.add(b);
    }

    static void unlink(Map<Long, Set<Long>> map, long a, long b) {
        Set<Long> set = map.get(a);
        if (set != null) {
            set.remove(b);
        }
    }
}
