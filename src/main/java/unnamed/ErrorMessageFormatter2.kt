package unnamed

/**
 * Joins a log prefix and an error into one message, e.g. "Error on ...: java.io.IOException: closed".
 */
object ErrorMessageFormatter2 {

    @JvmStatic
    fun format(prefix: String, error: Throwable): String {
        return prefix + error
    }
}
