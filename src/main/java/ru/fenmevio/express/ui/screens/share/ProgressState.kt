/*
 * Progress phases: idle, preparing a preview, or sending.
 */
package ru.fenmevio.express.ui.screens.share

enum class ProgressState {
    IDLE,
    PREVIEW_PREPARE,
    SENDING
}
