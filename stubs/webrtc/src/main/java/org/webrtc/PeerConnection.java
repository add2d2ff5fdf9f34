/*
 * Plays the offer/answer and ICE state machine in memory, with no network behind it, unlike the
 * real library. No socket is opened, and the ICE servers, the key type and the implicit-rollback
 * flag in the configuration are never read. ICE moves to connected without any connectivity check.
 */
package org.webrtc;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for org.webrtc.PeerConnection of the served WebRTC library (native): the offer/answer negotiation of a
 * Unified Plan session with no media. Offers and answers are plain SDP made from the transceivers (one m= line each,
 * with this connection's own ICE ufrag/pwd and DTLS fingerprint); descriptions are checked against the signalling
 * state as natively; after the local description, host candidates on the loopback address are gathered and reported;
 * once both descriptions are set the ICE and connection states move new -> checking, and to connected when a remote
 * candidate is known. Observers are called on the factory's signalling thread.
 */
public class PeerConnection {
	public enum IceGatheringState { NEW, GATHERING, COMPLETE }

	public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

	public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

	public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

	public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

	public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

	public enum TcpCandidatePolicy { ENABLED, DISABLED }

	public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

	public enum KeyType { RSA, ECDSA }

	public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

	public interface Observer {
		void onSignalingChange(SignalingState newState);

		void onIceConnectionChange(IceConnectionState newState);

		default void onStandardizedIceConnectionChange(IceConnectionState newState) {
		}

		default void onConnectionChange(PeerConnectionState newState) {
		}

		void onIceConnectionReceivingChange(boolean receiving);

		void onIceGatheringChange(IceGatheringState newState);

		void onIceCandidate(IceCandidate candidate);

		void onIceCandidatesRemoved(IceCandidate[] candidates);

		default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
		}

		void onAddStream(MediaStream stream);

		void onRemoveStream(MediaStream stream);

		void onDataChannel(DataChannel dataChannel);

		void onRenegotiationNeeded();

		default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
		}

		default void onTrack(RtpTransceiver transceiver) {
		}
	}

	public static class IceServer {
		public final String uri;
		public final List<String> urls;
		public final String username;
		public final String password;

		private IceServer(List<String> urls, String username, String password) {
			this.uri = urls.get(0);
			this.urls = urls;
			this.username = username;
			this.password = password;
		}

		public static Builder builder(List<String> urls) {
			return new Builder(urls);
		}

		public static class Builder {
			private final List<String> urls;
			private String username = "";
			private String password = "";

			private Builder(List<String> urls) {
				if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
				this.urls = urls;
			}

			public Builder setUsername(String username) {
				this.username = username;
				return this;
			}

			public Builder setPassword(String password) {
				this.password = password;
				return this;
			}

			public IceServer createIceServer() {
				return new IceServer(urls, username, password);
			}
		}
	}

	public static class RTCConfiguration {
		public List<IceServer> iceServers;
		public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
		public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
		public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
		public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
		public KeyType keyType = KeyType.ECDSA;
		public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
		public int audioJitterBufferMaxPackets = 200;
		public boolean enableImplicitRollback;

		public RTCConfiguration(List<IceServer> iceServers) {
			this.iceServers = iceServers;
		}
	}

	/** One m= section of a description, as far as negotiation reads it. */
	private static final class Section {
		String kind;
		String mid;
		boolean rejected;
		RtpTransceiver.RtpTransceiverDirection direction = RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
		final List<String> payloadTypes = new ArrayList<>();
		final List<String> codecLines = new ArrayList<>();
	}

	/** The codecs this engine offers: payload type, rtpmap and fmtp. */
	private static final String[][] AUDIO_CODECS = {{"111", "opus/48000/2", "minptime=10;useinbandfec=1"}};
	/**
	 * The real engine also offers retransmission and forward-error-correction payload types, and
	 * writes rtcp-fb and extmap lines. These fixed lists and the sections built from them carry
	 * none of these.
	 */
	private static final String[][] VIDEO_CODECS = {
		{"96", "VP8/90000", null},
		{"98", "VP9/90000", "profile-id=0"},
		{"102", "H264/90000", "level-asymmetry-allowed=1;packetization-mode=1;profile-level-id=42e01f"},
	};

	private static final SecureRandom random = new SecureRandom();

	private final RTCConfiguration config;
	private final Observer observer;
	private final Executor signalingThread;
	private final String sessionId = Long.toString(random.nextLong() & Long.MAX_VALUE);
	private final String iceUfrag = randomToken(4);
	private final String icePwd = randomToken(24);
	private final String fingerprint;
	private final List<RtpTransceiver> transceivers = new ArrayList<>();
	private final List<IceCandidate> localCandidates = new ArrayList<>();
	private final List<IceCandidate> remoteCandidates = new ArrayList<>();
	private final List<RtpTransceiver> announced = new ArrayList<>();
	private int sdpVersion = 2;
	private int nextMid;
	private SessionDescription localDescription;
	private SessionDescription remoteDescription;
	private SignalingState signalingState = SignalingState.STABLE;
	private IceGatheringState gatheringState = IceGatheringState.NEW;
	private IceConnectionState iceState = IceConnectionState.NEW;
	private boolean closed;

	PeerConnection(RTCConfiguration config, Observer observer, Executor signalingThread) {
		this.config = config;
		this.observer = observer;
		this.signalingThread = signalingThread;
		// The fingerprint is 32 random bytes and is not the SHA-256 digest of a generated DTLS
		// certificate, as it is in the real library. No certificate exists here, so keyType has no
		// effect.
		byte[] digest = new byte[32];
		random.nextBytes(digest);
		StringBuilder fp = new StringBuilder();
		for (byte b : digest) fp.append(fp.length() == 0 ? "" : ":").append(String.format("%02X", b));
		this.fingerprint = fp.toString();
	}

	public SessionDescription getLocalDescription() {
		synchronized (this) {
			if (localDescription == null) return null;
			return new SessionDescription(localDescription.type, withCandidates(localDescription.description));
		}
	}

	public SessionDescription getRemoteDescription() {
		synchronized (this) {
			return remoteDescription;
		}
	}

	public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
		signalingThread.execute(() -> {
			SessionDescription offer;
			synchronized (this) {
				if (closed) {
					offer = null;
				} else {
					applyOfferToReceive(constraints, "OfferToReceiveAudio", MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO);
					applyOfferToReceive(constraints, "OfferToReceiveVideo", MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO);
					StringBuilder sdp = sessionHeader();
					for (RtpTransceiver transceiver : transceivers) {
						if (transceiver.isStopped()) continue;
						String mid = transceiver.getMid() != null ? transceiver.getMid() : Integer.toString(nextMid++);
						transceiver.negotiated(mid, transceiver.getCurrentDirection());
						appendSection(sdp, transceiver, mid, transceiver.getDirection(), ownCodecs(transceiver.getMediaType()), "actpass");
					}
					offer = new SessionDescription(SessionDescription.Type.OFFER, bundle(sdp));
				}
			}
			if (offer == null) sdpObserver.onCreateFailure("CreateOffer failed because the session was shut down");
			else sdpObserver.onCreateSuccess(offer);
		});
	}

	public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
		signalingThread.execute(() -> {
			SessionDescription answer = null;
			synchronized (this) {
				if (!closed && signalingState == SignalingState.HAVE_REMOTE_OFFER) {
					StringBuilder sdp = sessionHeader();
					for (Section remote : parse(remoteDescription.description)) {
						RtpTransceiver transceiver = byMid(remote.mid);
						List<String[]> codecs = new ArrayList<>();
						for (int i = 0; i < remote.payloadTypes.size(); i++) {
							String[] own = ownCodec(remote.kind, remote.codecLines.get(i));
							if (own != null) codecs.add(new String[]{remote.payloadTypes.get(i), own[1], own[2]});
						}
						if (transceiver == null || remote.rejected || codecs.isEmpty()) {
							sdp.append("m=").append(remote.kind).append(" 0 UDP/TLS/RTP/SAVPF 0\r\na=mid:").append(remote.mid).append("\r\n");
							continue;
						}
						boolean send = transceiver.sends() && receives(remote.direction);
						boolean receive = transceiver.receives() && sends(remote.direction);
						appendSection(sdp, transceiver, remote.mid, direction(send, receive), codecs, "active");
					}
					answer = new SessionDescription(SessionDescription.Type.ANSWER, bundle(sdp));
				}
			}
			if (answer == null) {
				sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
			} else {
				sdpObserver.onCreateSuccess(answer);
			}
		});
	}

	public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
		signalingThread.execute(() -> {
			String error = null;
			boolean startGathering = false;
			SignalingState changed = null;
			synchronized (this) {
				if (closed) {
					error = "Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: closed";
				} else if (sdp.type == SessionDescription.Type.OFFER
						&& (signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_LOCAL_OFFER)) {
					changed = moveTo(SignalingState.HAVE_LOCAL_OFFER);
				} else if (sdp.type == SessionDescription.Type.ANSWER && signalingState == SignalingState.HAVE_REMOTE_OFFER) {
					for (Section section : parse(sdp.description)) {
						RtpTransceiver transceiver = byMid(section.mid);
						if (transceiver != null) transceiver.negotiated(section.mid, section.direction);
					}
					changed = moveTo(SignalingState.STABLE);
				} else {
					// A provisional answer also lands here and fails. The real library accepts it
					// in have-remote-offer and moves to have-local-pranswer.
					error = "Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState;
				}
				if (error == null) {
					localDescription = sdp;
					startGathering = gatheringState == IceGatheringState.NEW;
					if (startGathering) gatheringState = IceGatheringState.GATHERING;
				}
			}
			if (error != null) {
				sdpObserver.onSetFailure(error);
				return;
			}
			if (changed != null) observer.onSignalingChange(changed);
			sdpObserver.onSetSuccess();
			if (startGathering) gather();
			checkConnection();
		});
	}

	public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
		signalingThread.execute(() -> {
			String error = null;
			SignalingState changed = null;
			List<RtpTransceiver> added = new ArrayList<>();
			synchronized (this) {
				String what = "Failed to set remote " + sdp.type.canonicalForm() + " sdp: ";
				List<Section> sections = parse(sdp.description);
				boolean offer = sdp.type == SessionDescription.Type.OFFER;
				if (closed) {
					error = what + "Called in wrong state: closed";
				} else if (offer ? signalingState != SignalingState.STABLE && signalingState != SignalingState.HAVE_REMOTE_OFFER
						: sdp.type != SessionDescription.Type.ANSWER || signalingState != SignalingState.HAVE_LOCAL_OFFER) {
					// A remote offer in have-local-offer always fails here. With
					// enableImplicitRollback set, the real library would first roll back its own
					// offer and then accept the remote one.
					error = what + "Called in wrong state: " + signalingState;
				} else if (!sections.isEmpty() && (attribute(sdp.description, "ice-ufrag") == null || attribute(sdp.description, "ice-pwd") == null)) {
					error = what + "Called with SDP without ice-ufrag and ice-pwd.";
				} else if (!sections.isEmpty() && attribute(sdp.description, "fingerprint") == null) {
					error = what + "Called with SDP without DTLS fingerprint.";
				} else {
					for (Section section : sections) {
						RtpTransceiver transceiver = byMid(section.mid);
						if (transceiver == null && offer && !section.rejected) transceiver = transceiverFor(section.kind);
						if (transceiver == null) continue;
						transceiver.negotiated(section.mid, offer ? transceiver.getCurrentDirection() : reverse(section.direction));
						if (sends(section.direction) && !section.rejected && !announced.contains(transceiver)) {
							announced.add(transceiver);
							added.add(transceiver);
						}
					}
					for (String line : lines(sdp.description)) {
						if (line.startsWith("a=candidate:")) remoteCandidates.add(new IceCandidate("0", 0, line.substring(2)));
					}
					remoteDescription = sdp;
					changed = moveTo(offer ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
				}
			}
			if (error != null) {
				sdpObserver.onSetFailure(error);
				return;
			}
			if (changed != null) observer.onSignalingChange(changed);
			for (RtpTransceiver transceiver : added) {
				observer.onAddTrack(transceiver.getReceiver(), new MediaStream[0]);
				observer.onTrack(transceiver);
			}
			sdpObserver.onSetSuccess();
			checkConnection();
		});
	}

	/** As natively: false without a remote description, or for a candidate of no known m= section. */
	public boolean addIceCandidate(IceCandidate candidate) {
		synchronized (this) {
			if (closed || remoteDescription == null || candidate.sdp == null || !candidate.sdp.startsWith("candidate:")) return false;
			if (candidate.sdpMid != null ? byMid(candidate.sdpMid) == null
					: candidate.sdpMLineIndex < 0 || candidate.sdpMLineIndex >= parse(remoteDescription.description).size()) {
				return false;
			}
			remoteCandidates.add(candidate);
		}
		signalingThread.execute(this::checkConnection);
		return true;
	}

	public RtpSender addTrack(MediaStreamTrack track) {
		return addTrack(track, Collections.emptyList());
	}

	/** Reuses a transceiver the remote side opened for the kind, else adds one; the same track twice is refused. */
	public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
		if (track == null || streamIds == null) throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
		RtpSender sender;
		synchronized (this) {
			for (RtpTransceiver transceiver : transceivers) {
				if (transceiver.getSender().track() == track) throw new IllegalStateException("C++ addTrack failed.");
			}
			RtpTransceiver reused = null;
			for (RtpTransceiver transceiver : transceivers) {
				if (transceiver.getMediaType() == track.mediaType() && !transceiver.isStopped()
						&& transceiver.getSender().track() == null && !transceiver.sends()) {
					reused = transceiver;
					break;
				}
			}
			if (reused != null) {
				reused.getSender().setTrack(track, false);
				reused.setDirection(direction(true, reused.receives()));
				sender = reused.getSender();
			} else {
				sender = new RtpSender(track.mediaType(), track, streamIds);
				transceivers.add(new RtpTransceiver(track.mediaType(), sender, new RtpReceiver(remoteTrack(track.mediaType())),
						RtpTransceiver.RtpTransceiverDirection.SEND_RECV));
			}
		}
		signalingThread.execute(() -> {
			if (!closed && signalingState == SignalingState.STABLE) observer.onRenegotiationNeeded();
		});
		return sender;
	}

	public List<RtpSender> getSenders() {
		List<RtpSender> senders = new ArrayList<>();
		for (RtpTransceiver transceiver : getTransceivers()) {
			if (!transceiver.isStopped()) senders.add(transceiver.getSender());
		}
		return senders;
	}

	public List<RtpTransceiver> getTransceivers() {
		synchronized (this) {
			return new ArrayList<>(transceivers);
		}
	}

	/** The standard stats: an rtp entry per sending and receiving section, whose counters stay 0 as no media flows. */
	public void getStats(RTCStatsCollectorCallback callback) {
		// Only rtp entries are built. The real report also holds transport, candidate-pair,
		// candidate, codec and certificate entries.
		signalingThread.execute(() -> {
			long now = System.currentTimeMillis() * 1000;
			Map<String, RTCStats> stats = new LinkedHashMap<>();
			for (RtpTransceiver transceiver : getTransceivers()) {
				String kind = transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO ? "audio" : "video";
				if (transceiver.sends() && transceiver.getSender().track() != null) {
					Map<String, Object> members = new HashMap<>();
					members.put("kind", kind);
					members.put("mediaType", kind);
					members.put("mid", transceiver.getMid());
					members.put("packetsSent", 0L);
					members.put("bytesSent", BigInteger.ZERO);
					String id = "OT" + transceiver.getSender().id();
					stats.put(id, new RTCStats(now, "outbound-rtp", id, members));
				}
				if (transceiver.receives()) {
					Map<String, Object> members = new HashMap<>();
					members.put("kind", kind);
					members.put("mediaType", kind);
					members.put("mid", transceiver.getMid());
					members.put("packetsReceived", 0L);
					members.put("bytesReceived", BigInteger.ZERO);
					members.put("packetsLost", 0);
					members.put("jitter", 0.0);
					String id = "IT" + transceiver.getReceiver().id();
					stats.put(id, new RTCStats(now, "inbound-rtp", id, members));
				}
			}
			callback.onStatsDelivered(new RTCStatsReport(now, stats));
		});
	}

	/** The legacy stats: an "ssrc" report per section carrying the track (or every section for a null track). */
	public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
		signalingThread.execute(() -> {
			List<StatsReport> reports = new ArrayList<>();
			double now = System.currentTimeMillis();
			for (RtpTransceiver transceiver : getTransceivers()) {
				MediaStreamTrack sent = transceiver.getSender().track();
				MediaStreamTrack received = transceiver.getReceiver().track();
				if (track != null && track != sent && track != received) continue;
				boolean send = sent != null && (track == null || track == sent);
				MediaStreamTrack reported = send ? sent : received;
				String direction = send ? "Sent" : "Received";
				reports.add(new StatsReport("ssrc_" + reported.id() + "_" + direction.toLowerCase(), "ssrc", now, new StatsReport.Value[]{
						new StatsReport.Value("mediaType", reported.kind()),
						new StatsReport.Value("googTrackId", reported.id()),
						new StatsReport.Value("bytes" + direction, "0"),
						new StatsReport.Value("packets" + direction, "0"),
				}));
			}
			statsObserver.onComplete(reports.toArray(new StatsReport[0]));
		});
		return true;
	}

	/** Closes the session: no observer is called after this. */
	public void dispose() {
		synchronized (this) {
			closed = true;
			signalingState = SignalingState.CLOSED;
			iceState = IceConnectionState.CLOSED;
			for (RtpTransceiver transceiver : transceivers) transceiver.stop();
		}
	}

	private SignalingState moveTo(SignalingState state) {
		if (signalingState == state) return null;
		signalingState = state;
		return state;
	}

	/** Host candidates on the loopback address for the first (bundled) section: UDP, and TCP unless disabled. */
	private void gather() {
		// The real library gathers host candidates on every usable network interface, plus
		// server-reflexive and relay candidates from the configured ICE servers. This stub makes
		// loopback host candidates only, with a random UDP port.
		List<IceCandidate> gathered = new ArrayList<>();
		synchronized (this) {
			if (closed) return;
			String mid = transceivers.isEmpty() || transceivers.get(0).getMid() == null ? "0" : transceivers.get(0).getMid();
			int port = 49152 + random.nextInt(16000);
			gathered.add(new IceCandidate(mid, 0, "candidate:" + Math.abs(random.nextInt()) + " 1 udp 2122260223 127.0.0.1 " + port
					+ " typ host generation 0 ufrag " + iceUfrag + " network-id 1"));
			if (config.tcpCandidatePolicy == TcpCandidatePolicy.ENABLED) {
				gathered.add(new IceCandidate(mid, 0, "candidate:" + Math.abs(random.nextInt()) + " 1 tcp 1518280447 127.0.0.1 9"
						+ " typ host tcptype active generation 0 ufrag " + iceUfrag + " network-id 1"));
			}
			localCandidates.addAll(gathered);
		}
		observer.onIceGatheringChange(IceGatheringState.GATHERING);
		for (IceCandidate candidate : gathered) {
			if (!closed) observer.onIceCandidate(candidate);
		}
		// Continual gathering keeps looking for new networks, so it never completes.
		if (!closed && config.continualGatheringPolicy == ContinualGatheringPolicy.GATHER_ONCE) {
			synchronized (this) {
				gatheringState = IceGatheringState.COMPLETE;
			}
			observer.onIceGatheringChange(IceGatheringState.COMPLETE);
		}
	}

	/** On the signalling thread: checking once both descriptions are set, connected once a remote candidate is known. */
	private void checkConnection() {
		boolean checking = false;
		boolean connected = false;
		synchronized (this) {
			if (closed || localDescription == null || remoteDescription == null || localCandidates.isEmpty()) return;
			if (iceState == IceConnectionState.NEW) {
				iceState = IceConnectionState.CHECKING;
				checking = true;
			}
			if (iceState == IceConnectionState.CHECKING && !remoteCandidates.isEmpty()) {
				iceState = IceConnectionState.CONNECTED;
				connected = true;
			}
		}
		if (checking) {
			observer.onIceConnectionChange(IceConnectionState.CHECKING);
			observer.onStandardizedIceConnectionChange(IceConnectionState.CHECKING);
			observer.onConnectionChange(PeerConnectionState.CONNECTING);
		}
		if (connected) {
			observer.onIceConnectionReceivingChange(true);
			observer.onIceConnectionChange(IceConnectionState.CONNECTED);
			observer.onStandardizedIceConnectionChange(IceConnectionState.CONNECTED);
			observer.onConnectionChange(PeerConnectionState.CONNECTED);
		}
	}

	/**
	 * The legacy OfferToReceive constraints, as Unified Plan applies them: true adds a receiving transceiver of the
	 * kind when there is none and makes the kind's transceivers receive; false makes them stop receiving.
	 */
	private void applyOfferToReceive(MediaConstraints constraints, String key, MediaStreamTrack.MediaType kind) {
		if (constraints == null) return;
		String value = null;
		for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
			if (pair.getKey().equals(key)) value = pair.getValue();
		}
		if (value == null) return;
		boolean receive = Boolean.parseBoolean(value);
		boolean any = false;
		for (RtpTransceiver transceiver : transceivers) {
			if (transceiver.getMediaType() != kind || transceiver.isStopped()) continue;
			any = true;
			transceiver.setDirection(direction(transceiver.sends(), receive));
		}
		if (receive && !any) {
			transceivers.add(new RtpTransceiver(kind, new RtpSender(kind, null, Collections.emptyList()), new RtpReceiver(remoteTrack(kind)),
					RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
		}
	}

	private RtpTransceiver transceiverFor(String kind) {
		MediaStreamTrack.MediaType type = "video".equals(kind) ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
		for (RtpTransceiver transceiver : transceivers) {
			if (transceiver.getMediaType() == type && transceiver.getMid() == null && !transceiver.isStopped()) return transceiver;
		}
		RtpTransceiver created = new RtpTransceiver(type, new RtpSender(type, null, Collections.emptyList()), new RtpReceiver(remoteTrack(type)),
				RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
		transceivers.add(created);
		return created;
	}

	private RtpTransceiver byMid(String mid) {
		for (RtpTransceiver transceiver : transceivers) {
			if (mid != null && mid.equals(transceiver.getMid())) return transceiver;
		}
		return null;
	}

	private static MediaStreamTrack remoteTrack(MediaStreamTrack.MediaType kind) {
		String id = UUID.randomUUID().toString();
		return kind == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO ? new VideoTrack(id) : new AudioTrack(id);
	}

	private StringBuilder sessionHeader() {
		return new StringBuilder("v=0\r\no=- ").append(sessionId).append(' ').append(sdpVersion++).append(" IN IP4 127.0.0.1\r\n")
				.append("s=-\r\nt=0 0\r\n");
	}

	private void appendSection(StringBuilder sdp, RtpTransceiver transceiver, String mid, RtpTransceiver.RtpTransceiverDirection direction,
			List<String[]> codecs, String setup) {
		String kind = transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO ? "video" : "audio";
		sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF");
		for (String[] codec : codecs) sdp.append(' ').append(codec[0]);
		sdp.append("\r\nc=IN IP4 0.0.0.0\r\na=rtcp:9 IN IP4 0.0.0.0\r\n")
				.append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
				.append("a=ice-pwd:").append(icePwd).append("\r\n")
				.append("a=ice-options:trickle\r\n")
				.append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
				.append("a=setup:").append(setup).append("\r\n")
				.append("a=mid:").append(mid).append("\r\n")
				.append("a=").append(direction.name().toLowerCase().replace("_", "")).append("\r\n");
		MediaStreamTrack track = transceiver.getSender().track();
		if (track != null && sends(direction)) {
			List<String> streams = transceiver.getSender().streamIds();
			sdp.append("a=msid:").append(streams.isEmpty() ? "-" : streams.get(0)).append(' ').append(track.id()).append("\r\n");
		}
		sdp.append("a=rtcp-mux\r\n");
		for (String[] codec : codecs) {
			sdp.append("a=rtpmap:").append(codec[0]).append(' ').append(codec[1]).append("\r\n");
			if (codec[2] != null) sdp.append("a=fmtp:").append(codec[0]).append(' ').append(codec[2]).append("\r\n");
		}
	}

	/** The BUNDLE group of all accepted sections goes into the session part. */
	private String bundle(StringBuilder sdp) {
		String text = sdp.toString();
		StringBuilder group = new StringBuilder("a=group:BUNDLE");
		for (Section section : parse(text)) {
			if (!section.rejected) group.append(' ').append(section.mid);
		}
		int at = text.indexOf("m=");
		if (at < 0) return text;
		return text.substring(0, at) + group + "\r\na=msid-semantic: WMS\r\n" + text.substring(at);
	}

	/** The description with the gathered candidates in its first section, as the native local description grows. */
	private String withCandidates(String sdp) {
		if (localCandidates.isEmpty()) return sdp;
		int first = sdp.indexOf("m=");
		if (first < 0) return sdp;
		int next = sdp.indexOf("\r\nm=", first);
		int at = next < 0 ? sdp.length() : next + 2;
		StringBuilder lines = new StringBuilder();
		for (IceCandidate candidate : localCandidates) lines.append("a=").append(candidate.sdp).append("\r\n");
		if (gatheringState == IceGatheringState.COMPLETE) lines.append("a=end-of-candidates\r\n");
		return sdp.substring(0, at) + lines + sdp.substring(at);
	}

	private static List<String[]> ownCodecs(MediaStreamTrack.MediaType kind) {
		List<String[]> list = new ArrayList<>();
		Collections.addAll(list, kind == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO ? VIDEO_CODECS : AUDIO_CODECS);
		return list;
	}

	private static String[] ownCodec(String kind, String rtpmap) {
		if (rtpmap == null) return null;
		for (String[] codec : "video".equals(kind) ? VIDEO_CODECS : AUDIO_CODECS) {
			String name = codec[1].substring(0, codec[1].indexOf('/'));
			if (rtpmap.toUpperCase().startsWith(name.toUpperCase() + "/")) return codec;
		}
		return null;
	}

	private static List<Section> parse(String sdp) {
		List<Section> sections = new ArrayList<>();
		Section current = null;
		for (String line : lines(sdp)) {
			if (line.startsWith("m=")) {
				String[] parts = line.substring(2).split(" ");
				current = new Section();
				current.kind = parts[0];
				current.rejected = parts.length > 1 && parts[1].equals("0");
				current.mid = Integer.toString(sections.size());
				for (int i = 3; i < parts.length; i++) {
					current.payloadTypes.add(parts[i]);
					current.codecLines.add(null);
				}
				sections.add(current);
			} else if (current != null) {
				if (line.startsWith("a=mid:")) current.mid = line.substring(6).trim();
				else if (line.equals("a=sendrecv")) current.direction = RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
				else if (line.equals("a=sendonly")) current.direction = RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
				else if (line.equals("a=recvonly")) current.direction = RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
				else if (line.equals("a=inactive")) current.direction = RtpTransceiver.RtpTransceiverDirection.INACTIVE;
				else if (line.startsWith("a=rtpmap:")) {
					String[] parts = line.substring(9).split(" ", 2);
					int index = current.payloadTypes.indexOf(parts[0]);
					if (index >= 0 && parts.length == 2) current.codecLines.set(index, parts[1].trim());
				}
			}
		}
		return sections;
	}

	private static String attribute(String sdp, String name) {
		for (String line : lines(sdp)) {
			if (line.startsWith("a=" + name + ":")) return line.substring(name.length() + 3).trim();
		}
		return null;
	}

	private static String[] lines(String sdp) {
		return sdp.split("\r?\n");
	}

	private static boolean sends(RtpTransceiver.RtpTransceiverDirection direction) {
		return direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV || direction == RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
	}

	private static boolean receives(RtpTransceiver.RtpTransceiverDirection direction) {
		return direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV || direction == RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
	}

	private static RtpTransceiver.RtpTransceiverDirection reverse(RtpTransceiver.RtpTransceiverDirection remote) {
		return direction(receives(remote), sends(remote));
	}

	private static RtpTransceiver.RtpTransceiverDirection direction(boolean send, boolean receive) {
		if (send) return receive ? RtpTransceiver.RtpTransceiverDirection.SEND_RECV : RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
		return receive ? RtpTransceiver.RtpTransceiverDirection.RECV_ONLY : RtpTransceiver.RtpTransceiverDirection.INACTIVE;
	}

	private static String randomToken(int length) {
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		StringBuilder token = new StringBuilder();
		for (int i = 0; i < length; i++) token.append(alphabet.charAt(random.nextInt(alphabet.length())));
		return token.toString();
	}
}
