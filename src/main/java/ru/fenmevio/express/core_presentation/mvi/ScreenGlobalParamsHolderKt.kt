/*
 * Walks up parentFragment links to the nearest fragment implementing ScreenGlobalParamsHolder. If
 * none is found it falls back to the activity, and otherwise returns null.
 */
package ru.fenmevio.express.core_presentation.mvi

import androidx.fragment.app.Fragment

fun Fragment.findScreenGlobalParamsHolder(): ScreenGlobalParamsHolder? = (run {
    var parent = parentFragment
    while (parent != null && parent !is ScreenGlobalParamsHolder) {
        parent = parent.parentFragment
    }
    parent
} as? ScreenGlobalParamsHolder) ?: (activity as? ScreenGlobalParamsHolder)
