/*
 * Provides the host view model at activity scope. The view model is seeded with the share mode
 * resolved from the activity's intent at injection time.
 */
package ru.fenmevio.express.ui.screens.share

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Module
class ShareHostModule(
    val activity: ShareHostActivity
) {

    @ActivityScope
    @Provides
    fun provideViewModel(
        userStateProvider: UserStateProvider
    ): ShareHostViewModel {
        // shareMode is read once here. Modes from later intents reach the view model only through
        // OnNewIntent.
        return activity.createViewModel(ShareHostViewModel::class.java) { ShareHostViewModel(activity.shareMode, userStateProvider) }
    }
}
