// Stand-in for Firebase Performance: network tracing hands the connection back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        // Returned unwrapped, so nothing is traced; Firebase wraps it to record requests.
        return connection;
    }
}
