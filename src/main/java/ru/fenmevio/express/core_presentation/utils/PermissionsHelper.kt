/*
 * Batches Android runtime permissions, requests them in one system dialog and routes the answer to
 * callbacks stored per request code, and also offers static checks of what is already granted.
 * Callers chain request methods and then call commit. The owning activity or fragment must forward
 * its onRequestPermissionsResult to this same instance, because the pending set and the callback
 * map live only here.
 */
package ru.fenmevio.express.core_presentation.utils

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import timber.log.Timber
import kotlin.math.abs

class PermissionsHelper(private val activity: Activity, private val fragment: Fragment? = null) {

    /**
     * An entry lives from commit until its result arrives; a later commit of the same permission
     * set gets the same code and replaces the earlier entry.
     */
    private val callbacks = hashMapOf<Int, PermissionCallback>()
    /**
     * Being a set, a permission queued twice is sent once, and the array passed to the system
     * comes out in sorted order.
     */
    private val pendingPermissions = sortedSetOf<String>()

    fun request(permission: String) {
        pendingPermissions.add(permission)
    }

    /**
     * Returns this helper so requests can be chained before commit.
     */
    fun requestAudio() = apply {
        request(audioPermission())
    }

    fun isAudioGranted() = Companion.isAudioGranted(activity)

    fun requestBluetooth() = apply {
        // Below Android 12 there is no runtime Bluetooth connect permission, so nothing is queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            request(Manifest.permission.BLUETOOTH_CONNECT)
        }
    }

    fun isBluetoothGranted() = Companion.isBluetoothGranted(activity)

    fun requestCalendar() =
        apply {
            request(Manifest.permission.READ_CALENDAR)
            request(Manifest.permission.WRITE_CALENDAR)
        }

    fun isCalendarGranted() =
        hasPermission(activity, Manifest.permission.READ_CALENDAR) &&
                hasPermission(activity, Manifest.permission.WRITE_CALENDAR)

    fun requestCamera() = apply {
        request(cameraPermission())
    }

    fun isCameraGranted() = Companion.isCameraGranted(activity)

    fun isCameraNotGranted() = !isCameraGranted()

    fun requestContacts() = apply {
        contactsPermissions().forEach(::request)
    }

    fun isContactsGranted() = Companion.isContactsGranted(activity)

    fun isContactsNotGranted() = !isContactsGranted()

    fun requestLocation() =
        apply {
            request(Manifest.permission.ACCESS_COARSE_LOCATION)
            request(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    fun requestReadStorage() = apply {
        request(readStoragePermission())
    }

    fun isReadStorageGranted() = hasPermission(activity, readStoragePermission())

    fun requestWriteStorage() = apply {
        request(writeStoragePermission())
    }

    fun isWriteStorageGranted() = hasPermission(activity, writeStoragePermission())

    @JvmOverloads
    fun commit(
        onGranted: (() -> Unit)? = null,
        onDenied: ((Set<String>) -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ) {
        // With nothing queued no dialog is shown: only onGranted runs, and neither onDenied nor
        // onFinally is called.
        if (pendingPermissions.isEmpty()) {
            onGranted?.invoke()
            return
        }

        // Masking keeps the low 16 bits of the set's hash, which also makes the code non-negative;
        // a hash of 70000 gives 70000 and 0xFFFF = 4464.
        val requestCode = abs(pendingPermissions.hashCode()) and 0xFFFF
        callbacks[requestCode] = PermissionCallback(onGranted, onDenied, onFinally)
        // With a fragment given, the result is delivered to that fragment's
        // onRequestPermissionsResult rather than the activity's.
        if (fragment != null) {
            fragment.requestPermissions(pendingPermissions.toTypedArray(), requestCode)
        } else {
            ActivityCompat.requestPermissions(activity, pendingPermissions.toTypedArray(), requestCode)
        }
        // Clearing lets the same helper build the next batch from scratch.
        pendingPermissions.clear()
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Unknown codes are ignored, and the entry is removed before any callback runs, so each
        // stored callback fires at most once.
        val callback = callbacks[requestCode] ?: return
        callbacks.remove(requestCode)

        // Check the results
        var allGranted = grantResults.isNotEmpty()
        // An empty grantResults, which the system delivers when the request is interrupted, leaves
        // allGranted false and the denied set empty, so onDenied receives an empty set.
        val deniedPermissions = mutableSetOf<String>()
        grantResults.forEachIndexed { index, result ->
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                // grantResults and permissions are parallel arrays, so the index finds the
                // permission each result belongs to.
                deniedPermissions.add(permissions[index])
            }
        }

        if (allGranted) {
            callback.onGranted?.invoke()
        } else {
            callback.onDenied?.invoke(deniedPermissions)
        }
        callback.finally?.invoke()
    }

    /**
     * Fires every stored callback's onGranted, or onDenied with an empty set, without removing the
     * entries or running finally.
     */
    fun test(granted: Boolean) {
        callbacks.values.forEach { if (granted) it.onGranted?.invoke() else it.onDenied?.invoke(emptySet()) }
    }

    fun audioPermission() = Manifest.permission.RECORD_AUDIO

    fun bluetoothPermission(): String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Manifest.permission.BLUETOOTH_CONNECT
    } else {
        null
    }

    fun cameraPermission() = Manifest.permission.CAMERA

    fun contactsPermissions() = sortedSetOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)

    fun readStoragePermission() = Manifest.permission.READ_EXTERNAL_STORAGE

    fun writeStoragePermission() = Manifest.permission.WRITE_EXTERNAL_STORAGE

    companion object {
        private fun hasPermission(context: Context, permission: String): Boolean {
            return try {
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            } catch (e: IllegalArgumentException) {
                Timber.d(e, "Failure checking permission %s", permission)
                false
            }
        }

        fun isGranted(context: Context, vararg permissions: String): Boolean {
            // Every listed permission must be held; with no arguments the result is true.
            return permissions.all { hasPermission(context, it) }
        }

        fun isGrantedPermissions(context: Context, permissions: Array<String>): Boolean {
            return permissions.all { hasPermission(context, it) }
        }

        fun isAudioGranted(context: Context) = hasPermission(context, Manifest.permission.RECORD_AUDIO)

        /**
         * Reports true below Android 12, matching requestBluetooth queuing nothing there.
         */
        fun isBluetoothGranted(context: Context) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            true
        }

        fun isCameraGranted(context: Context) = hasPermission(context, Manifest.permission.CAMERA)

        fun isContactsGranted(context: Context) =
            isGranted(context, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)

        /**
         * Either coarse or fine location is enough here, while requestLocation asks for both.
         */
        fun isLocationGranted(context: Context): Boolean {
            return arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .any { hasPermission(context, it) }
        }

        fun isPictureInPictureEnabled(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reads the picture-in-picture app-op for this app's uid and package; before
                // Android 8, or on any thrown error, the answer is false.
                runCatching {
                    (context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(),
                        context.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                }.onFailure {
                    Timber.e(it)
                }.getOrDefault(false)
            } else false
        }

        fun isReadStorageGranted(context: Context) = hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
