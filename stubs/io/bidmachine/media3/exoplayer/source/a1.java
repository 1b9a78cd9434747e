// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK (no published name): the
// default consumer of app.dispatch.CaseDispatcher; no player runs offline, so it takes the value and does nothing.
package io.bidmachine.media3.exoplayer.source;

public class a1 {
    public static void a(Object value) {
    }
}
