// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent (renamed into this package; Firebase
// is not served here): the native crash sessions a component knows.
package app.crashlytics;

public interface NativeSession {
    t9.e_2 getSession(String sessionId);

    boolean hasSession(String sessionId);

    boolean isSessionOpen();
}
