/*
 * Declares the callbacks a base activity forwards its lifecycle, permission results, theme changes
 * and PIN-code requests to.
 */
package ru.fenmevio.express.core_presentation.base

import androidx.appcompat.app.AppCompatActivity
import ru.fenmevio.express.core_navigation.cicerone.Router

interface ActivityLifecycleHandler {

    fun onCreate()

    fun onResume(activity: AppCompatActivity)

    fun onPause(activity: AppCompatActivity)

    fun onRequestPermissionsResult()

    fun startPinCode(router: Router, onConfirmed: (() -> Unit)? = null)

    fun setTheme(activity: AppCompatActivity)

    fun updateTheme(activity: AppCompatActivity)
}
