/*
 * Outcome of a confirmation, either the V3 response result or error data, so callers can branch
 * exhaustively with when.
 */
package ru.fenmevio.express.feature_auth_enter_phone.domain

import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.feature_auth_enter_phone.model.data.ConfirmErrorData

sealed class RtsConfirmResult {
  data class Result(val result: UserConfirmResponseV3.Result) : RtsConfirmResult()
  data class Error(val error: ConfirmErrorData) : RtsConfirmResult()
}
