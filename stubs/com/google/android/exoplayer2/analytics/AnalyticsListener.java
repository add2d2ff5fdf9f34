/*
 * Stand-in for ExoPlayer 2.15's AnalyticsListener, with the callbacks the app calls.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.video.VideoSize;

/** Hears of playback events for analytics; every method does nothing unless overridden. */
public interface AnalyticsListener {

    /** When an event happened. The app only passes it on to the callbacks. */
    final class EventTime {
    }

    /**
     * The EventTime passed to these callbacks has no fields in this stub, unlike ExoPlayer, where
     * it carries the time of the event, its timeline, its window index and the playback position.
     */
    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {}

    default void onPlaybackParametersChanged(
            EventTime eventTime, PlaybackParameters playbackParameters) {}

    default void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {}

    default void onPlayerError(EventTime eventTime, PlaybackException error) {}

    default void onSeekStarted(EventTime eventTime) {}

    default void onSeekProcessed(EventTime eventTime) {}

    default void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {}

    default void onVolumeChanged(EventTime eventTime, float volume) {}

    default void onDecoderEnabled(
            EventTime eventTime, int trackType, DecoderCounters decoderCounters) {}

    default void onDecoderDisabled(
            EventTime eventTime, int trackType, DecoderCounters decoderCounters) {}

    default void onAudioEnabled(EventTime eventTime, DecoderCounters counters) {}

    default void onAudioDisabled(EventTime eventTime, DecoderCounters counters) {}

    default void onAudioDecoderReleased(EventTime eventTime, String decoderName) {}

    default void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {}

    default void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {}

    default void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {}

    default void onVideoEnabled(EventTime eventTime, DecoderCounters counters) {}

    default void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {}

    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}

    /** The older form of onVideoSizeChanged, field by field. */
    default void onVideoSizeChanged(EventTime eventTime, int width, int height,
            int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    default void onDrmSessionManagerError(EventTime eventTime, Exception error) {}

    default void onDrmKeysRestored(EventTime eventTime) {}

    default void onDrmKeysRemoved(EventTime eventTime) {}

    default void onDrmSessionReleased(EventTime eventTime) {}
}
