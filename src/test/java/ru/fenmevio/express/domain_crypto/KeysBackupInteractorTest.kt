/*
 * Checks that a key pair backed up under a password can be restored only with that password.
 * generateRtsKeyPairAndBackupOnRts posts the public key and then the private key to the KDC on a
 * MockWebServer. The test decodes the second post's body and runs it through
 * KeysDecryptInteractor, once with the right password and once with another.
 */
package ru.fenmevio.express.domain_crypto

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.unused
import ru.fenmevio.express.plainInterceptors
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysDecryptInteractor
import ru.fenmevio.express.domain_crypto.model.DecryptedPrivateKey
import ru.fenmevio.express.domain_crypto.model.MigrationStatus
import ru.fenmevio.express.domain_crypto.model.PostPrivateKeyRequest
import ru.fenmevio.express.domain_crypto.network.KdcApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KeysBackupInteractorTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `keys backed up with a password are restored with it and not with another`() = runBlocking {
        val prefs = PreferencesHelper(RuntimeEnvironment.getApplication())
        // The user huid u1 ends up in the public key's upload path.
        UserStateManager(prefs).saveUserHuid("u1")
        val posted = """{"status":"ok","result":{"id":"k1","kind":"rts","version":1,"algo":"xsalsa20"}}"""
        // The same reply is queued twice, one for each of the two posts, in the order they are
        // made.
        repeat(2) { server.enqueue(MockResponse().setBody(posted)) }
        val interceptors = plainInterceptors()
        val config = unused<BuildConfigProvider>()
        val backup = KeysBackupInteractor(UserStateProvider(prefs, config), KdcApiProvider(Gson(), interceptors))

        // Uses the mock server's root URL as the base address.
        val created = backup.generateRtsKeyPairAndBackupOnRts(server.url("/").toString(), "token", "secret pass")

        // The first request is the public key upload for u1.
        assertEquals("/api/v2/kdc/keys/u1", server.takeRequest().path)
        val privatePost = server.takeRequest()
        assertEquals("/api/v1/kdc/private_keys", privatePost.path)
        val stored = Gson().fromJson(privatePost.body.readUtf8(), PostPrivateKeyRequest::class.java)
        // The private key is linked to the public key id k1 from the first reply.
        assertEquals("k1", stored.publicKeyId)
        val decryptor = KeysDecryptInteractor()
        // The right password gives back the exact private key that was generated, with status
        // MIGRATED.
        assertEquals(
            DecryptedPrivateKey.Decrypted(created.privateKey, MigrationStatus.MIGRATED),
            decryptor.decryptRtsPrivateKey(stored.key, "secret pass")
        )
        // A different password gives Error rather than a wrong key.
        assertEquals(DecryptedPrivateKey.Error, decryptor.decryptRtsPrivateKey(stored.key, "other pass"))
    }
}
