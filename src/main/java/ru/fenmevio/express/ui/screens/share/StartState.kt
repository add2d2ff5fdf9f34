/*
 * Two-phase flag marking whether the share screen has started yet.
 */
package ru.fenmevio.express.ui.screens.share

enum class StartState {
    NOT_STARTED,
    STARTED,
    ;
}
