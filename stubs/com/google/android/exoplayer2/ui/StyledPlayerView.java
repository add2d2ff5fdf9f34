/*
 * Stand-in for ExoPlayer 2.15's StyledPlayerView (exoplayer-ui), with the members the app calls:
 * a SurfaceView that the player's MediaPlayer draws the video on, sized to the video's aspect
 * ratio, under a StyledPlayerControlView that a tap shows or hides.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

/** Shows a Player's video with playback controls. */
public class StyledPlayerView extends FrameLayout {

    private final SurfaceView surfaceView;
    private final StyledPlayerControlView controller;
    private final ComponentListener componentListener = new ComponentListener();

    @Nullable
    private Player player;
    @Nullable
    private StyledPlayerControlView.VisibilityListener controllerVisibilityListener;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controller = new StyledPlayerControlView(context);
        addView(controller, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    /** Shows the video of player and drives it from the controls; null detaches the current one. */
    public void setPlayer(@Nullable Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
            this.player.clearVideoSurfaceView(surfaceView);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
            player.addListener(componentListener);
        }
        controller.setPlayer(player);
        requestLayout();
    }

    /** Replaces the listener that hears when the controls are shown or hidden. */
    public void setControllerVisibilityListener(
            @Nullable StyledPlayerControlView.VisibilityListener listener) {
        if (controllerVisibilityListener != null) {
            controller.removeVisibilityListener(controllerVisibilityListener);
        }
        controllerVisibilityListener = listener;
        if (listener != null) {
            controller.addVisibilityListener(listener);
        }
    }

    public void showController() {
        controller.show();
    }

    public void hideController() {
        controller.hide();
    }

    /** Called when the view is visible to the user again; the controls catch up with the player. */
    public void onResume() {
        controller.resumeUpdates();
    }

    /** Called when the view is no longer visible to the user; the controls stop updating. */
    public void onPause() {
        controller.pauseUpdates();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /** A tap shows hidden controls and hides shown ones. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (controller.isVisible()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }

    /** Fits the surface inside the view with the video's aspect ratio; FrameLayout centres it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        VideoSize videoSize = player != null ? player.getVideoSize() : VideoSize.UNKNOWN;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (videoSize.width <= 0 || videoSize.height <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float videoAspectRatio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
        if (width > height * videoAspectRatio) {
            width = Math.round(height * videoAspectRatio);
        } else {
            height = Math.round(width / videoAspectRatio);
        }
        surfaceView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private final class ComponentListener implements Player.Listener {

        /** The controls come up at the end of the media, to play it again. */
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_ENDED) {
                controller.show();
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            requestLayout();
        }
    }
}
