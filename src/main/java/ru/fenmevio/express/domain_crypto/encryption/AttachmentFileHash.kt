/*
 * Turns a payload path and chunk size into an RxJava Observable of String, backed by
 * FileHashObservable, which runs only once subscribed.
 */
package ru.fenmevio.express.domain_crypto.encryption

import io.reactivex.Observable
import unnamed.FileHashObservable

class AttachmentFileHash() {
    fun calculate(payloadPath: String?, chunkSize: Int): Observable<String> {
        return Observable.create(FileHashObservable(payloadPath, chunkSize));
    }
}
