package org.webrtc;

/**
 * Stand-in for org.webrtc.RtpTransceiver of the served WebRTC library (native): one m= section of the session, its
 * sender and receiver, its direction as set and as last negotiated, and the mid it got in negotiation.
 */
public class RtpTransceiver {
	public enum RtpTransceiverDirection {
		SEND_RECV,
		SEND_ONLY,
		RECV_ONLY,
		INACTIVE,
		STOPPED
	}

	private final MediaStreamTrack.MediaType mediaType;
	private final RtpSender sender;
	private final RtpReceiver receiver;
	private volatile RtpTransceiverDirection direction;
	private volatile RtpTransceiverDirection currentDirection;
	private volatile String mid;

	RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpSender sender, RtpReceiver receiver, RtpTransceiverDirection direction) {
		this.mediaType = mediaType;
		this.sender = sender;
		this.receiver = receiver;
		this.direction = direction;
	}

	public MediaStreamTrack.MediaType getMediaType() {
		return mediaType;
	}

	public String getMid() {
		return mid;
	}

	public RtpSender getSender() {
		return sender;
	}

	public RtpReceiver getReceiver() {
		return receiver;
	}

	public boolean isStopped() {
		return direction == RtpTransceiverDirection.STOPPED;
	}

	public RtpTransceiverDirection getDirection() {
		return direction;
	}

	public RtpTransceiverDirection getCurrentDirection() {
		return currentDirection;
	}

	/** A stopped transceiver keeps its direction, and STOPPED is set only by stop(), as natively. */
	public boolean setDirection(RtpTransceiverDirection direction) {
		if (isStopped() || direction == RtpTransceiverDirection.STOPPED) return false;
		this.direction = direction;
		return true;
	}

	public void stop() {
		direction = RtpTransceiverDirection.STOPPED;
		currentDirection = RtpTransceiverDirection.STOPPED;
	}

	void negotiated(String mid, RtpTransceiverDirection current) {
		this.mid = mid;
		this.currentDirection = current;
	}

	boolean sends() {
		return direction == RtpTransceiverDirection.SEND_RECV || direction == RtpTransceiverDirection.SEND_ONLY;
	}

	boolean receives() {
		return direction == RtpTransceiverDirection.SEND_RECV || direction == RtpTransceiverDirection.RECV_ONLY;
	}
}
