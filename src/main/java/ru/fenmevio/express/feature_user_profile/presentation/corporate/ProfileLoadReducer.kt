/*
 * Reducer that switches the corporate screen to a Loaded profile, taking the user id and corporate
 * avatar from the view model's user state provider and all other fields from the profile value
 * object.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

import ru.fenmevio.express.feature_user_profile.model.CtsProfileVo

internal class ProfileLoadReducer(
    private val viewModel: CorporateProfileViewModel,
    private val profileVo: CtsProfileVo
): (CorporateProfileState) -> CorporateProfileState {

    /**
     * Only profileState is replaced, since copy keeps every other field of the incoming state. The
     * provider values are read on each call, not when the reducer is built.
     */
    override fun invoke(state: CorporateProfileState) = state.copy(
        profileState = ProfileState.Loaded(
            huid = viewModel.userStateProvider.userHuid,
            name = profileVo.name,
            userAvatar = profileVo.avatar,
            corpAvatar = viewModel.userStateProvider.corpAvatarUrl,
            department = profileVo.department,
            office = profileVo.office,
            manager = profileVo.manager,
            description = profileVo.description,
            server = profileVo.server,
            email = profileVo.email,
            company = profileVo.company,
            companyPosition = profileVo.companyPosition
        )
    )
}
