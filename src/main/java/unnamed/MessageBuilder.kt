package unnamed

/**
 * String joins shared by several classes: a server URL with a relative path, and a typed PIN with
 * the next key.
 */
object MessageBuilder {

    /**
     * A null path leaves the base URL as it is.
     */
    @JvmStatic
    fun buildUrl(baseUrl: String, path: String?): String = baseUrl + path.orEmpty()

    @JvmStatic
    fun appendDigit(text: String, digit: Any): String = text + digit
}
