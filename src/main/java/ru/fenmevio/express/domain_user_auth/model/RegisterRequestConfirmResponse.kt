/*
 * Gson fills status and result from the JSON keys of a registration confirmation reply.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterRequestConfirmResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("result")
    var result: String
){
    /**
     * Known status strings: one success value, then three error codes.
     */
    companion object {

        var STATUS_OK = "ok"

        // Коды ошибок
        var STATUS_ERROR_REGISTRATION_ID_NOT_FOUND = "registration_id_not_found"
        var STATUS_ERROR_REGISTRATION_CONFIRM_TIMEOUT = "registration_confirm_timeout"
        var STATUS_ERROR_CTS_REGISTER_NEW_DEVICE_TIMEOUT = "cts_register_new_device_timeout"

    }

}
