package org.webrtc;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.audio.AudioDeviceModule;

/**
 * Stand-in for org.webrtc.PeerConnectionFactory of the served WebRTC library, whose native engine
 * (libjingle_peerconnection_so) is built for Android devices only: it makes the peer connections, sources and tracks
 * of this stand-in, with no media. As natively, initialize() must come first, and each factory has its own signalling
 * thread on which its connections call their observers; dispose() ends it.
 */
public class PeerConnectionFactory {
	private static volatile InitializationOptions initialized;

	private final ExecutorService signalingThread;
	private boolean disposed;

	public static class Options {
		public int networkIgnoreMask;
	}

	public static class InitializationOptions {
		final Context applicationContext;
		final String fieldTrials;
		final boolean enableInternalTracer;

		private InitializationOptions(Context applicationContext, String fieldTrials, boolean enableInternalTracer) {
			this.applicationContext = applicationContext;
			this.fieldTrials = fieldTrials;
			this.enableInternalTracer = enableInternalTracer;
		}

		public static Builder builder(Context applicationContext) {
			return new Builder(applicationContext);
		}

		public static class Builder {
			private final Context applicationContext;
			private String fieldTrials = "";
			private boolean enableInternalTracer;

			Builder(Context applicationContext) {
				this.applicationContext = applicationContext;
			}

			public Builder setFieldTrials(String fieldTrials) {
				this.fieldTrials = fieldTrials;
				return this;
			}

			public Builder setEnableInternalTracer(boolean enableInternalTracer) {
				this.enableInternalTracer = enableInternalTracer;
				return this;
			}

			public InitializationOptions createInitializationOptions() {
				return new InitializationOptions(applicationContext, fieldTrials, enableInternalTracer);
			}
		}
	}

	public static class Builder {
		private Options options;
		private AudioDeviceModule audioDeviceModule;
		private VideoEncoderFactory videoEncoderFactory;
		private VideoDecoderFactory videoDecoderFactory;

		private Builder() {
		}

		public Builder setOptions(Options options) {
			this.options = options;
			return this;
		}

		public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
			this.audioDeviceModule = audioDeviceModule;
			return this;
		}

		public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
			this.videoEncoderFactory = videoEncoderFactory;
			return this;
		}

		public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
			this.videoDecoderFactory = videoDecoderFactory;
			return this;
		}

		public PeerConnectionFactory createPeerConnectionFactory() {
			checkInitializeHasBeenCalled();
			return new PeerConnectionFactory();
		}
	}

	public static Builder builder() {
		return new Builder();
	}

	/** Loads the engine once per process; later calls change nothing. */
	public static void initialize(InitializationOptions options) {
		synchronized (PeerConnectionFactory.class) {
			if (initialized == null) initialized = options;
		}
	}

	/** The engine's internal tracer: there is none here, so a capture never starts. */
	public static boolean startInternalTracingCapture(String tracingFilename) {
		return false;
	}

	public static void stopInternalTracingCapture() {
	}

	public static void shutdownInternalTracer() {
	}

	private static void checkInitializeHasBeenCalled() {
		if (initialized == null) {
			throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
		}
	}

	private PeerConnectionFactory() {
		this.signalingThread = Executors.newSingleThreadExecutor(r -> {
			Thread thread = new Thread(r, "signaling_thread");
			thread.setDaemon(true);
			return thread;
		});
	}

	/** Null for a configuration the native engine refuses: an ICE server URL it can't parse, TURN without credentials. */
	public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
		checkFactoryExists();
		for (PeerConnection.IceServer server : rtcConfig.iceServers) {
			for (String url : server.urls) {
				boolean turn = url.startsWith("turn:") || url.startsWith("turns:");
				if (!turn && !url.startsWith("stun:") && !url.startsWith("stuns:")) return null;
				if (turn && (server.username == null || server.username.isEmpty() || server.password == null || server.password.isEmpty())) return null;
			}
		}
		return new PeerConnection(rtcConfig, observer, signalingThread);
	}

	public AudioSource createAudioSource(MediaConstraints constraints) {
		checkFactoryExists();
		return new AudioSource();
	}

	public AudioTrack createAudioTrack(String id, AudioSource source) {
		checkFactoryExists();
		return new AudioTrack(id);
	}

	public VideoSource createVideoSource(boolean isScreencast) {
		checkFactoryExists();
		return new VideoSource();
	}

	public VideoTrack createVideoTrack(String id, VideoSource source) {
		checkFactoryExists();
		VideoTrack track = new VideoTrack(id);
		source.addTrack(track);
		return track;
	}

	/** Ends the signalling thread once the work already posted to it is done. */
	public void dispose() {
		checkFactoryExists();
		disposed = true;
		signalingThread.shutdown();
	}

	private void checkFactoryExists() {
		if (disposed) throw new IllegalStateException("PeerConnectionFactory has been disposed.");
	}
}
