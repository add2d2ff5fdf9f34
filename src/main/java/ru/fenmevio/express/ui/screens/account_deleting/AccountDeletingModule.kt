/*
 * Dagger module that provides the account deleting view model, seeded with the user's country and
 * the stored phone number without its country code.
 */
package ru.fenmevio.express.ui.screens.account_deleting

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain_countries_numbers.ExpressCountries
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor

@Module
class AccountDeletingModule(private val fragment: AccountDeletingFragment) {
    /**
     * Fragment-scoped, so one component instance hands the same view model to every injection.
     */
    @Provides
    @FragmentScope
    fun provideAccountDeletingViewModel(
        userStateProvider: UserStateProvider,
        phoneNumberUtils: PhoneNumberUtils,
        clearUserInteractor: ClearUserInteractor,
    ): AccountDeletingViewModel = run {
        // requireContext throws when the fragment is not attached, so this provider works only
        // after attachment.
        val context = fragment.requireContext()
        val countries = ExpressCountries(context, phoneNumberUtils)
        // The factory block builds the first state: the stored phone passed through
        // removeCountyCode with the stored country code, and the Country found by that same code.
        fragment.createViewModel(AccountDeletingViewModel::class.java) {
            val phone = phoneNumberUtils.removeCountyCode(userStateProvider.getUserPhone(), userStateProvider.getCountryCode())
            AccountDeletingViewModel(
                AccountDeletingState(
                    country = countries.getCountry(userStateProvider.getCountryCode()),
                    userPhone = phone
                ),
                clearUserInteractor
            )
        }
    }
}
