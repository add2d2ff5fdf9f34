/*
 * Refreshes the current user's profile and supplies separate flows of CTS and RTS profile values
 * for the screen to observe. Obtaining either flow is itself a suspend call.
 */
package ru.fenmevio.express.feature_user_profile.domain

import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.feature_user_profile.model.CtsProfileVo
import ru.fenmevio.express.feature_user_profile.model.RtsProfileVo

interface UserProfilesInteractor {

    suspend fun reloadMyProfile()
    suspend fun observeCtsProfile(): Flow<CtsProfileVo>

    suspend fun observeRtsProfile(): Flow<RtsProfileVo>
}
