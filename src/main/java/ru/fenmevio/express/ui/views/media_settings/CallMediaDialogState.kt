/*
 * States of the call media dialog: choosing options, or showing progress.
 */
package ru.fenmevio.express.ui.views.media_settings

enum class CallMediaDialogState {
    OPTIONS,
    PROGRESS
}
