/*
 * Turns a host click into an OnItemClick intent emitted through the fragment, so it can serve as
 * the adapter's listener function.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO

class CtsHostItemClickListener(private val fragment: CtsChooseHostFragment) :
    (CtsHostVO) -> Unit {

    override fun invoke(vo: CtsHostVO) {
        fragment.emitIntent(CtsChooseHostIntent.OnItemClick(vo))
    }

}
