/*
 * Generic setting entry that Gson writes as JSON fields "key" and "value".
 */
package ru.fenmevio.express.domain_settings.model

import com.google.gson.annotations.SerializedName

/**
 * Because T is declared out, a RequestSettingValue<Int> can be passed where
 * RequestSettingValue<Any> is expected.
 */
data class RequestSettingValue<out T>(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: T
) : AbstractRequestSettingValue()
