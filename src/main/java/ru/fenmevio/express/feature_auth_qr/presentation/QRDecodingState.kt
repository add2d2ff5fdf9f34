package ru.fenmevio.express.feature_auth_qr.presentation

/**
 * Kept apart from QRReaderState, so the reader can be Ready while decoding is stopped.
 */
enum class QRDecodingState {

    /**
     * Stopped decoding frames from camera
     */
    STOPPED,

    /**
     * Frames from camera are decoded
     */
    RUNNING
}
