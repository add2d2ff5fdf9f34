/*
 * Stand-in for ExoPlayer 2.15's Player, with the members the app calls or implements and those
 * that StyledPlayerView needs to drive a player.
 */
package com.google.android.exoplayer2;

import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/** A player of one media item. */
public interface Player {

    /** No media is prepared: before prepare, after an error or after release. */
    int STATE_IDLE = 1;
    /** The media is being prepared or buffered; it can't play yet. */
    int STATE_BUFFERING = 2;
    /** The media plays as soon as playWhenReady is true. */
    int STATE_READY = 3;
    /** Playback reached the end of the media. */
    int STATE_ENDED = 4;

    /** Receives the player's events; every method does nothing unless overridden. */
    interface EventListener {

        default void onTimelineChanged(Timeline timeline, int reason) {}

        default void onTracksChanged(
                TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        default void onStaticMetadataChanged(List<Metadata> metadataList) {}

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

        default void onIsLoadingChanged(boolean isLoading) {}

        /** The older name of onIsLoadingChanged. */
        default void onLoadingChanged(boolean isLoading) {}

        /** Called when either playWhenReady or the playback state changes. */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        /** Called with one of the STATE_ constants. */
        default void onPlaybackStateChanged(int state) {}

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

        /** The player failed and went to STATE_IDLE. */
        default void onPlayerError(PlaybackException error) {}

        /** The error of the player changed; null once a new prepare clears it. */
        default void onPlayerErrorChanged(PlaybackException error) {}

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        default void onSeekProcessed() {}

        /** Called after a group of events with the flags of those events. */
        default void onEvents(Player player, Events events) {}
    }

    /** An EventListener that also hears of the video size. */
    interface Listener extends EventListener {

        default void onVideoSizeChanged(VideoSize videoSize) {}
    }

    /** The events that happened together, as flags. */
    final class Events {

        private final FlagSet flags;

        public Events(FlagSet flags) {
            this.flags = flags;
        }
    }

    /** The commands a player accepts, as flags. */
    final class Commands implements Bundleable {

        public static final Commands EMPTY = new Builder().build();

        private final FlagSet flags;

        private Commands(FlagSet flags) {
            this.flags = flags;
        }

        public static final class Builder {

            private final FlagSet.Builder flagsBuilder = new FlagSet.Builder();

            public Builder add(int command) {
                flagsBuilder.add(command);
                return this;
            }

            public Commands build() {
                return new Commands(flagsBuilder.build());
            }
        }
    }

    void setMediaItem(MediaItem mediaItem);

    /** Starts preparing the media; a player that is not idle is left as it is. */
    void prepare();

    /** Whether to play once the media is ready. */
    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** One of the STATE_ constants. */
    int getPlaybackState();

    /** Seeks in the current window; C.TIME_UNSET seeks to its start. */
    void seekTo(long positionMs);

    void seekTo(int windowIndex, long positionMs);

    int getCurrentWindowIndex();

    /** The position in the content, in milliseconds. */
    long getContentPosition();

    /** The playback position, in milliseconds. */
    long getCurrentPosition();

    /** The duration of the media in milliseconds, or C.TIME_UNSET while not known. */
    long getDuration();

    /** The size of the video, or VideoSize.UNKNOWN while not known. */
    VideoSize getVideoSize();

    /** Shows the video on the surface of surfaceView. */
    void setVideoSurfaceView(@Nullable SurfaceView surfaceView);

    /** Stops showing the video on surfaceView, if it is the one set. */
    void clearVideoSurfaceView(@Nullable SurfaceView surfaceView);

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    /** Frees the player; it must not be used afterwards. */
    void release();
}
