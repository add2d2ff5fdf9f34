/*
 * Wraps libphonenumber's PhoneNumberUtil to format, validate and normalize phone numbers and to
 * derive per-region input masks. Most parses use no default region, so input must carry a leading
 * '+' and country code. Several methods retry with '+' prepended when the first parse fails. Parse
 * errors become the raw input, null or false rather than propagating.
 */
package ru.fenmevio.express.domain_countries_numbers

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import timber.log.Timber
import java.util.regex.Pattern

class PhoneNumberUtils(private val phoneUtil: PhoneNumberUtil) {

    fun formatPhone(unformattedPhone: String): String {
        return try {
            phoneUtil.parse(unformattedPhone, null)
                .let { phone ->
                    phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                }
        } catch (e: NumberParseException) {
            // If both parses fail the input comes back unchanged; "79123456789" fails first, then
            // succeeds as "+79123456789".
            var phone = unformattedPhone
            try {
                phoneUtil.parse("+$unformattedPhone", null)
                    .let { unformatted ->
                        phone = phoneUtil.format(unformatted, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                    }

            } catch (e: NumberParseException) {
            }
            phone
        }
    }

    fun formatSelfPhone(unformattedPhone: String): String? {
        // Prepending '+' lets the first parse in formatPhone handle bare digit strings; the result
        // is never actually null.
        return formatPhone("+$unformattedPhone")
    }

    fun getExample(region: String): Phonenumber.PhoneNumber? {
        val phoneNumber = phoneUtil.getExampleNumberForType(region, PhoneNumberUtil.PhoneNumberType.MOBILE)
        // For AT and SE the example's national number is overwritten, which changes the mask
        // getMask derives from it.
        if (region == "AT" || region == "SE") {
            phoneNumber.nationalNumber = 9991234567L
        }
        return phoneNumber
    }

    // Turns a formatted number into an input mask, e.g. "+7 912 345-67-89" -> "[000] [000]-[00]-[00]"
    fun getMask(phoneNumber: Phonenumber.PhoneNumber?): String {
        var mask = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        // Drops "+CC" plus one following non-digit and brackets the rest, so "[912 345-67-89]".
        // The next line turns it into "[000 000-00-00]", and the line after closes and reopens a
        // bracket around each space or hyphen.
        mask = mask.replace("\\+\\d+\\D?(.*)".toRegex(), "[$1]")
        mask = mask.replace("\\d".toRegex(), "0")
        mask = mask.replace("([ -])".toRegex(), "]$1[")
        return mask
    }

    fun isValidPhoneNumber(countryCode: String, number: String): Boolean {
        return try {
            // Numbers matching the mock pattern pass without parsing, whatever countryCode is.
            if (mockNumberPattern.matcher(number).matches()) {
                return true
            }
            // countryCode serves as the default region only when number has no leading '+'.
            phoneUtil.isValidNumber(phoneUtil.parse(number, countryCode))
        } catch (e: NumberParseException) {
            e.printStackTrace()
            false
        }
    }

    fun normalize(phone: String): String? {
        var parsed: Phonenumber.PhoneNumber? = try {
            phoneUtil.parse(phone, null)
        } catch (e: NumberParseException) {
            try {
                // A leading '8' is rewritten to +7, so "89123456789" becomes "+79123456789". Input
                // that already starts with '+' and still failed is given up.
                val result = when (phone.firstOrNull()) {
                    '+' -> null // invalid
                    '8' -> phone.replaceFirst("8", "+7")
                    else -> "+$phone"
                }
                result?.let {
                    phoneUtil.parse(result, null)
                }
            } catch (e: NumberParseException) {
                Timber.e("Can't parse phone $phone")
                null
            }
        }
        return parsed?.let {
            // Parsed but invalid numbers also give null, so any non-null result is a valid number
            // in international format.
            if (phoneUtil.isValidNumber(parsed)) {
                phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            } else null
        }
    }

    fun removeCountyCode(phone: String, region: String): String? {
        return try {
            // region applies to numbers without '+'. The national number is a Long, so its string
            // carries no formatting or leading zeros.
            phoneUtil.parse(phone, region).nationalNumber.toString()
        } catch (e: NumberParseException) {
            null
        }
    }

    companion object {
        // Numbers of the form 7111XXXXXXX are always treated as valid
        private val mockNumberPattern: Pattern = Pattern.compile("^7111\\d{7}$")

        @JvmStatic
        fun clearPhoneNumber(number: String?): String {
            // Keeps only digits, e.g. "+7 (912) 345-67-89" gives "79123456789"; null gives "".
            return number?.replace("[\\D]".toRegex(), "")?.trim { it <= ' ' } ?: ""
        }
    }
}
