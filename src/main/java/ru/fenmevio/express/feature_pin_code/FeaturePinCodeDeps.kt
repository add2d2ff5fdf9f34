/*
 * Declares what the pin code feature needs from outside, on top of the base feature deps: a pin
 * code interactor and an activity lifecycle handler.
 */
package ru.fenmevio.express.feature_pin_code

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor

interface FeaturePinCodeDeps : FeatureComponentDeps {
    fun pinCodeInteractor(): PinCodeInteractor
    fun activityLifecycleHandler(): ActivityLifecycleHandler
}
