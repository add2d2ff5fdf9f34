/*
 * Turns each emitted profile into a Loaded state on the view model passed in.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal

import kotlinx.coroutines.flow.FlowCollector
import ru.fenmevio.express.feature_user_profile.model.RtsProfileVo

class ProfileFlowCollector(
  private val model: PersonalProfileViewModel
) : FlowCollector<RtsProfileVo> {
  override suspend fun emit(value: RtsProfileVo) {
    // Only name and avatar come from the emitted value, while huid and the formatted phone are
    // read from userStateProvider on every emission.
    model.reduceState {
      copy(
        ProfileState.Loaded(
          huid = model.userStateProvider.getUserHuid(),
          name = value.name,
          avatar = value.avatar,
          phone = model.phoneNumberUtils.formatSelfPhone(model.userStateProvider.getUserPhone())
        )
      )
    }
  }
}
