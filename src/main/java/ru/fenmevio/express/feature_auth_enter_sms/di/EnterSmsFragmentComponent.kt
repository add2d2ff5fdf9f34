/*
 * Fragment-scoped Dagger component whose only job is injecting EnterSmsFragment. Its init function
 * joins the outer FeatureAuthEnterSmsDeps with an EnterSmsFragmentModule built around that same
 * fragment. The module therefore uses the fragment being injected for router lookup and view-model
 * creation.
 */
package ru.fenmevio.express.feature_auth_enter_sms.di

import dagger.Component

import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.feature_auth_enter_sms.FeatureAuthEnterSmsDeps
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment

@FragmentScope
@Component(
    modules = [EnterSmsFragmentModule::class],
    dependencies = [FeatureAuthEnterSmsDeps::class]
)
interface EnterSmsFragmentComponent {
    fun inject(fragment: EnterSmsFragment)

    class Initializer {
        companion object {
            fun init(fragment: EnterSmsFragment, deps: FeatureAuthEnterSmsDeps): EnterSmsFragmentComponent =
                DaggerEnterSmsFragmentComponent
                    .builder()
                    .featureAuthEnterSmsDeps(deps)
                    .enterSmsFragmentModule(EnterSmsFragmentModule(fragment))
                    .build()
        }
    }
}
