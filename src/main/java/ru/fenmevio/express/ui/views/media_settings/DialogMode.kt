/*
 * Which group the dialog shows, options or progress.
 */
package ru.fenmevio.express.ui.views.media_settings

enum class DialogMode {
    OPTIONS,
    PROGRESS
}
