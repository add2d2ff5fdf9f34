/*
 * Contract for reading device, app and locale identity strings and whether four permissions are
 * granted; these four line up with the four flags in DeviceMeta.DeviceMetaPermissions.
 */
package ru.fenmevio.express.core_base.utils

import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta

interface DeviceInfoHelper {
  val device: String
  val manufacturer: String
  val platform: String
  val applicationId: String
  val locale: String
  val timezone: String
  val semanticAppVersion: String
  val deviceSoftware: String
  fun buildDeviceMeta(): DeviceMeta
  fun parseVersionToUpdate(versionToUpdate: String?): Int
  val isStorageGranted: Boolean
  val isContactsGranted: Boolean
  val isSystemNotificationGranted: Boolean
  val isMicGranted: Boolean
}
