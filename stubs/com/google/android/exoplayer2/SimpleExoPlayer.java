/*
 * Stand-in for ExoPlayer 2.15's SimpleExoPlayer, with the members the app calls. It plays
 * through the framework's android.media.MediaPlayer, which reads, decodes and renders the media,
 * and reports MediaPlayer's states and errors as ExoPlayer's.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A Player of one media item. MediaPlayer is created on prepare, on the calling thread, and calls
 * back on that thread's Looper, so listeners hear of events there.
 */
public class SimpleExoPlayer implements Player {

    public static final class Builder {

        private final Context context;
        private int videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setVideoScalingMode(int videoScalingMode) {
            this.videoScalingMode = videoScalingMode;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }

    private final Context context;
    private final int videoScalingMode;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceCallback();

    @Nullable
    private MediaItem mediaItem;
    @Nullable
    private MediaPlayer mediaPlayer;
    @Nullable
    private SurfaceView surfaceView;
    @Nullable
    private PlaybackException playerError;
    private boolean prepared;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    /** The position to start from, or the last one read, while MediaPlayer is not prepared. */
    private long positionMs;
    private VideoSize videoSize = VideoSize.UNKNOWN;

    private SimpleExoPlayer(Builder builder) {
        context = builder.context;
        videoScalingMode = builder.videoScalingMode;
    }

    /** Replaces the media; a prepared player goes back to idle and starts from the beginning. */
    @Override
    public void setMediaItem(MediaItem mediaItem) {
        releaseMediaPlayer();
        this.mediaItem = mediaItem;
        positionMs = 0;
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void prepare() {
        if (mediaPlayer != null || mediaItem == null) {
            return;
        }
        if (playerError != null) {
            playerError = null;
            for (EventListener listener : listeners) {
                listener.onPlayerErrorChanged(null);
            }
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        player.setOnPreparedListener(this::onPrepared);
        player.setOnCompletionListener(mp -> setPlaybackState(STATE_ENDED));
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new PlaybackException(
                    "MediaPlayer error " + what + ", " + extra, null, errorCodeOf(extra)));
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlaybackState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && prepared) {
                setPlaybackState(STATE_READY);
            }
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoSize = new VideoSize(width, height);
            for (EventListener listener : listeners) {
                if (listener instanceof Listener) {
                    ((Listener) listener).onVideoSizeChanged(videoSize);
                }
            }
        });
        attachSurface();
        try {
            player.setDataSource(context, mediaItem.uri);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(new PlaybackException(
                    "Cannot open " + mediaItem.uri, e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
            return;
        }
        setPlaybackState(STATE_BUFFERING);
    }

    private void onPrepared(MediaPlayer player) {
        prepared = true;
        player.setVideoScalingMode(videoScalingMode);
        if (positionMs > 0) {
            player.seekTo((int) positionMs);
        }
        setPlaybackState(STATE_READY);
        updatePlaying();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        updatePlaying();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(getCurrentWindowIndex(), positionMs);
    }

    /** There is one media item, so the only window is 0 and windowIndex is not read. */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : positionMs;
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo((int) this.positionMs);
            // A seek back from the end makes the media playable again.
            if (playbackState == STATE_ENDED) {
                setPlaybackState(STATE_READY);
                updatePlaying();
            }
        }
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    /** The media has no ads, so the content position is the playback position. */
    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getCurrentPosition() {
        if (prepared && mediaPlayer != null) {
            positionMs = mediaPlayer.getCurrentPosition();
        }
        return positionMs;
    }

    @Override
    public long getDuration() {
        if (!prepared || mediaPlayer == null) {
            return C.TIME_UNSET;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? C.TIME_UNSET : duration;
    }

    @Override
    public VideoSize getVideoSize() {
        return videoSize;
    }

    @Override
    public void setVideoSurfaceView(@Nullable SurfaceView surfaceView) {
        if (this.surfaceView == surfaceView) {
            return;
        }
        clearVideoSurfaceView(this.surfaceView);
        this.surfaceView = surfaceView;
        if (surfaceView != null) {
            surfaceView.getHolder().addCallback(surfaceCallback);
            attachSurface();
        }
    }

    @Override
    public void clearVideoSurfaceView(@Nullable SurfaceView surfaceView) {
        if (surfaceView == null || surfaceView != this.surfaceView) {
            return;
        }
        surfaceView.getHolder().removeCallback(surfaceCallback);
        this.surfaceView = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Frees MediaPlayer and the surface; no event is sent afterwards. */
    @Override
    public void release() {
        clearVideoSurfaceView(surfaceView);
        listeners.clear();
        releaseMediaPlayer();
        playbackState = STATE_IDLE;
    }

    /** Plays or pauses MediaPlayer as playWhenReady says, once the media is ready. */
    private void updatePlaying() {
        MediaPlayer player = mediaPlayer;
        if (player == null || playbackState != STATE_READY) {
            return;
        }
        if (playWhenReady && !player.isPlaying()) {
            player.start();
        } else if (!playWhenReady && player.isPlaying()) {
            player.pause();
        }
    }

    /** Gives MediaPlayer the surface of the surface view once that surface exists. */
    private void attachSurface() {
        if (mediaPlayer == null || surfaceView == null) {
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setScreenOnWhilePlaying(true);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            getCurrentPosition();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /** MediaPlayer failed: it is freed, the player goes idle and listeners get the error. */
    private void fail(PlaybackException error) {
        releaseMediaPlayer();
        playerError = error;
        setPlaybackState(STATE_IDLE);
        for (EventListener listener : listeners) {
            listener.onPlayerErrorChanged(error);
            listener.onPlayerError(error);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /** The error code for the extra code of MediaPlayer's onError. */
    private static int errorCodeOf(int extra) {
        switch (extra) {
            case MediaPlayer.MEDIA_ERROR_IO:
                return PlaybackException.ERROR_CODE_IO_UNSPECIFIED;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                return PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                return PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                return PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED;
            default:
                return PlaybackException.ERROR_CODE_UNSPECIFIED;
        }
    }

    /** Follows the surface of the surface view: MediaPlayer draws on it while it exists. */
    private final class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            attachSurface();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // MediaPlayer scales the video to the new size by itself.
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    }
}
