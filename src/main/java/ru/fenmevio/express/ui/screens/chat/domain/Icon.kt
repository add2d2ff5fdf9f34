/*
 * Names two icon values, PLAY and PAUSE, with nothing else attached.
 */
package ru.fenmevio.express.ui.screens.chat.domain

enum class Icon {
    PLAY, PAUSE
}
