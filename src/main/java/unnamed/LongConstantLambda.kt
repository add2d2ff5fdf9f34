/*
 * A function that ignores its argument and always returns the stored Long.
 */
package unnamed

class LongConstantLambda constructor(
    private val value: Long
) : (Any?) -> Any {

    override fun invoke(it: Any?): Any = value
}
