/*
 * One RxJava Function class with two shared instances selected by kind. LIST turns a List into an
 * Observable of its items, and RESULT unwraps a decryption result's value.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.encryption.DecryptionVoexGroupResult

class ListOrResultMapper : Function<Any, Any?> {
    companion object {
        val LIST = ListOrResultMapper(0)
        val RESULT = ListOrResultMapper(1)
    }
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun apply(input: Any): Any? {
        if (this.kind == 0) {
            return Observable.fromIterable(input as List<*>)
        } else {
            // A null result becomes a NullPointerException carrying the input, which errors the Rx
            // stream instead of emitting null.
            return (input as DecryptionVoexGroupResult<*>).result ?: throw NullPointerException("Decryption result is null: $input")
        }
    }
}
