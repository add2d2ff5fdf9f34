package unnamed

object Replacer {

    /**
     * Replaces every occurrence of [target] in [input] with [replacement], case-sensitively, left
     * to right without re-scanning replaced text.
     */
    fun replace(target: String, input: String, replacement: String): String {
        return input.replace(target, replacement)
    }
}
