package unnamed

/**
 * Stateless singleton. Every call returns null and has no side effects.
 */
object NullResultLambda : () -> Any? {
    /* The "null result" lambda singleton. */
    override fun invoke(): Any? {
        return null
    }
}
