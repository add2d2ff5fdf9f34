/*
 * Immutable media info state: the texts and size are optional, and every action flag is off by
 * default, so change it through copy().
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

data class MediaInfoState(
    val title: String? = null,
    val subtitle: String? = null,
    val actionSaveTo: Boolean = false,
    val actionShowChat: Boolean = false,
    val actionShare: Boolean = false,
    val size: Long? = null,
    val inStealthMode: Boolean = false,
)
