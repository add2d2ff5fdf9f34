/*
 * Signs the fixed payload string with the body of the first key in the incoming pair and packs the
 * signature with the second key's id into one signed payload.
 */
package unnamed

import io.reactivex.functions.Function
import kotlin.Pair
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.domain.interactors.encryption.SignedPayload
import ru.fenmevio.express.domain_crypto.model.KeyData

class SignedPayloadMapper(
    private val signer: PayloadSigner,
    private val payload: String,
) : Function<Pair<KeyData, KeyData>, SignedPayload> {
    override fun apply(
        signKeyPair: Pair<KeyData, KeyData>
    ): SignedPayload {
        val localProfileKey = signKeyPair.first
        val recipientProfileKey = signKeyPair.second
        val signature = signer.signer.sign(payload, localProfileKey.body)
        // The algorithm comes from the signing key and falls back to "ed25519" when that key has
        // none.
        return SignedPayload(
            sign = signature,
            pkId = recipientProfileKey.keyId,
            algo = localProfileKey.algo ?: "ed25519",
        )
    }
}
