/*
 * Stand-in for ExoPlayer 2.15's DrmSessionEventListener, with the members the app calls.
 */
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hears of DRM session events; every method does nothing unless overridden. */
public interface DrmSessionEventListener {

    default void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId) {}

    default void onDrmSessionManagerError(
            int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {}

    default void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId) {}

    default void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId) {}

    default void onDrmSessionReleased(int windowIndex, MediaPeriodId mediaPeriodId) {}

    /**
     * Sends the events of one window and media period to the listeners added, each on the
     * Handler it was added with.
     */
    class EventDispatcher {

        public final int windowIndex;
        @Nullable
        public final MediaPeriodId mediaPeriodId;

        private final CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers =
                new CopyOnWriteArrayList<>();

        public EventDispatcher(int windowIndex, @Nullable MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * This stub stores a null handler or listener without a check, unlike ExoPlayer, which
         * rejects either with checkNotNull.
         */
        public void addEventListener(Handler handler, DrmSessionEventListener listener) {
            listenerAndHandlers.add(new ListenerAndHandler(handler, listener));
        }

        /**
         * Each dispatch method here always posts to the listener's Handler, even when called on
         * that Handler's thread, unlike ExoPlayer, which then runs the callback at once.
         */
        public void drmKeysLoaded() {
            for (ListenerAndHandler each : listenerAndHandlers) {
                each.handler.post(() -> each.listener.onDrmKeysLoaded(windowIndex, mediaPeriodId));
            }
        }

        public void drmSessionManagerError(Exception error) {
            for (ListenerAndHandler each : listenerAndHandlers) {
                each.handler.post(
                        () -> each.listener.onDrmSessionManagerError(windowIndex, mediaPeriodId, error));
            }
        }

        public void drmKeysRestored() {
            for (ListenerAndHandler each : listenerAndHandlers) {
                each.handler.post(() -> each.listener.onDrmKeysRestored(windowIndex, mediaPeriodId));
            }
        }

        public void drmKeysRemoved() {
            for (ListenerAndHandler each : listenerAndHandlers) {
                each.handler.post(() -> each.listener.onDrmKeysRemoved(windowIndex, mediaPeriodId));
            }
        }

        public void drmSessionReleased() {
            for (ListenerAndHandler each : listenerAndHandlers) {
                each.handler.post(() -> each.listener.onDrmSessionReleased(windowIndex, mediaPeriodId));
            }
        }

        private static final class ListenerAndHandler {

            final Handler handler;
            final DrmSessionEventListener listener;

            ListenerAndHandler(Handler handler, DrmSessionEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
