package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for org.webrtc.VideoSource of the served WebRTC library (native track source): its capturer observer hands
 * the frames a capturer delivers to the tracks made from this source.
 */
public class VideoSource extends MediaSource {
	private final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();

	private final CapturerObserver capturerObserver = new CapturerObserver() {
		@Override
		public void onCapturerStarted(boolean success) {
		}

		@Override
		public void onCapturerStopped() {
		}

		@Override
		public void onFrameCaptured(VideoFrame frame) {
			for (VideoTrack track : tracks) track.deliver(frame);
		}
	};

	VideoSource() {
	}

	/** The native source scales frames down to this size and rate; frames pass unscaled here. */
	public void adaptOutputFormat(int width, int height, int fps) {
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
