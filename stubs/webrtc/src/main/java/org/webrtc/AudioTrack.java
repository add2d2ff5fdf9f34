package org.webrtc;

/** Stand-in for org.webrtc.AudioTrack of the served WebRTC library (native): a local or received audio track, no sound. */
public class AudioTrack extends MediaStreamTrack {
	AudioTrack(String id) {
		super(id, AUDIO_TRACK_KIND);
	}
}
