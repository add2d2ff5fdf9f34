/*
 * A two-value flag that tells whether something is loading or idle.
 */
package ru.fenmevio.express.ui.screens.main.settings

enum class LoadState {
    IDLE,
    LOADING
}
