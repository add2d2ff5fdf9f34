/*
 * Callback taking a Context, which it ignores, and reloading the profile through the view model.
 */
package ru.fenmevio.express.feature_user_profile.presentation

import android.content.Context

class ContextReloadCallback(
    private val viewModel: UserProfileViewModel
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        viewModel.reloadMyProfile()
    }
}
