/*
 * Declares what the country picker needs from its host: a phone number utility.
 */
package ru.fenmevio.express.select_country

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils

interface FeatureChooseCountryDeps : FeatureComponentDeps {

    fun phoneNumberUtils(): PhoneNumberUtils
}
