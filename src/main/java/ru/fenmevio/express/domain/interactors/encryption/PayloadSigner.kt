/*
 * Signs a payload with the user's signing key pair, generating and posting a new pair when either
 * half is missing.
 */
package ru.fenmevio.express.domain.interactors.encryption

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.model.KeyData

import unnamed.SignedPayloadMapper

class PayloadSigner(
        @JvmField val keysManager: KeysManager,
        @JvmField val signer: StringSigner
) {

    fun sign(payload: String): Observable<SignedPayload> {
        return Observable.combineLatest(
                keysManager.getMySignSk(),
                keysManager.getMySignPk(),
                BiFunction<Optional<KeyData>, Optional<KeyData>, Pair<Optional<KeyData>, Optional<KeyData>>> { sk, pk -> sk to pk }
        ).flatMap { (sk, pk) ->
            val signSk = sk.getOrNull()
            val signPk = pk.getOrNull()
            // Both halves must be present, so if only one is, a fresh pair is generated rather
            // than reusing it. This check repeats for every combined emission of the two sources.
            if (signSk != null && signPk != null) Observable.just(signSk to signPk)
            else keysManager.generateAndPostSignKeyPair()
        }.map(SignedPayloadMapper(this, payload))
    }

}
