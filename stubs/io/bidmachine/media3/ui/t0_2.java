// Stand-in for a renamed internal of the media3 copy inside the BidMachine SDK's player UI (no published name):
// two filters (media.loader.FilterPredicate): a() keeps present values, b() keeps non-empty text.
package io.bidmachine.media3.ui;

public class t0_2 {
    public static boolean a(Object value) {
        return value != null;
    }

    public static boolean b(Object value) {
        return value instanceof CharSequence && ((CharSequence) value).length() > 0;
    }
}
