/*
 * Extends Throwable with access to suppressed exceptions, the stack trace array, and a stack trace
 * rendered as text.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.SinceKotlin
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

@SinceKotlin(version = "1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) {
    // Adding a throwable to itself does nothing.
    if (this !== exception)
        IMPLEMENTATIONS.addSuppressed(this, exception)
}

public val Throwable.stackTrace: Array<StackTraceElement> get() = (this as java.lang.Throwable).stackTrace!!

@SinceKotlin(version = "1.4")
public val Throwable.suppressedExceptions: List<Throwable> get() = IMPLEMENTATIONS.getSuppressed(this)

@SinceKotlin(version = "1.4")
public fun Throwable.stackTraceToString(): String {
    // printStackTrace writes into memory, and flushing before reading ensures the text is
    // complete.
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
