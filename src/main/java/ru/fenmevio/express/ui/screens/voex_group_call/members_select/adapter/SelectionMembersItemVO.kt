/*
 * Pairs a member profile with the mutable selection flag for its row.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo

data class SelectionMembersItemVO(val profile: ProfileLiteVo, var isChecked: Boolean = false)
