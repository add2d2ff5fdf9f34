/*
 * Registration outcome in one shape; registrationId is null when the V2 call answered.
 */
package ru.fenmevio.express.feature_auth_enter_phone.domain

data class UserRegisterData(
  val result: String,
  val registrationId: String?
)
