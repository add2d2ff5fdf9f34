/*
 * PROCESS marks suggestion lookup or user clearing in progress.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.presentation

enum class LoadingState {
    IDLE, PROCESS
}
