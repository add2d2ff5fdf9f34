package ru.fenmevio.express

import android.os.Build
import ru.fenmevio.express.core_base.BuildConfigProvider

/**
 * BuildConfigProvider over the app's BuildConfig fields and the device's Build values.
 */
class ExpressConfigProvider : BuildConfigProvider {

    override fun isStealthModeEnabled(): Boolean = BuildConfig.STEALTH_MODE_ENABLED

    override fun isCtsHostRegisterSuggestEnabled(): Boolean = BuildConfig.IS_CTS_HOST_REGISTER_SUGGEST_ENABLED

    override fun isMasterEnvironment(): Boolean = BuildConfig.FLAVOR_environment == "master"

    override fun isEtsBuild(): Boolean = BuildConfig.IS_ETS

    override fun screenshotEnabled(): Boolean = BuildConfig.SCREENSHOT_ENABLED

    override fun forcedPinCodeEnabled(): Boolean = BuildConfig.FORCED_PINCODE_ENABLED

    override fun rootCheckEnabled(): Boolean = BuildConfig.ROOT_CHECK_ENABLED

    override fun streamEncAlgo(): String = BuildConfig.STREAM_ENC_ALGO

    override fun plainEncAlgo(): String = BuildConfig.PAYLOAD_ENC_ALGO

    override fun canSkipCts(): Boolean = BuildConfig.CAN_SKIP_CTS

    override fun hasDedicatedRts(): Boolean = BuildConfig.HAS_DEDICATED_RTS

    /**
     * The RTS server of the country (codes are stored in upper case, the URLS keys are lower case);
     * a country without its own server uses the default one. The system property express.server, where set, names
     * the one server for all (the stand-in under stubs/server, see the README).
     */
    override fun getRtsUrl(code: String): String =
        System.getProperty("express.server").orEmpty().ifEmpty { BuildConfig.URLS[code.lowercase()] ?: BuildConfig.DEFAULT_URL }

    override fun saveFilesAllowed(): Boolean = BuildConfig.SAVE_FILES_ALLOWED

    /**
     * The major.minor.patch part of the version name.
     */
    override fun semanticVersion(): String =
        BuildConfig.VERSION_NAME.split(".").take(3).joinToString(".") { part -> part.takeWhile { it.isDigit() } }

    override fun applicationId(): String = BuildConfig.APPLICATION_ID

    override fun company(): String = BuildConfig.FLAVOR_company

    override fun getVersionName(): String = BuildConfig.VERSION_NAME

    override fun getBuildType(): String = BuildConfig.BUILD_TYPE

    override fun getDevice(): String = Build.MODEL

    override fun getVersionRelease(): String = Build.VERSION.RELEASE

    override fun getManufacturer(): String = Build.MANUFACTURER

    override fun getFolder(): String = BuildConfig.FOLDER

    override fun getDefaultCountryCode(): String = BuildConfig.DEFAULT_COUNTRY

    override fun getReservedPhoneNumbers(): String = BuildConfig.RESERVED_PHONE_NUMBERS

    override fun getAlternativeUrl(): String = BuildConfig.ALTERNATIVE_URL

    override fun getWebUrl(): String = BuildConfig.WEB_URL

    override fun platform(): String = BuildConfig.PLATFORM
}
