// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent (renamed into this package; Firebase
// is not served here): the native crash sessions a component knows.
package app.crashlytics;

public interface NativeSession {
    t9.MissingNativeSessionFileProvider getSession(String sessionId);

    boolean hasSession(String sessionId);

    boolean isSessionOpen();
}
