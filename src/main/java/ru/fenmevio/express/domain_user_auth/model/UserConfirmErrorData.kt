/*
 * Gson model whose single field huid is read from the JSON key user_huid.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class UserConfirmErrorData(
   @SerializedName("user_huid")
   val huid: String
)
