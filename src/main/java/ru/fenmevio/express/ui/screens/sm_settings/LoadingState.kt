/*
 * Two-value flag for the SM settings screen, marking a load in progress or idle.
 */
package ru.fenmevio.express.ui.screens.sm_settings

enum class LoadingState {
    PROGRESS, IDLE
}
