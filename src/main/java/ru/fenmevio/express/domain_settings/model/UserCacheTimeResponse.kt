/*
 * Gson maps JSON cache_time onto cacheTime, which defaults to 0.
 */
package ru.fenmevio.express.domain_settings.model

import com.google.gson.annotations.SerializedName

data class UserCacheTimeResponse (
    @SerializedName("cache_time")
    val cacheTime: Long = 0
)
