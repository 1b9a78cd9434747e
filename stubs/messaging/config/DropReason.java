// Stand-in for datatransport's client-metrics LogEventDropped.Reason (not served here); TimedEntry
// only holds it, so it has no members.
package messaging.config;

public final class DropReason {
}
