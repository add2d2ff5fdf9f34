/*
 * Finds the Lifecycle of the nearest LifecycleOwner by unwrapping ContextWrapper base contexts, or
 * null when the chain runs out.
 */
package ru.fenmevio.express.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

val Context.lifecycle: Lifecycle?
    get() {
        var context: Context? = this
        while (context != null && context !is LifecycleOwner) {
            val next: Context? = (context as? ContextWrapper)?.baseContext
            // A wrapper whose base is itself ends the walk instead of looping forever.
            context = if (next == context) null else next
        }
        return (context as? LifecycleOwner)?.lifecycle
    }
