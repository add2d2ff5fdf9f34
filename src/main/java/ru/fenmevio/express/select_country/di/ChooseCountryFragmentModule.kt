/*
 * Provides the country list source and the view model for one fragment instance. The fragment's
 * context and the phone number utility from the host deps are turned into ExpressCountries, which
 * the view model receives.
 */
package ru.fenmevio.express.select_country.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain_countries_numbers.ExpressCountries
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.select_country.presentation.ChooseCountryFragment
import ru.fenmevio.express.select_country.presentation.ChooseCountryState
import ru.fenmevio.express.select_country.presentation.ChooseCountryViewModel

@Module
class ChooseCountryFragmentModule(private val fragment: ChooseCountryFragment) {

    @FragmentScope
    @Provides
    fun expressCountries(phoneNumberUtils: PhoneNumberUtils) = ExpressCountries(
        context = fragment.requireContext(),
        phoneNumberUtils = phoneNumberUtils
    )

    @FragmentScope
    @Provides
    fun viewModel(
        expressCountries: ExpressCountries
    ): ChooseCountryViewModel = fragment.createViewModel {
        // The view model starts in Idle, and the fragment answers Idle by sending Load with the
        // country code from its arguments.
        ChooseCountryViewModel(ChooseCountryState.Idle, expressCountries)
    }
}
