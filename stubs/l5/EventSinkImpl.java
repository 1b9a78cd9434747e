// Stand-in for a renamed datatransport internal (no published name): an event sink over the
// object that made it.
package l5;

public class EventSinkImpl implements EventSink {
    public final Object source;

    public EventSinkImpl(Object source) {
        this.source = source;
    }
}
