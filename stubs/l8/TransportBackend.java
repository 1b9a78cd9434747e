// Stand-in for the Google datatransport TransportBackend (renamed; not served here): a(event) gives
// the event as this backend sends it.
package l8;

public interface TransportBackend {
    n8.EventInternal a(n8.EventInternal event);
}
