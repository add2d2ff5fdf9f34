/*
 * Two-value enum; only IDLE and LOAD exist, so a when needs both branches.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

enum class LinkLoadingState {
    IDLE, LOAD
}
