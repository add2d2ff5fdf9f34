/*
 * Tells participant streams apart from screen-share streams.
 */
package ru.fenmevio.express.ui.screens.mind.active

enum class StreamsType {
    USERS,
    SCREENSHARE
}
