/*
 * Returns its argument unchanged; identity is a shared instance typed on Any.
 */
package unnamed

class IdentityFunction<T : Any> : Function1<T, T> {

    override fun invoke(value: T): T = value

    companion object {
        val identity: Function1<Any, Any> = IdentityFunction()
    }
}
