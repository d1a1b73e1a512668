package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in API server: the player's contributed questions. Their list, newest first,
 * in pages (/contribute/list), one question (/contribute/detail), contributing one
 * (/contribute/add) and the picture of an image question (/contribute/upload). A question whose
 * state changed counts as new until its details are opened.
 */
public class ContributionRoutes {

    private static final Map<ApiServer, ContributionRoutes> ALL = new HashMap<ApiServer, ContributionRoutes>();

    /** The bytes of each picture uploaded, in order. */
    public final List<byte[]> uploads = new ArrayList<byte[]>();

    /** The questions whose details were opened. */
    final Set<Integer> seen = new HashSet<Integer>();

    public static synchronized ContributionRoutes of(ApiServer server) {
        return ALL.get(server);
    }

    static void register(final ApiServer server) {
        final ApiData data = server.data;
        final ContributionRoutes routes = new ContributionRoutes();
        synchronized (ContributionRoutes.class) {
            ALL.put(server, routes);
        }

        // page pageId (from 0) of pageSize of userId's questions; hasMore when a later page exists
        server.route("/contribute/list", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                long userId = req.longParam("userId");
                int page = (int) req.longParam("pageId", 0);
                int size = (int) req.longParam("pageSize", 10);
                List<ApiData.Contribution> mine = new ArrayList<ApiData.Contribution>();
                for (ApiData.Contribution c : data.contributions.values()) {
                    if (c.userId == userId) {
                        mine.add(0, c);
                    }
                }
                JSONArray list = new JSONArray();
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                for (int i = page * size; i < mine.size() && i < (page + 1) * size; i++) {
                    ApiData.Contribution c = mine.get(i);
                    ApiData.Topic t = data.topics.get(c.topicId);
                    list.put(new JSONObject().put("questionId", c.id).put("title", c.title)
                            .put("status", c.status).put("createTime", day.format(new Date(c.createTime)))
                            .put("topicUrl", t == null ? "" : t.url)
                            .put("isNew", c.status != 0 && !routes.seen.contains(c.id)));
                }
                return new JSONObject().put("list", list).put("hasMore", mine.size() > (page + 1) * size ? 1 : 0);
            }
        });

        // the question id of the caller: its topic and sub-topic names, title, picture, options
        server.route("/contribute/detail", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                ApiData.Contribution c = data.contributions.get((int) req.longParam("id"));
                if (c == null || c.userId != me.id) {
                    throw new ApiServer.Fail(ApiServer.CODE_NOT_FOUND, "no such question");
                }
                routes.seen.add(c.id);
                ApiData.Topic sub = data.topics.get(c.topicId);
                ApiData.Topic topic = sub == null ? null : data.topics.get(sub.parentId);
                return new JSONObject().put("title", c.title).put("imageUrl", c.imgUrl)
                        .put("topicName", topic == null ? "" : topic.name)
                        .put("subTopicName", sub == null ? "" : sub.name)
                        .put("status", c.status).put("options", new JSONArray(c.options));
            }
        });

        // a question in topicId with its right answer and three wrong ones; data: its id
        server.route("/contribute/add", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                int topicId = (int) req.longParam("topicId");
                if (!data.topics.containsKey(topicId)) {
                    throw new ApiServer.Fail(ApiServer.CODE_NOT_FOUND, "no such topic");
                }
                ApiData.Contribution c = new ApiData.Contribution();
                c.id = data.contributions.size() + 1;
                c.userId = me.id;
                c.topicId = topicId;
                c.title = req.param("title");
                c.options = new String[] { req.param("optionRight"), req.param("option2"),
                        req.param("option3"), req.param("option4") };
                c.imgUrl = req.param("imgUrl", "");
                data.contributions.put(c.id, c);
                return c.id;
            }
        });

        // keeps the picture; data: its URL
        server.route("/contribute/upload", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                if (req.file == null || req.file.length == 0) {
                    throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "missing data");
                }
                routes.uploads.add(req.file);
                return server.url() + ImageRoutes.PREFIX + "contribute/" + routes.uploads.size();
            }
        });
    }
}
