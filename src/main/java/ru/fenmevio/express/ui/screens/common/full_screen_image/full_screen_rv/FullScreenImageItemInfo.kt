/*
 * Groups an optional toolbar title, subtitle and type, compared by value.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

data class FullScreenImageItemInfo(
    val toolbarTitle: String?,
    val toolbarSubtitle: String?,
    val type: String?
)
