/*
 * Two-value flag telling whether a profile save is currently running.
 */
package ru.fenmevio.express.ui.screens.edit_profile

enum class LoadState {
    IDLE,
    PROGRESS
}
