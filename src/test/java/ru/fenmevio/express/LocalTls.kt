package ru.fenmevio.express

import java.io.File
import java.security.KeyStore
import java.security.Security
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import okhttp3.internal.platform.Platform

/**
 * The app's clients (SslOkHttpClientBuilder) speak TLS 1.2 only and trust the platform store, so a
 * MockWebServer gets a localhost key made by the JDK's keytool, and clients built inside [trusting]
 * take that key's file as the JVM trust store. Run with ConscryptMode OFF so the JDK provider reads it.
 */
object LocalTls {
    private const val PASS = "changeit"
    private val props = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")

    private val keyFile: File by lazy {
        val file = File.createTempFile("localhost", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "EC", "-keysize", "256",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
            "-keystore", file.path, "-storetype", "PKCS12", "-storepass", PASS
        ).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        check(process.waitFor() == 0) { "keytool failed" }
        file
    }

    val serverSocketFactory: SSLSocketFactory by lazy {
        val keyStore = KeyStore.getInstance("PKCS12").apply { keyFile.inputStream().use { load(it, PASS.toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, PASS.toCharArray()) }.keyManagers
        SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory
    }

    /** Builds clients (OkHttp reads the trust store when a client is built) trusting the local key. */
    fun <T> trusting(build: () -> T): T {
        // A test under Conscrypt (the start tests) leaves its provider first in the JVM's list, and OkHttp keeps the
        // platform it picked then: both are put back to the JDK's.
        Security.removeProvider("Conscrypt")
        Platform.resetForTests()
        val saved = props.map { System.getProperty(it) }
        props.zip(listOf(keyFile.path, PASS, "PKCS12")).forEach { (k, v) -> System.setProperty(k, v) }
        try {
            return build()
        } finally {
            props.zip(saved).forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
        }
    }
}
