/*
 * Builds the objects that one enter-phone fragment's view model needs. The view model provider
 * resolves the router, country list, default country, a root checker, one shared API provider and
 * two interactors, then passes them along with an initial state made from the stored phone number.
 * Both providers are fragment-scoped, so each component runs them at most once.
 */
package ru.fenmevio.express.feature_auth_enter_phone.di

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.scottyab.rootbeer.RootBeer

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.domain_countries_numbers.ExpressCountries
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_debug.FullDebugInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.PushTokenProvider
import ru.fenmevio.express.feature_auth_enter_phone.domain.RegistrationInteractor
import ru.fenmevio.express.feature_auth_enter_phone.network.AuthRegisterApiProvider
import ru.fenmevio.express.feature_auth_enter_phone.presentation.CountryOption
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneViewModel
import ru.fenmevio.express.feature_auth_enter_phone.utils.RootChecker

@Module
class EnterPhoneFragmentModule(private val fragment: EnterPhoneFragment) {

    @Provides
    @FragmentScope
    fun permissionsHelper(): PermissionsHelper {
        // requireActivity throws if the fragment is not attached, so this helper can only be
        // provided once the fragment has an activity.
        return PermissionsHelper(fragment.requireActivity(), fragment)
    }

    @Provides
    @FragmentScope
    fun viewModel(
        configProvider: BuildConfigProvider,
        localeProvider: LocaleProvider,
        phoneNumberUtils: PhoneNumberUtils,
        userStateManager: UserStateManager,
        userStateProvider: UserStateProvider,
        tokensStore: TokensStore,
        appScreens: AppScreens,
        gson: Gson,
        interceptorProvider: OkHttpInterceptorProvider,
        uuidUtil: UuidUtil,
        cryptoInteractor: CryptoInteractor,
        fullDebugInteractor: FullDebugInteractor,
        adAuthInteractor: AdAuthInteractor,
        pushTokenProvider: PushTokenProvider,
        ctsSettingsInteractor: CtsSettingsInteractor
    ): EnterPhoneViewModel {
        val router = fragment.findLocalRouterProvider().provideLocalRouter()

        // Like requireActivity above, requireContext throws on a detached fragment, which makes
        // this provider depend on attachment as well.
        val countries = ExpressCountries(fragment.requireContext(), phoneNumberUtils)
        // The stored country code picks the default country, which seeds the country option and
        // also supplies the calling code stripped from the stored phone below.
        val defaultCountry = userStateProvider.getCountryCode().let(countries::getCountry)
        // RootBeer is the root-detection library, wrapped here so the view model only sees
        // RootChecker.
        val rootBeer = RootBeer(fragment.requireContext())
        val rootChecker = RootChecker(rootBeer)

        // Shared by both interactors
        val apiProvider = AuthRegisterApiProvider(gson, interceptorProvider)

        // Gets the injected UuidUtil, while the login interactor below is given a newly
        // constructed one.
        val regInteractor = RegistrationInteractor(
            configProvider,
            localeProvider,
            apiProvider,
            userStateManager,
            uuidUtil,
            cryptoInteractor
        )
        // An empty stored phone becomes null. Otherwise the cleaned calling code is used as a
        // regex, and its first match is removed: with a cleaned code of 7, the number 79991234567
        // becomes 9991234567.
        val numberWithoutCallingCode =
            userStateProvider.getUserPhone().takeUnless(String::isEmpty)?.replaceFirst(
                PhoneNumberUtils.clearPhoneNumber(defaultCountry.countryCalling).toRegex(),
                ""
            )

        // Receives the fragment context plus new Gson, JsonParser and UuidUtil instances instead
        // of the injected ones, and shares apiProvider with regInteractor.
        val regExactCodInteractor = EasyLoginInteractor(
            fragment.requireContext(),
            configProvider,
            localeProvider,
            Gson(),
            JsonParser(),
            userStateManager,
            tokensStore,
            apiProvider,
            UuidUtil(),
            adAuthInteractor,
            cryptoInteractor,
            pushTokenProvider,
            ctsSettingsInteractor
        )

        // All objects above are created before the lambda runs, so the lambda only assembles the
        // view model from them.
        return fragment.createViewModel {
            EnterPhoneViewModel(
                EnterPhoneState(
                    CountryOption(
                        defaultCountry,
                        configProvider.hasDedicatedRts().not()
                    ),
                    numberWithoutCallingCode
                ),
                countries,
                phoneNumberUtils,
                rootChecker,
                configProvider,
                router,
                appScreens,
                regInteractor,
                regExactCodInteractor,
                fullDebugInteractor
            )
        }
    }
}
