/*
 * Reports whether account deletion is offered; the view model's initial state reads it.
 */
package ru.fenmevio.express.feature_user_profile.domain

interface AccountDeletingFeatureManager {
    fun isAccountDeletingSupported(): Boolean
}
