// Stand-in for a renamed datatransport internal (no published name): makes the event sink for a
// config.
package l5;

public interface SinkCallback {
    EventSink createEventSink(SinkConfig config);
}
