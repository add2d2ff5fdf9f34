/*
 * Starts easy login for a phone number by first marking the state as EasyLogin. It then passes the
 * interactor's result, together with the phone, to performEasyLogin.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneViewModel

/**
 * Попытка легкого логина
 *
 * @param phone - номер телефона
 */
suspend fun EnterPhoneViewModel.easyLoginSuspend(phone: String) {
    reduceState(EasyLoginStateLambda)
    // The country code and the endpoint both come from the country in currentState.
    performEasyLogin(
        easyLoginInteractor.easyLoginDefault(
            phone = phone,
            countryCode = currentState.countryOption.country.countryCode,
            endpoint = configProvider.getRtsUrl(currentState.countryOption.country.countryCode)
        ),
        phone
    )
}
