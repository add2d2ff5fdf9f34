/*
 * Builds country records for the phone-number screens from a string-array resource of region codes
 * and names. Flag drawables are looked up by a naming convention, and calling codes and input
 * masks come from the phone library's example mobile numbers. Both getCountriesVoList and
 * getCountry go through createCountry. Because countryNames is a computed property, the resource
 * is re-read and re-split on every access.
 */
package ru.fenmevio.express.domain_countries_numbers

import ru.fenmevio.express.R
import android.content.Context
import android.text.TextUtils
import androidx.annotation.DrawableRes
import ru.fenmevio.express.core_presentation.extensions.getDrawable
import java.util.Locale

class ExpressCountries(private val context: Context,
                       private val phoneNumberUtils: PhoneNumberUtils) {

    // Entries of R.array.countries have the form "CODE|Name"
    val countryNames: Map<String, String>
        get() = context.resources.getStringArray(R.array.countries)
                .associateTo(HashMap<String, String>()) { item ->
                    val items = item.split('|')
                    // Both halves come from one split, so an entry without '|' uses its whole text
                    // as both code and name; duplicate codes keep the last entry.
                    items.firstOrNull().orEmpty() to items.lastOrNull().orEmpty()
                }

    @DrawableRes
    fun getFlagResId(countryCode: String): Int {
        // The resource name is the lowercased code, e.g. "RU" gives "ic_ru"; Locale.ROOT keeps
        // this independent of the device language.
        return context.getDrawable("ic_${countryCode.toLowerCase(Locale.ROOT)}")
    }

    fun createCountry(countryCode: String, countryName: String, @DrawableRes icon: Int): Country {
        val example = phoneNumberUtils.getExample(countryCode)

        return when {
            // "MM" always gets this fixed prefix and mask, even when the library has an example
            // number for it.
            countryCode == "MM" ->
                Country(countryName, icon, countryCode, "+95", "[00] [000] [00000]")
            // Without an example number the prefix is "+?" and the mask is ten digits in a single
            // group.
            example == null ->
                Country(countryName, icon, countryCode, "+?", "[0000000000]")
            else ->
                Country(countryName, icon, countryCode, "+${example.countryCode}", phoneNumberUtils.getMask(example))
        }

    }

    /**
     * Every entry is built with isActive true, so the sort effectively orders by country name
     * alone; the current country is only flagged, not moved.
     */
    fun getCountriesVoList(currentCountryCode: String?): List<CountryVo> {
        return countryNames
                .map { entry ->
                    createCountry(entry.key, entry.value, getFlagResId(entry.key))
                }
                .map { country ->
                    CountryVo(
                            country.countryCode,
                            country.name,
                            country.countryCalling,
                            country.icon,
                            TextUtils.equals(currentCountryCode, country.countryCode),
                            true
                    )
                }
                .sortedWith(compareByDescending<CountryVo> { it.isActive }.thenBy { it.countryName })
    }

    fun getCountry(countryCode: String): Country {
        // An unknown code still yields a Country, with "?" as its name.
        val countryName = countryNames.get(countryCode)
        return createCountry(countryCode, countryName ?: "?", getFlagResId(countryCode))
    }
}
