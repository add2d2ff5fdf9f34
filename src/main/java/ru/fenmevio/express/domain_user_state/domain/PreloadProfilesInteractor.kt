/*
 * Sets the contract for preloading a user profile by huid, optionally forced.
 */
package ru.fenmevio.express.domain_user_state.domain

import io.reactivex.Completable

interface PreloadProfilesInteractor {
    fun preload(huid: String, connType: String?, force: Boolean = false): Completable

}
