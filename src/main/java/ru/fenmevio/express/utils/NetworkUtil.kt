/*
 * Reports whether the device has an active network whose transport is Wi-Fi, cellular or Ethernet.
 * On API 23 and later it uses NetworkCapabilities, and below that it uses the older NetworkInfo
 * type.
 */
package ru.fenmevio.express.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtil {
	fun isNetworkConnected(context: Context): Boolean {
		val appContext = context.applicationContext
		val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
		// A missing or unexpected connectivity service counts as offline.
		return if (connectivityManager is ConnectivityManager) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				val network = connectivityManager.activeNetwork
				val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
				// No active network, or no capabilities for it, also counts as offline; any other
				// transport returns false.
				if (network != null && networkCapabilities != null) {
					val hasInternet = when {
						networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
						networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
						networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
						else -> false
					}
					hasInternet
				} else false
			} else {
				val isConnected: Boolean = connectivityManager.activeNetworkInfo?.type?.let {
					when (it) {
						ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
						else -> false
					}
				} ?: false
				isConnected
			}
		} else false
	}
}
