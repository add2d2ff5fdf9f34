package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for org.webrtc.VideoTrack of the served WebRTC library (native): keeps its sinks; frames its source is given
 * (a capturer feeding the source) reach them while the track is enabled. A received track gets no frames.
 */
public class VideoTrack extends MediaStreamTrack {
	private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

	VideoTrack(String id) {
		super(id, VIDEO_TRACK_KIND);
	}

	public void addSink(VideoSink sink) {
		if (sink == null) throw new IllegalArgumentException("The VideoSink is not allowed to be null");
		if (!sinks.contains(sink)) sinks.add(sink);
	}

	public void removeSink(VideoSink sink) {
		sinks.remove(sink);
	}

	@Override
	public void dispose() {
		sinks.clear();
		super.dispose();
	}

	void deliver(VideoFrame frame) {
		if (isDisposed() || !enabled()) return;
		for (VideoSink sink : sinks) sink.onFrame(frame);
	}
}
