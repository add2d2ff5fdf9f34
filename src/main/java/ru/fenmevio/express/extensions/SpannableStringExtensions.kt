/*
 * True when the string is non-empty and start..end lies within it.
 */
package ru.fenmevio.express.extensions

import android.text.SpannableString

fun SpannableString.containsSpanRange(start: Int, end: Int): Boolean =
    length > 0 && start >= 0 && length >= end && end >= start
