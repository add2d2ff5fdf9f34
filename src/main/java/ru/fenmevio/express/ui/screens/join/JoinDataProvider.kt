/*
 * Gives read access to join state and accepts access codes; JoinFragment forwards both to its view
 * model.
 */
package ru.fenmevio.express.ui.screens.join

import kotlinx.coroutines.flow.Flow

interface JoinDataProvider {
    fun joinStateFlow(): Flow<JoinState>

    fun checkAccess(code: String)
}
