package ru.fenmevio.express.domain.interactors.encryption

import io.reactivex.Observable

import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.encryption.StringSigner

import unnamed.CaseDispatchFunction
import unnamed.MultiRoleFactory2
import unnamed.SignedPayloadMapper

class PayloadSigner(
        @JvmField val keysManager: KeysManager,
        @JvmField val signer: StringSigner
) {

    fun sign(payload: String): Observable<SignedPayload> {
        // Nothing is emitted until both sign-key streams have emitted, and a later emission of
        // either runs the whole chain again.
        return Observable.combineLatest(
                keysManager.mySignSk,
                keysManager.mySignPk,
                MultiRoleFactory2.defaultInstance
        ).flatMap(CaseDispatchFunction(this, 2)).map(SignedPayloadMapper(this, payload))
    }

}
