package org.webrtc;

/**
 * Stand-in for org.webrtc.SoftwareVideoDecoderFactory of the served WebRTC library (the native decoders): no media is
 * decoded here, so it offers no decoder.
 */
public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
	public SoftwareVideoDecoderFactory() {
	}

	@Override
	public VideoDecoder createDecoder(VideoCodecInfo info) {
		return null;
	}

	@Override
	public VideoCodecInfo[] getSupportedCodecs() {
		return new VideoCodecInfo[0];
	}
}
