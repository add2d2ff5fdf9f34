/*
 * Two-valued loading status enum with the constants IDLE and ACTIVE.
 */
package ru.fenmevio.express.ui.screens.main.call_history

enum class LoadingState {
    IDLE,
    ACTIVE
}
