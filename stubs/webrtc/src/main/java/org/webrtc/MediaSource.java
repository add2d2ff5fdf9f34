package org.webrtc;

/** Stand-in for org.webrtc.MediaSource of the served WebRTC library (a native source): live until disposed. */
public class MediaSource {
	private volatile boolean disposed;

	MediaSource() {
	}

	public void dispose() {
		if (disposed) throw new IllegalStateException("MediaSource has been disposed.");
		disposed = true;
	}

	boolean isDisposed() {
		return disposed;
	}
}
