/*
 * Answers DeviceInfoHelper queries about the device, the app build, the locale, the timezone and
 * granted permissions. Most properties read Android build constants or run permission and
 * notification checks each time they are read. buildDeviceMeta gathers the in-app notification
 * setting, the timezone and four permission flags into one DeviceMeta. parseVersionToUpdate packs
 * a dotted version string into one integer so that versions compare numerically.
 */
package ru.fenmevio.express.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import java.util.TimeZone

import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor

import timber.log.Timber

class DeviceInfoHelperImpl(
	private val context: Context,
	private val localeProvider: LocaleProvider,
	private val notificationsSettingsInteractor: NotificationsSettingsInteractor
) : DeviceInfoHelper {
	companion object {
		/**
		 * Packing weights: the integer keeps version order only while minor and patch stay below
		 * 1000.
		 */
		const val MAJOR_VERSION_MULTIPLIER = 1000000
		const val MINOR_VERSION_MULTIPLIER = 1000
	}

	/**
	 * Returns true only when every listed permission is granted, and true for an empty list; an
	 * IllegalArgumentException from the check is logged and gives false.
	 */
	private fun hasPermissions(vararg permissions: String): Boolean {
		try {
			for (permission in permissions) {
				if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return false
				}
			}
			return true
		} catch (ignore: IllegalArgumentException) {
			Timber.d(ignore, "Failure checking permissions %s", permissions)
		}
		return false
	}

	override fun buildDeviceMeta(): DeviceMeta {
		val permissions = DeviceMeta.DeviceMetaPermissions(
			isStorageGranted,
			isContactsGranted,
			isSystemNotificationGranted,
			isMicGranted
		)
		return DeviceMeta(
			notificationsSettingsInteractor.isNotificationEnabled(),
			timezone,
			permissions
		)
	}

	override val device: String get() = Build.DEVICE

	override val deviceSoftware: String
		get() = "android ${Build.VERSION.RELEASE} / SDK: ${Build.VERSION.SDK_INT} "

	override val locale: String get() = localeProvider.language

	override val manufacturer: String get() = Build.MANUFACTURER

	override val applicationId: String get() {
		return "ru.fenmevio.express"
	}

	override val semanticAppVersion: String
		get() = "2.20.128+release"

	override val platform: String = "android"

	override val timezone: String
		get() {
			// The raw offset is in milliseconds, excludes daylight saving, and is cut to whole
			// hours, e.g. 10,800,000 → "3" and -18,000,000 → "-5"; UTC gives "0".
			return if (TimeZone.getDefault().rawOffset != 0) {
				(TimeZone.getDefault().rawOffset / 1000 / 60 / 60).toString()
			} else {
				TimeZone.getDefault().rawOffset.toString()
			}
		}

	override val isContactsGranted: Boolean
		get() {
			return hasPermissions(
				Manifest.permission.READ_CONTACTS,
				Manifest.permission.WRITE_CONTACTS,
			)
		}

	override val isMicGranted: Boolean
		get() {
			return hasPermissions(
				Manifest.permission.RECORD_AUDIO,
			)
		}

	override val isStorageGranted: Boolean
		get() = hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

	/**
	 * This is the system-level notification switch for the app, separate from the in-app setting
	 * that buildDeviceMeta reads from the interactor.
	 */
	override val isSystemNotificationGranted: Boolean get() =  NotificationManagerCompat.from(context).areNotificationsEnabled()

	override fun parseVersionToUpdate(versionToUpdate: String?): Int {
		if (versionToUpdate != null && versionToUpdate.isNotEmpty()) {
			// Keeps the part before the first '-', or, when there is no '-', the part before the
			// first '+', so "3.4.5+release" becomes "3.4.5".
			val regex: String = if (versionToUpdate.contains("-")) {
				versionToUpdate.substring(0, versionToUpdate.indexOf('-'))
			} else if (versionToUpdate.contains("+")) {
				versionToUpdate.substring(0, versionToUpdate.indexOf('+'))
			} else {
				versionToUpdate
			}
			// Expects at least three numeric dot-separated parts: "3.4.5" gives 3 * 1,000,000 + 4
			// * 1,000 + 5 = 3,004,005, and any extra parts are ignored.
			val versionArray = regex.split(".").toTypedArray()
			val major = versionArray[0].toInt() * MAJOR_VERSION_MULTIPLIER
			val minor = versionArray[1].toInt() * MINOR_VERSION_MULTIPLIER
			val patch = versionArray[2].toInt()
			return major + minor + patch
		} else return 0
	}
}
