/*
 * Holds six values that serve one of two roles, and the constructor used picks the role: a
 * BiFunction that checks a payload signature against two keys, or a Creator that builds a content
 * picker fragment. Both roles share the same fields, which are typed Any where the roles differ.
 * Each method casts them back to the types of its own role.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain_crypto.model.KeyData

/**
 * Serves either as a payload signature check or as a content picker screen creator,
 * depending on the constructor used.
 */
class PayloadVerificationFunction : BiFunction<KeyData, KeyData, VerifyResult>, Creator<FragmentFactory, Fragment> {
    private val isGroup: Boolean
    private val isPrivate: Boolean
    private val payload: String
    private val signature: Any?
    private val senderId: String
    private val verifier: Any?

    constructor(senderId: String, isGroup: Boolean, isPrivate: Boolean, verifier: PayloadVerifier, payload: String, signature: PayloadSignature) {
        this.senderId = senderId
        this.isGroup = isGroup
        this.isPrivate = isPrivate
        this.verifier = verifier
        this.payload = payload
        this.signature = signature
    }

    /**
     * Reuses the fields for the picker. requestKey goes to senderId, contentResultKey to payload,
     * limit to verifier and contentTypeMode to signature.
     */
    constructor(requestKey: String, contentResultKey: String, isGroup: Boolean, isPrivate: Boolean, limit: Int?, contentTypeMode: ContentPickerMode) {
        this.senderId = requestKey
        this.payload = contentResultKey
        this.isGroup = isGroup
        this.isPrivate = isPrivate
        this.verifier = limit
        this.signature = contentTypeMode
    }

    override fun apply(senderKey: KeyData, signPk: KeyData): VerifyResult {
        // The checks run in order. First, the signing key's user must equal senderId, else
        // UNKNOWN_SENDER. Then, when the chat is neither group nor private, the sender and signing
        // keys must share a user, else UNKNOWN_ENCRYPTOR. Only after both checks is the payload
        // verified against the signature with the signing key's body. Example: signPk user A,
        // senderId A, senderKey user B, both flags false gives UNKNOWN_ENCRYPTOR without checking
        // the signature.
        return if (signPk.userHuid != this.senderId) VerifyResult.UNKNOWN_SENDER else (if (!this.isGroup && !this.isPrivate && signPk.userHuid != senderKey.userHuid) VerifyResult.UNKNOWN_ENCRYPTOR else (if ((this.verifier as PayloadVerifier).verifier.verify(this.payload, (this.signature as PayloadSignature).signature, signPk.body)) VerifyResult.VERIFIED else VerifyResult.SIGNATURE_VERIFICATION_FAILED))
    }

    override fun create(fragmentFactory: FragmentFactory): Fragment {
        // Fields go back in the second constructor's order, and limit may be null.
        return ContentPickerFragment.newInstance(this.senderId, this.payload, this.isGroup, this.isPrivate, this.verifier as Int?, this.signature as ContentPickerMode)
    }
}
