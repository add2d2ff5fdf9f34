package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

/**
 * Модель подтверждения кода авторизации
 * @param phone – номер телефона
 * @param logoutCts – необходимость выйти из СТС
 * @param confirmationCode – код подтверждения
 */
data class UserConfirmRequest(
    @SerializedName("phone")
    var phone: String,
    @SerializedName("confirmation_code")
    var confirmationCode:String,
    @SerializedName("udid")
    var udid: String,
    @SerializedName("logout_cts")
    var logoutCts: Boolean? = null
)
