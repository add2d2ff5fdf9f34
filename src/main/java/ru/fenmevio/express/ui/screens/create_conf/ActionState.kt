/*
 * Marks whether an action on the conference screen is idle or in progress.
 */
package ru.fenmevio.express.ui.screens.create_conf

enum class ActionState {
    IDLE,
    PROCESS
}
