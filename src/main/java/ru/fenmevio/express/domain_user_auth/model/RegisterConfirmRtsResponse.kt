/*
 * Models the server's reply to a registration confirmation. Gson maps a status string and a nested
 * result that holds the auth token, an optional expiry, the user and server ids, and an active
 * flag.
 */
package ru.fenmevio.express.domain_user_auth.model

import com.google.gson.annotations.SerializedName

data class RegisterConfirmRtsResponse(
		@SerializedName("status")
		val status: String?,
		@SerializedName("result")
		val result: Result
){
	data class Result(
			@SerializedName("auth_token")
			val authToken: String,
			@SerializedName("expires_at")
			val expiresAt: String?,
			@SerializedName("user_huid")
			val userHuid: String,
			@SerializedName("server_id")
			val serverId: String,
			@SerializedName("active")
			val active: Boolean
	)

	/**
	 * Status values that mark an unknown registration id or an invalid registration token.
	 */
	companion object {
		var STATUS_ERROR_REGISTRATION_ID_NOT_FOUND = "registration_id_not_found"
		var STATUS_ERROR_REGISTRATION_TOKEN_INVALID = "registration_token_invalid"
	}
}
