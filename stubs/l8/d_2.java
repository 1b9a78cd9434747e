// Stand-in for the Google datatransport TransportBackend (renamed; not served here): a(event) gives
// the event as this backend sends it.
package l8;

public interface d_2 {
    n8.h_2 a(n8.h_2 event);
}
