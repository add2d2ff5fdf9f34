package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for org.webrtc.VideoSource of the served WebRTC library (native track source): its capturer observer takes
 * a capturer's start/stop and hands captured frames to the tracks made from this source.
 */
public class VideoSource extends MediaSource {
	private final boolean isScreencast;
	private final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
	private volatile boolean capturerRunning;
	private int maxWidth;
	private int maxHeight;
	private int maxFps;

	private final CapturerObserver capturerObserver = new CapturerObserver() {
		@Override
		public void onCapturerStarted(boolean success) {
			capturerRunning = success;
		}

		@Override
		public void onCapturerStopped() {
			capturerRunning = false;
		}

		@Override
		public void onFrameCaptured(VideoFrame frame) {
			for (VideoTrack track : tracks) track.deliver(frame);
		}
	};

	VideoSource(boolean isScreencast) {
		this.isScreencast = isScreencast;
	}

	/** The size and rate the source would scale frames down to; no frames are scaled here. */
	public void adaptOutputFormat(int width, int height, int fps) {
		maxWidth = width;
		maxHeight = height;
		maxFps = fps;
	}

	public CapturerObserver getCapturerObserver() {
		return capturerObserver;
	}

	@Override
	public void dispose() {
		tracks.clear();
		super.dispose();
	}

	void addTrack(VideoTrack track) {
		tracks.add(track);
	}
}
