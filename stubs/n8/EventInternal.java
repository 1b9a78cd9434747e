// Stand-in for the Google datatransport EventInternal (renamed; not served here): one event to send.
// No member is called.
package n8;

public class EventInternal {
}
