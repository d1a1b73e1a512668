package stub.api;

import org.json.JSONObject;

import stub.talk.TalkServer;

/**
 * Routes of the API stand-in for the chat link: /router/dns answers where the chat server is,
 * {host, httpPort, socketPort}, pointing at the stand-in chat server on loopback, started on the
 * first call and kept in {@link #talkServer} (a test may set its own before).
 */
public final class TalkRoutes {
    /** The chat stand-in /router/dns points at. */
    public static TalkServer talkServer;
    public static int talkPort;

    static void register(ApiServer server) {
        server.route("/router/dns", new ApiServer.Route() {
            @Override
            public Object handle(ApiServer.Request request) throws Exception {
                request.longParam("uid");
                synchronized (TalkRoutes.class) {
                    if (talkServer == null) {
                        talkServer = new TalkServer();
                        talkPort = talkServer.start();
                    }
                    return new JSONObject().put("host", "127.0.0.1").put("httpPort", 80).put("socketPort", talkPort);
                }
            }
        });
    }
}
