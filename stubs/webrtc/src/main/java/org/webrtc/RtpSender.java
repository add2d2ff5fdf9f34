package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for org.webrtc.RtpSender of the served WebRTC library (native): the sending half of a transceiver, holding
 * its track, stream ids and encoding parameters. As the native sender, setParameters takes only the parameters of the
 * latest getParameters (their transaction id).
 */
public class RtpSender {
	private final String id = UUID.randomUUID().toString();
	private final MediaStreamTrack.MediaType mediaType;
	private volatile MediaStreamTrack track;
	private List<String> streamIds = Collections.emptyList();
	private List<RtpParameters.Encoding> encodings = new ArrayList<>();
	private String transactionId;
	private int transactions;

	RtpSender(MediaStreamTrack.MediaType mediaType, MediaStreamTrack track, List<String> streamIds) {
		this.mediaType = mediaType;
		this.track = track;
		this.streamIds = new ArrayList<>(streamIds);
		encodings.add(new RtpParameters.Encoding(null, true, null));
	}

	/** A track of the other kind is refused, as by the native sender. */
	public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
		if (track != null && track.mediaType() != mediaType) return false;
		this.track = track;
		return true;
	}

	public MediaStreamTrack track() {
		return track;
	}

	public synchronized boolean setParameters(RtpParameters parameters) {
		if (parameters.transactionId == null || !parameters.transactionId.equals(transactionId)) return false;
		if (parameters.encodings.size() != encodings.size()) return false;
		encodings = new ArrayList<>(parameters.encodings);
		transactionId = null;
		return true;
	}

	public synchronized RtpParameters getParameters() {
		transactionId = id + "-" + (++transactions);
		return new RtpParameters(transactionId, null, null, new ArrayList<>(), new ArrayList<>(encodings), new ArrayList<>());
	}

	public String id() {
		return id;
	}

	List<String> streamIds() {
		return streamIds;
	}
}
