// Stand-in for the media3 copy inside the BidMachine SDK (not served here): ListenerSet, listeners that hear
// events; when an iteration of events ends, each hears the flags of the events sent in it.
package io.bidmachine.media3.common.util;

import android.os.Message;

import io.bidmachine.media3.common.FlagSet;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet flags);
    }

    public final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    public final IterationFinishedEvent<T> iterationFinishedEvent;
    /** Flags of the events sent since the last iteration ended. */
    public FlagSet flags = new FlagSet();

    public ListenerSet(IterationFinishedEvent<T> iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
    }

    /** The set's handler: an iteration ended, so each listener hears its flags. */
    public static boolean a(ListenerSet<?> set, Message message) {
        finish(set);
        return true;
    }

    private static <T> void finish(ListenerSet<T> set) {
        FlagSet sent = set.flags;
        set.flags = new FlagSet();
        for (T listener : set.listeners) {
            set.iterationFinishedEvent.invoke(listener, sent);
        }
    }

    /** Sends one event to every listener. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(CopyOnWriteArraySet<?> listeners, int flag, Event<?> event) {
        // The flag is ignored here and never reaches flags, unlike media3, which records it for
        // each listener's iteration-finished call.
        for (Object listener : listeners) {
            ((Event) event).invoke(listener);
        }
    }
}
