package ru.fenmevio.express.feature_support.presentation

import androidx.fragment.app.Fragment

/**
 * Implemented by the host of the support sheet, which opens the support chat and the admin's
 * phone and mail apps.
 */
interface SupportNavigator {
    fun navigateToChat()
    fun callToAdmin(phone: String?)
    fun writeToAdmin(email: String)
}

/**
 * The nearest host implementing T: the parent fragments first, nearest first, then the activity.
 * Throws IllegalStateException when there is none.
 */
inline fun <reified T> Fragment.findNavigator(): T =
    generateSequence(parentFragment) { it.parentFragment }
        .firstOrNull { it is T } as? T
        ?: activity as? T
        ?: throw IllegalStateException("${T::class.java.simpleName} for $this not found")
