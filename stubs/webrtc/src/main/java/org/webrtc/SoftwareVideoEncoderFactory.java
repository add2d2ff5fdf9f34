package org.webrtc;

/**
 * Stand-in for org.webrtc.SoftwareVideoEncoderFactory of the served WebRTC library (the native libvpx/openh264
 * encoders): no media is encoded here, so it offers no encoder.
 */
public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
	public SoftwareVideoEncoderFactory() {
	}

	@Override
	public VideoEncoder createEncoder(VideoCodecInfo info) {
		return null;
	}

	@Override
	public VideoCodecInfo[] getSupportedCodecs() {
		return new VideoCodecInfo[0];
	}
}
