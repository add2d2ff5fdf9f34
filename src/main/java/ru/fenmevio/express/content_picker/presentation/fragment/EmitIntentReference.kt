/*
 * Wraps the fragment's emitIntent method as a one-argument function, so a ContentPickerIntent can
 * be passed wherever a plain function is expected.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class EmitIntentReference(obj: Any) : FunctionReferenceImpl(1, obj, ContentPickerFragment::class.java, "emitIntent", "emitIntent(Lru/fenmevio/express/core_presentation/mvi/MviIntent;)V", 0), kotlin.jvm.functions.Function1<ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerIntent, Any?> {
    /**
     * Casting the receiver fails if obj is not a ContentPickerFragment.
     */
    override fun invoke(p1: ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerIntent): Any? =
        (this.receiver as ContentPickerFragment).emitIntent(p1)
}
