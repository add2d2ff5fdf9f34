/*
 * Navigation creator for the country picker: create packs three strings into a Bundle and passes
 * it to ChooseCountryFragment.newInstance.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.select_country.presentation.ChooseCountryFragment

/**
 * The current country and both result keys reach the picker as its three arguments.
 */
class CountryPickerCreator(val currentCountry: String, val requestKey: String, val countryResultKey: String) :
    Creator<FragmentFactory, Fragment> {
    override fun create(factory: FragmentFactory): Fragment =
        ChooseCountryFragment.newInstance(Bundle().apply {
            // The constructor takes only non-null strings, so the picker always receives all three
            // arguments.
            putString(ChooseCountryFragment.EXTRA_ARG_COUNTRY_CODE, currentCountry)
            putString(ChooseCountryFragment.EXTRA_ARG_RESULT_REQUEST_KEY, requestKey)
            putString(ChooseCountryFragment.EXTRA_ARG_RESULT_COUNTRY_BUNDLE_KEY, countryResultKey)
        })
}
