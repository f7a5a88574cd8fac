// Part of the replacement server for the app's backend: path -> handler table, open or token-protected.
package stubserver;

import java.util.HashMap;
import java.util.Map;

public final class Routes {
    static final class Route {
        final Handler h; final boolean auth;
        Route(Handler h, boolean auth) { this.h = h; this.auth = auth; }
    }

    private final Map<String, Route> map = new HashMap<>();

    /** Works without a token (Call.user() is still set when a valid token came). */
    public void open(String path, Handler h) { map.put(norm(path), new Route(h, false)); }

    /** Answers 1007 unless a valid token came; Call.user() is non-null. */
    public void auth(String path, Handler h) { map.put(norm(path), new Route(h, true)); }

    Route get(String path) { return map.get(norm(path)); }

    static String norm(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }
}
