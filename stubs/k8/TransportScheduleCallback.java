// Stand-in for the Google datatransport TransportScheduleCallback (renamed; not served here): told
// null once the event is scheduled, or the error.
package k8;

public interface TransportScheduleCallback {
    void c(Exception error);
}
