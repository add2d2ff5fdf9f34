/*
 * The three display modes a link preview can be in.
 */
package ru.fenmevio.express.ui.screens.chat

enum class PreviewLinkType {
    SHOW_LOADING,
    SHOW_PREVIEW,
    HIDDEN
}
