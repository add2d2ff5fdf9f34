/*
 * Screen state, where Idle means no profile yet and Loaded may lack an avatar or phone.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal

sealed class ProfileState {
  object Idle : ProfileState()
  data class Loaded(
    val huid: String,
    val name: String,
    val avatar: String?,
    val phone: String?
  ) : ProfileState()
}
