package unnamed

import kotlin.jvm.internal.Ref

// Creates the holder for a local variable that a coroutine body captures and reassigns.
@Suppress("UNUSED_PARAMETER")
fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> = Ref.ObjectRef()
