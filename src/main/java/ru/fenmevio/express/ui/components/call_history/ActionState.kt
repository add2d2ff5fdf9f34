/*
 * Two-state enum marking whether an action is running or idle.
 */
package ru.fenmevio.express.ui.components.call_history

enum class ActionState{
    PROGRESS,
    IDLE
}
