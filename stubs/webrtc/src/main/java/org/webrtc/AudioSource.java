package org.webrtc;

/** Stand-in for org.webrtc.AudioSource of the served WebRTC library (native): the microphone's source, no sound. */
public class AudioSource extends MediaSource {
	AudioSource() {
	}
}
