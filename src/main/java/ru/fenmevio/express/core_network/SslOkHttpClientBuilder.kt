/*
 * Builds an OkHttpClient.Builder whose TLS setup depends on the device API level. Below API 22 it
 * installs a TLS 1.2 SSLContext through Tls12SocketFactory, together with the platform's default
 * X509 trust manager, and it allows fallback and cleartext connection specs. From API 22 it allows
 * only TLS 1.2 with a fixed list of cipher suites. On that branch it also adds certificate pinning
 * when pin hashes are given. The builder is returned unbuilt, so callers can still add settings.
 */
package ru.fenmevio.express.core_network

import android.os.Build

import java.security.KeyStore
import java.util.ArrayList

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.CertificatePinner
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

import ru.fenmevio.express.core_network.ssl.Tls12SocketFactory

import timber.log.Timber

class SslOkHttpClientBuilder {

    data class CertPinnerData(
            var pinHostname: String,
            var pinHashes: Collection<String>)


    /**
     * certPinnerData is used only in the API 22+ branch. The older branch does not apply it.
     */
    fun setup(certPinnerData: CertPinnerData? =  null): OkHttpClient.Builder {

        val resultClient = OkHttpClient.Builder()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                val sc = SSLContext.getInstance("TLSv1.2")
                // Null arguments make the context use the default key managers, trust managers and
                // random source.
                sc.init(null, null, null)
                // The platform default trust manager, the same one sc.init(null, ...) picks.
                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                tmf.init(null as KeyStore?)
                // If no X509TrustManager is present, first throws. The catch below then logs it,
                // and the builder keeps OkHttp's default TLS settings.
                val trustManager = tmf.trustManagers.first { it is X509TrustManager } as X509TrustManager
                resultClient.sslSocketFactory(Tls12SocketFactory(sc.socketFactory), trustManager)

                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build()

                // The TLS 1.2 spec goes first, then COMPATIBLE_TLS for servers that can't use it.
                // CLEARTEXT lets plain http URLs work.
                val specs = ArrayList<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)

                resultClient.connectionSpecs(specs)
            } catch (exc: Exception) {
                Timber.e(exc, "Error while setting TLS 1.2")
            }
        } else {
            // A pinner is built only for a non-empty hash collection. Null data or an empty set
            // means no pinning. Two hashes for one hostname add two pins for that host, and a
            // certificate matching either one passes.
            val certPinner = certPinnerData?.pinHashes
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        CertificatePinner.Builder().apply { certPinnerData.pinHashes.forEach { pinHash -> add(certPinnerData.pinHostname, pinHash) } }
                                .build()
                    }

            // Restricts connections to TLS 1.2 and the listed suites. A server that offers none of
            // these suites fails the handshake.
            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_DHE_DSS_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA256,
                            CipherSuite.TLS_DHE_DSS_WITH_AES_256_CBC_SHA,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA
                    )
                    .build()

            // Only one spec is set, and it has no CLEARTEXT, so OkHttp refuses plain http URLs on
            // this branch.
            resultClient.connectionSpecs(listOf(cs))

            if (certPinner != null) {
                resultClient.certificatePinner(certPinner)
            }
        }

        return resultClient
    }

}
