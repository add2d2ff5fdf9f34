/*
 * Lists the three background kinds: PRIVATE, CORPORATE and FOREIGN.
 */
package ru.fenmevio.express.ui.screens.chat.domain

enum class BackgroundType {
    PRIVATE, CORPORATE, FOREIGN
}
