// Stand-in for an R8-merged Firebase Crashlytics task (renamed; Firebase is not served here): opens
// a native session once the component is there, with the kind, start time, session id, details and
// session data it was given.
package s8;

public class g_2 {
    public final int kind;
    public final long startTime;
    public final String sessionId;
    public final String details;
    public final za.StaticSessionData sessionData;

    public g_2(int kind, long startTime, String sessionId, String details, za.StaticSessionData sessionData) {
        this.kind = kind;
        this.startTime = startTime;
        this.sessionId = sessionId;
        this.details = details;
        this.sessionData = sessionData;
    }
}
