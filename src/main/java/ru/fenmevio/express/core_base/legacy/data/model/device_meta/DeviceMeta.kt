/*
 * Holds device state exchanged as JSON through Gson, keyed by the SerializedName names; every
 * field has a default of false or null, so an empty DeviceMeta() is a valid value.
 */
package ru.fenmevio.express.core_base.legacy.data.model.device_meta

import com.google.gson.annotations.SerializedName

data class DeviceMeta(
  @SerializedName("pushes") var pushes: Boolean = false,
  @SerializedName("timezone") var timezone: String? = null,
  @SerializedName("permissions") var permissions: DeviceMetaPermissions? = null,
) {
  data class DeviceMetaPermissions(
    @SerializedName("storage")
    var storage: Boolean = false,
    @SerializedName("contacts")
    var contacts: Boolean = false,
    @SerializedName("notifications")
    var notifications: Boolean = false,
    @SerializedName("microphone")
    var microphone: Boolean = false,
  )
}
