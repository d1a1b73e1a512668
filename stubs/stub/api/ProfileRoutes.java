package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in API server: what the profile and name card screens call. Saving the name
 * card (/profile/updateProfile), the private mode switch (/profile/secret), the school search
 * (/school), a player's completed titles (/achievement/titles) and the avatar upload (/upload).
 * Tests seed the schools and titles in {@link #of(ApiServer)}; uploaded images are kept there.
 */
public class ProfileRoutes {

    private static final Map<ApiServer, ProfileRoutes> ALL = new HashMap<ApiServer, ProfileRoutes>();

    /** school id -> school name */
    public final Map<Long, String> schools = new LinkedHashMap<Long, String>();

    /** player id -> the titles the player has completed */
    public final Map<Long, List<String>> titles = new HashMap<Long, List<String>>();

    /** The bytes of each avatar uploaded, in order; /img/upload/N/... names the Nth. */
    public final List<byte[]> uploads = new ArrayList<byte[]>();

    public static synchronized ProfileRoutes of(ApiServer server) {
        return ALL.get(server);
    }

    static void register(final ApiServer server) {
        final ApiData data = server.data;
        final ProfileRoutes routes = new ProfileRoutes();
        synchronized (ProfileRoutes.class) {
            ALL.put(server, routes);
        }

        // name (not empty), and the fields sent: gender, title, the four avatar URLs, school
        server.route("/profile/updateProfile", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                String name = req.param("name").trim();
                if (name.length() == 0) {
                    throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "empty name");
                }
                me.name = name;
                me.gender = (int) req.longParam("gender", me.gender);
                me.title = req.param("title", me.title);
                me.headUrl = req.param("headUrl", me.headUrl);
                me.largeUrl = req.param("largeUrl", me.largeUrl);
                me.mainUrl = req.param("mainUrl", me.mainUrl);
                me.tinyUrl = req.param("tinyUrl", me.tinyUrl);
                me.schoolName = req.param("schoolName", me.schoolName);
                me.schoolId = req.longParam("schoolId", me.schoolId);
                return CoreRoutes.profile(me, true, false);
            }
        });

        // status 1 makes the caller's profile private, 0 public again
        server.route("/profile/secret", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                me.secret = req.longParam("status") == 1;
                return new JSONObject().put("secretSwitch", me.secret ? 1 : 0);
            }
        });

        // at most count schools whose name holds schoolName
        server.route("/school", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                String part = req.param("schoolName", "");
                long count = req.longParam("count", 20);
                JSONArray list = new JSONArray();
                for (Map.Entry<Long, String> e : routes.schools.entrySet()) {
                    if (e.getValue().contains(part) && list.length() < count) {
                        list.put(new JSONObject().put("schoolId", e.getKey()).put("schoolName", e.getValue()));
                    }
                }
                return new JSONObject().put("list", list);
            }
        });

        // the titles userId has completed, as one comma-separated string
        server.route("/achievement/titles", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                List<String> list = routes.titles.get(req.longParam("userId"));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; list != null && i < list.size(); i++) {
                    sb.append(i == 0 ? "" : ",").append(list.get(i));
                }
                return new JSONObject().put("list", sb.toString());
            }
        });

        // keeps the image; answers the URLs of its four sizes
        server.route("/upload", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                req.caller();
                if (req.file == null || req.file.length == 0) {
                    throw new ApiServer.Fail(ApiServer.CODE_BAD_PARAM, "missing data");
                }
                routes.uploads.add(req.file);
                String base = server.url() + ImageRoutes.PREFIX + "upload/" + routes.uploads.size() + "/";
                return new JSONObject().put("headUrl", base + "head").put("largeUrl", base + "large")
                        .put("mainUrl", base + "main").put("tinyUrl", base + "tiny");
            }
        });
    }
}
