/*
 * Gson-mapped record that holds a phone number, an sms value, a cts url, login, password and
 * domain, an rts password and a name, all declared as non-null strings.
 */
package ru.fenmevio.express.feature_auth_enter_phone.model.data

import com.google.gson.annotations.SerializedName

data class EasyUser(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("sms")
    val sms: String,
    @SerializedName("cts_url")
    val ctsUrl: String,
    @SerializedName("cts_login")
    val ctsLogin: String,
    @SerializedName("cts_password")
    val ctsPassword: String,
    @SerializedName("cts_domain")
    val ctsDomain: String,
    @SerializedName("rts_password")
    val rtsPassword: String,
    @SerializedName("name")
    val name: String
)
