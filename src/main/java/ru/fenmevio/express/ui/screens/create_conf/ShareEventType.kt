/*
 * OFF has no realName; positionInDialog gives indexes 0 to 2.
 */
package ru.fenmevio.express.ui.screens.create_conf

enum class ShareEventType(
    val realName: String?,
    val positionInDialog: Int,
) {
    OFF(null, 0),
    CALENDAR("calendar", 1),
    EMAIL("email", 2),

}
