package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in API server: what the game's result screen calls. Question reports
 * (/feedBack/list, /feedBack/add), zan/cai on a question (/question/comment), the share link
 * (/share/getUrl), the picture shared with its text (/share/upload) and the share count of the
 * share missions (/mission/updateShare), and the
 * ladder levels' score thresholds (/profile/classification). What was sent is kept in the
 * public lists of {@link #of(ApiServer)}.
 */
public class GameRoutes {

    private static final Map<ApiServer, GameRoutes> ALL = new HashMap<ApiServer, GameRoutes>();

    /** The report reasons a player may pick. */
    public static final String[] FEEDBACK_TYPES = { "题目有误", "答案有误", "选项重复", "其他" };

    /** Ladder level score thresholds. */
    public static final int[] LADDER_THRESHOLDS = { 100, 300, 600, 1000 };

    /** {userId, questionId, type} of each report. */
    public final List<long[]> feedbacks = new ArrayList<long[]>();

    /** {userId, questionId, type (1 zan, 2 cai)} of each comment. */
    public final List<long[]> comments = new ArrayList<long[]>();

    /** {userId, topicId} of each share link asked for. */
    public final List<long[]> shareUrls = new ArrayList<long[]>();

    /** {userId, shareType} of each share counted. */
    public final List<long[]> shares = new ArrayList<long[]>();

    /** The description typed with each picture shared (/share/upload), and the pictures' bytes. */
    public final List<String> shareDescriptions = new ArrayList<String>();
    public final List<byte[]> sharePictures = new ArrayList<byte[]>();

    public static synchronized GameRoutes of(ApiServer server) {
        return ALL.get(server);
    }

    static void register(final ApiServer server) {
        final GameRoutes routes = new GameRoutes();
        synchronized (GameRoutes.class) {
            ALL.put(server, routes);
        }

        server.route("/feedBack/list", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                JSONArray list = new JSONArray();
                for (int i = 0; i < FEEDBACK_TYPES.length; i++) {
                    list.put(new JSONObject().put("id", i + 1).put("name", FEEDBACK_TYPES[i]));
                }
                return new JSONObject().put("list", list);
            }
        });

        server.route("/feedBack/add", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                long type = req.longParam("type");
                if (type < 1 || type > FEEDBACK_TYPES.length) {
                    throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "bad type");
                }
                synchronized (routes) {
                    routes.feedbacks.add(new long[] { me.id, req.longParam("questionId"), type });
                }
                return new JSONObject();
            }
        });

        server.route("/question/comment", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                long questionId = req.longParam("questionId");
                long type = req.longParam("type");
                int zan = 0;
                int cai = 0;
                synchronized (routes) {
                    for (long[] c : routes.comments) {
                        if (c[0] == me.id && c[1] == questionId) {
                            throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "already commented");
                        }
                    }
                    routes.comments.add(new long[] { me.id, questionId, type });
                    for (long[] c : routes.comments) {
                        if (c[1] == questionId) {
                            zan += c[2] == 1 ? 1 : 0;
                            cai += c[2] == 2 ? 1 : 0;
                        }
                    }
                }
                return new JSONObject().put("zan", zan).put("cai", cai);
            }
        });

        server.route("/share/getUrl", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                long topicId = req.longParam("topicId");
                synchronized (routes) {
                    routes.shareUrls.add(new long[] { me.id, topicId });
                }
                return new JSONObject().put("url", "/share/" + topicId + "?from=" + me.id);
            }
        });

        // keeps the picture and its text; answers where the picture is
        server.route("/share/upload", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                if (req.file == null || req.file.length == 0) {
                    throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "missing data");
                }
                synchronized (routes) {
                    routes.sharePictures.add(req.file);
                    routes.shareDescriptions.add(req.param("description", ""));
                    return new JSONObject().put("url", "/share/picture/" + routes.sharePictures.size());
                }
            }
        });

        server.route("/mission/updateShare", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                synchronized (routes) {
                    routes.shares.add(new long[] { me.id, req.longParam("shareType", 0) });
                }
                return new JSONObject();
            }
        });

        server.route("/profile/classification", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                JSONArray list = new JSONArray();
                for (int t : LADDER_THRESHOLDS) {
                    list.put(t);
                }
                return list;
            }
        });
    }
}
