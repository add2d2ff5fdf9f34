/*
 * Declares a callback with onActivityResult's arguments, which implementers handle with the
 * navigation holder and screen set they must provide.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import android.content.Intent

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder

interface RouterResultReceiver {
    val ciceroneHolder: GlobalCiceroneHolder
    val applicationScreens: AppScreens
    fun onRouterResult(requestCode: Int, resultCode: Int, data: Intent?)
}
