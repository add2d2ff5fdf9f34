package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain_crypto.model.KeyData

/**
 * Checks a plain payload's signature with the signing public key: the signer must be the sender,
 * then the signature must verify.
 */
class PayloadVerifyFunction(
    private val sender: String,
    private val payloadVerifier: PayloadVerifier,
    private val payload: String,
    private val signature: PayloadSignature
) : Function<KeyData, VerifyResult> {
    override fun apply(signPk: KeyData): VerifyResult = when {
        signPk.userHuid != sender -> VerifyResult.UNKNOWN_SENDER
        payloadVerifier.verifier.verify(payload, signature.signature, signPk.body) -> VerifyResult.VERIFIED
        else -> VerifyResult.SIGNATURE_VERIFICATION_FAILED
    }
}
