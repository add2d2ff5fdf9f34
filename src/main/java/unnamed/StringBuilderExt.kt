/*
 * Appends several values in argument order and returns the same builder for chaining.
 */
package unnamed

fun StringBuilder.append(vararg value: String): StringBuilder {
    value.forEach {
        this.append(it)
    }
    return this
}

fun StringBuilder.append(vararg value: Any): StringBuilder {
    value.forEach {
        this.append(it)
    }
    return this
}
