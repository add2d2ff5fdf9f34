/*
 * Defines every event the enter-phone screen can send as an MviIntent subclass. The singleton
 * objects carry no data. The data classes carry what the event needs: a phone, a login type, a
 * country code or a picked-file Intent.
 */
package ru.fenmevio.express.feature_auth_enter_phone.presentation

import android.content.Intent

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class EnterPhoneIntent : MviIntent() {
    object OnCountryClick : EnterPhoneIntent()

    data class OnNextClick(val phone: String) : EnterPhoneIntent()

    object OnCancelLoginTypeDialog : EnterPhoneIntent()

    data class OnLoginTypeClick(val loginType: LoginType) : EnterPhoneIntent()

    object OnLoginWithQRClick : EnterPhoneIntent()

    object OnEnterPhoneTitleClick : EnterPhoneIntent()

    data class OnCountryChosen(val countryCode: String) : EnterPhoneIntent()

    /**
     * The Intent is nullable, so whoever handles this event must cope with a result that has no
     * data.
     */
    data class UserConfigFileSelected(val data: Intent?) : EnterPhoneIntent()

    data class OnDefaultPermissionsGranted(val loginType: LoginType, val phone: String) : EnterPhoneIntent()

    object OnDefaultPermissionsDenied : EnterPhoneIntent()

    object OnStoragePermissionGranted : EnterPhoneIntent()

    object OnSupportClick : EnterPhoneIntent()
}
