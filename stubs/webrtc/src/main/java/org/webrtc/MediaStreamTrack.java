package org.webrtc;

/**
 * Stand-in for org.webrtc.MediaStreamTrack of the served WebRTC library (its native track): a track keeps its id, kind
 * and enabled state; no media flows through it.
 */
public class MediaStreamTrack {
	public static final String AUDIO_TRACK_KIND = "audio";
	public static final String VIDEO_TRACK_KIND = "video";

	public enum MediaType {
		MEDIA_TYPE_AUDIO,
		MEDIA_TYPE_VIDEO
	}

	private final String id;
	private final String kind;
	private volatile boolean enabled = true;
	private volatile boolean disposed;

	MediaStreamTrack(String id, String kind) {
		this.id = id;
		this.kind = kind;
	}

	public String id() {
		checkTrackExists();
		return id;
	}

	public String kind() {
		checkTrackExists();
		return kind;
	}

	public boolean enabled() {
		checkTrackExists();
		return enabled;
	}

	/** As the native track: true when the state changed. */
	public boolean setEnabled(boolean enable) {
		checkTrackExists();
		boolean changed = enabled != enable;
		enabled = enable;
		return changed;
	}

	public void dispose() {
		checkTrackExists();
		disposed = true;
	}

	public boolean isDisposed() {
		return disposed;
	}

	MediaType mediaType() {
		return VIDEO_TRACK_KIND.equals(kind) ? MediaType.MEDIA_TYPE_VIDEO : MediaType.MEDIA_TYPE_AUDIO;
	}

	private void checkTrackExists() {
		if (disposed) throw new IllegalStateException("MediaStreamTrack has been disposed.");
	}
}
