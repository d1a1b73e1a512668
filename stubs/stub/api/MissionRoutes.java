package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in API server's mission paths: each player's progress on the missions of
 * ApiData.missions, and picking up the reward of a finished one (once).
 */
class MissionRoutes {

    static final int CODE_NOT_FINISHED = 3001;
    static final int CODE_ALREADY_PICKED = 3002;

    /** missionState as the app reads it */
    static final int STATE_UNFINISHED = 0;
    static final int STATE_FINISHED = 1;
    static final int STATE_PICKED = 2;

    static void register(final ApiServer server) {
        final ApiData data = server.data;

        // missionTypes: comma-separated types; data: one group per type with its missions
        server.route("/mission/list", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                JSONArray groups = new JSONArray();
                for (String t : req.param("missionTypes").split(",")) {
                    int type = Integer.parseInt(t.trim());
                    JSONArray list = new JSONArray();
                    int picked = 0;
                    for (ApiData.Mission m : data.missions.values()) {
                        if (m.type != type) {
                            continue;
                        }
                        int state = state(m, me.id);
                        picked += state == STATE_PICKED ? 1 : 0;
                        list.put(new JSONObject().put("missionType", m.type).put("missionId", m.id)
                                .put("missionTitle", m.title).put("money", m.money)
                                .put("totalCount", m.totalCount).put("completedCount", done(m, me.id))
                                .put("missionState", state).put("buttonText", ""));
                    }
                    groups.put(new JSONObject().put("missionType", type)
                            .put("missionGroupName", "type " + type).put("missionCount", list.length())
                            .put("pickedCount", picked).put("missionList", list));
                }
                return groups;
            }
        });

        // missionIds: comma-separated; each must be finished and not yet picked up. data: money
        server.route("/mission/pickUp", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request req) throws Exception {
                ApiData.Player me = req.caller();
                String[] ids = req.param("missionIds").split(",");
                for (String id : ids) {
                    ApiData.Mission m = data.missions.get(Integer.parseInt(id.trim()));
                    if (m == null) {
                        throw new ApiServer.Fail(ApiServer.CODE_NOT_FOUND, "no such mission");
                    }
                    int state = state(m, me.id);
                    if (state == STATE_PICKED) {
                        throw new ApiServer.Fail(CODE_ALREADY_PICKED, "reward already picked up");
                    }
                    if (state == STATE_UNFINISHED) {
                        throw new ApiServer.Fail(CODE_NOT_FINISHED, "mission not finished");
                    }
                }
                for (String id : ids) {
                    ApiData.Mission m = data.missions.get(Integer.parseInt(id.trim()));
                    m.picked.add(me.id);
                    me.money += m.money;
                }
                return new JSONObject().put("money", me.money);
            }
        });
    }

    static int done(ApiData.Mission m, long playerId) {
        Integer n = m.done.get(playerId);
        return n == null ? 0 : Math.min(n, m.totalCount);
    }

    static int state(ApiData.Mission m, long playerId) {
        if (m.picked.contains(playerId)) {
            return STATE_PICKED;
        }
        return done(m, playerId) >= m.totalCount ? STATE_FINISHED : STATE_UNFINISHED;
    }
}
