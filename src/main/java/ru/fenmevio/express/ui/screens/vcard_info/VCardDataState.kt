/*
 * vCard data state: idle, in progress, or loaded with its VCardInfoVO.
 */
package ru.fenmevio.express.ui.screens.vcard_info

sealed class VCardDataState {

  object Idle : VCardDataState()

  object InProgress : VCardDataState()

  data class Loaded(val data: VCardInfoVO) : VCardDataState()

}
