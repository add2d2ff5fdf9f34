/*
 * Declares the build-dependent settings other code reads: boolean feature switches, encryption
 * algorithm names, server URLs, company and version strings, and device details. Each value comes
 * from a method, so the implementation decides it.
 */
package ru.fenmevio.express.core_base

interface BuildConfigProvider {

    fun isStealthModeEnabled(): Boolean

    fun isCtsHostRegisterSuggestEnabled(): Boolean

    fun isMasterEnvironment(): Boolean

    fun isEtsBuild(): Boolean

    fun screenshotEnabled(): Boolean

    fun forcedPinCodeEnabled(): Boolean

    fun rootCheckEnabled(): Boolean

    fun streamEncAlgo(): String

    fun plainEncAlgo(): String

    fun canSkipCts(): Boolean

    fun hasDedicatedRts(): Boolean

    /**
     * Returns a URL for the given code; how a code maps to a URL is left to the implementation.
     */
    fun getRtsUrl(code: String): String

    fun saveFilesAllowed(): Boolean

    fun semanticVersion(): String

    fun applicationId(): String

    fun company(): String

    // todo make Map
    fun getVersionName(): String

    fun getBuildType(): String

    fun getDevice(): String

    fun getVersionRelease(): String

    fun getManufacturer(): String

    fun getFolder(): String

    fun getDefaultCountryCode(): String

    fun getReservedPhoneNumbers(): String

    fun getAlternativeUrl(): String

    fun getWebUrl(): String

    fun platform(): String
}
