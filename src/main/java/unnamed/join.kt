package unnamed

/**
 * The text as a continuation of a line: separator first, e.g. join(", ", "5 min") is ", 5 min".
 */
fun join(separator: String, text: CharSequence): String = separator + text
