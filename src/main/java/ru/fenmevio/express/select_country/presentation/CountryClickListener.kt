/*
 * Adapts the fragment into a row click handler: each click becomes an OnCountryClick intent that
 * the fragment emits.
 */
package ru.fenmevio.express.select_country.presentation

import ru.fenmevio.express.domain_countries_numbers.CountryVo

class CountryClickListener(private val fragment: ChooseCountryFragment) : (CountryVo) -> Unit {

    override fun invoke(vo: CountryVo) {
        fragment.emitIntent(ChooseCountryIntent.OnCountryClick(vo))
    }
}
