package ru.fenmevio.express

import android.content.Context
import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import ru.fenmevio.express.core_base.legacy.data.model.device_meta.DeviceMeta
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_key_value_storage.SharedPreferenceKeyValueProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider

/** A T whose every call fails: for dependencies that the path under test must not touch. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

/**
 * The app's client speaks only TLS 1.2 and its interceptors sign and route through its gateway;
 * this provider's first interceptor hands each call to a plain client for the local server.
 */
fun plainInterceptors(): OkHttpInterceptorProvider {
    val plainClient = OkHttpClient()
    return Proxy.newProxyInstance(OkHttpInterceptorProvider::class.java.classLoader, arrayOf(OkHttpInterceptorProvider::class.java)) { _, _, _ ->
        Interceptor { plainClient.newCall(it.request()).execute() }
    } as OkHttpInterceptorProvider
}

/** The app's storage encrypts through AndroidKeyStore, which Robolectric lacks: the same storage logic over plain preferences. */
fun plainStorage(context: Context, name: String = SharedPreferenceKeyValueProvider.ENCRYPTED_SHARED_PREF) =
    object : SharedPreferenceKeyValueProvider() {
        override fun initPreferences() = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

/** A T made without running its constructor: for a class-typed dependency that the path under test must not touch. */
inline fun <reified T> blank(): T {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
}

/**
 * The phone, for calls that describe it to the server. The app's DeviceInfoHelperImpl reads the
 * notification switch from its SQLite settings table, which Robolectric can't open on Linux Arm.
 */
object TestDevice : DeviceInfoHelper {
    override val device = "generic"
    override val manufacturer = "robolectric"
    override val platform = "android"
    override val applicationId = "ru.fenmevio.express"
    override val locale = "en"
    override val timezone = "0"
    override val semanticAppVersion = "2.20.128+release"
    override val deviceSoftware = "android 15 / SDK: 35 "
    override val isStorageGranted = false
    override val isContactsGranted = false
    override val isSystemNotificationGranted = true
    override val isMicGranted = false
    override fun buildDeviceMeta() = DeviceMeta(true, timezone, DeviceMeta.DeviceMetaPermissions(notifications = true))
    override fun parseVersionToUpdate(versionToUpdate: String?) = error("unexpected parseVersionToUpdate")
}
