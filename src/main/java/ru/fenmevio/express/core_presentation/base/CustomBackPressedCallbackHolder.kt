/*
 * Exposes an optional back-press callback; BaseFragment returns null by default.
 */
package ru.fenmevio.express.core_presentation.base

import androidx.activity.OnBackPressedCallback

interface CustomBackPressedCallbackHolder {

    val onBackPressedCallback: OnBackPressedCallback?
}
