/*
 * A callback that shares an error's text using an Android Context.
 */
package ru.fenmevio.express.core_presentation.base

import android.content.Context

interface ViewErrorShare {
    fun shareErrorText(text: String, context: Context)
}
