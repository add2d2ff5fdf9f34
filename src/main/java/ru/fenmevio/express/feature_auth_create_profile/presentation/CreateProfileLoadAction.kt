/*
 * Exposes the view model's profile load as a function value that takes a Context, so each
 * invocation calls loadProfile.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

import android.content.Context

class CreateProfileLoadAction(private val model: CreateProfileViewModel) : (Context) -> Unit {
    override fun invoke(context: Context) {
        model.loadProfile()
    }
}
