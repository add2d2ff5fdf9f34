/*
 * Marks whether a long operation is running; PROCESS is set while the user is cleared.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

enum class LoadingState {

	IDLE, PROCESS
}
