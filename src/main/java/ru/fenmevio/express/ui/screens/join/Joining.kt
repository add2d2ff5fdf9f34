/*
 * Progress of a join request: JoinViewModel sets Process, then Joined or Idle.
 */
package ru.fenmevio.express.ui.screens.join

sealed class Joining {
    object Idle : Joining()

    object Process : Joining()

    object Joined : Joining()
}
