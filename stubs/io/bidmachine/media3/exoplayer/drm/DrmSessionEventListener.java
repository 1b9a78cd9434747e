// Stand-in for the media3 copy inside the BidMachine SDK (not served here): DrmSessionEventListener and its
// EventDispatcher, which tells each of its listeners of DRM key and session events for its window and period.
package io.bidmachine.media3.exoplayer.drm;

import io.bidmachine.media3.exoplayer.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmSessionEventListener {
    default void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    default void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    default void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    default void onDrmKeysRemoved(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final CopyOnWriteArrayList<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public void drmKeysLoaded() {
            // Here and in the two methods below, each listener is called at once on the calling
            // thread; media3 posts each call to the Handler the listener was added with.
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysLoaded(windowIndex, mediaPeriodId);
            }
        }

        public void drmKeysRestored() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysRestored(windowIndex, mediaPeriodId);
            }
        }

        public void drmKeysRemoved() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysRemoved(windowIndex, mediaPeriodId);
            }
        }

        /** Tells one listener that a session was acquired, in the given state. */
        public static void a(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
            // media3 also calls the deprecated two-argument onDrmSessionAcquired for the same
            // event.
            listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, state);
        }
    }
}
