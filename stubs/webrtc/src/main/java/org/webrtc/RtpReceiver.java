package org.webrtc;

import java.util.UUID;

/**
 * Stand-in for org.webrtc.RtpReceiver of the served WebRTC library (native): the receiving half of a transceiver, with
 * the remote track it would play (which gets no media here).
 */
public class RtpReceiver {
	private final String id = UUID.randomUUID().toString();
	private final MediaStreamTrack track;

	RtpReceiver(MediaStreamTrack track) {
		this.track = track;
	}

	public MediaStreamTrack track() {
		return track;
	}

	public String id() {
		return id;
	}
}
