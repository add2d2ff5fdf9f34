/*
 * Binds a coroutine's debug info to one stack frame; inside a sequence builder, yieldFrames
 * delegates to that debug info, starting from the frame's caller.
 */
package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

internal class DebugFramesSequenceBuilder(
    private val debugInfo: DebugCoroutineInfoImpl,
    private val frame: StackTraceFrame
) {
  suspend fun SequenceScope<CoroutineStackFrame>.yieldFrames() {
    debugInfo.yieldFrames(this, frame.callerFrame)
  }
}
