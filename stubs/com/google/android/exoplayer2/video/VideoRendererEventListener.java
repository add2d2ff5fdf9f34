/*
 * Stand-in for ExoPlayer 2.15's VideoRendererEventListener, with the members the app calls.
 */
package com.google.android.exoplayer2.video;

import android.os.Handler;

import androidx.annotation.Nullable;

/** Hears of video renderer events; every method does nothing unless overridden. */
public interface VideoRendererEventListener {

    default void onVideoDecoderReleased(String decoderName) {}

    /** Holds a listener and the Handler its events are posted on. */
    final class EventDispatcher {

        @Nullable
        public final Handler handler;
        @Nullable
        public final VideoRendererEventListener listener;

        public EventDispatcher(
                @Nullable Handler handler, @Nullable VideoRendererEventListener listener) {
            this.handler = listener != null ? handler : null;
            this.listener = listener;
        }
    }
}
