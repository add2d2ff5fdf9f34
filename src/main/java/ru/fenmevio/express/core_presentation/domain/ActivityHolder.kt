/*
 * Keeps a weak reference to the most recently set activity, so holding it does not keep the
 * activity alive; activity returns null once collected.
 */
package ru.fenmevio.express.core_presentation.domain

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class ActivityHolder {

    private var activityRef: WeakReference<AppCompatActivity>? = null

    val activity: AppCompatActivity?
        get() {
            return activityRef?.get()
        }

    fun setActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
    }
}
