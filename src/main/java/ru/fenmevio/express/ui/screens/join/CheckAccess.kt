/*
 * Four singleton states for an access-code check, from idle to checked or error.
 */
package ru.fenmevio.express.ui.screens.join

sealed class CheckAccess {
    object Idle : CheckAccess()
    object Process : CheckAccess()
    object Checked : CheckAccess()
    object ErrorCode : CheckAccess()
}
