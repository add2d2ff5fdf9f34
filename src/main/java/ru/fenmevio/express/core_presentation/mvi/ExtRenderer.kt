/*
 * Renders an ExtEffect on either an activity or a fragment host, and acceptedEffect names the
 * effect class it handles.
 */
package ru.fenmevio.express.core_presentation.mvi

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

interface ExtRenderer<T : ExtEffect> {
    val acceptedEffect: Class<T>

    fun renderEffect(activity: AppCompatActivity, effect: ExtEffect)

    fun renderEffect(fragment: Fragment, effect: ExtEffect)
}
