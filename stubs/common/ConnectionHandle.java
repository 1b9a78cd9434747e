// Stand-in for a renamed network-library internal (holds an opened HTTP connection; no published
// name).
package common;

import java.net.HttpURLConnection;

public final class ConnectionHandle {
    public final HttpURLConnection connection;

    public ConnectionHandle(HttpURLConnection connection) {
        this.connection = connection;
    }
}
