/*
 * Mutable request body with app version, locale, device strings and a nested DeviceMeta; every
 * property defaults to null, so an instance can be created empty and filled in afterwards.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta

data class AppVersionRequest(@SerializedName("app_version") var appVersion: String? = null,
                             @SerializedName("locale") var locale: String? = null,
                             @SerializedName("device") var device: String? = null,
                             @SerializedName("device_software") var deviceSoftware: String? = null,
                             @SerializedName("device_meta") var deviceMeta: DeviceMeta? = null)
