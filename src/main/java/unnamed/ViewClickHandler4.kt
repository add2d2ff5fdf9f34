/*
 * Serves as one click listener for several screens, with type deciding how receiver and argument
 * are read: chip clicks, closing a session, picking a country, copying from the message menu, or
 * toggling a database table setting. Both fields are cast only when a click happens, so a receiver
 * or argument that does not match type throws ClassCastException at click time rather than at
 * construction.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.views.chipflow.ChipsFlow
import ru.fenmevio.express.domain_countries_numbers.CountryVo
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVH
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO
import ru.fenmevio.express.select_country.presentation.ChooseCountryVH
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent
import ru.fenmevio.express.ui.screens.main.settings.SettingDatabaseTable
import ru.fenmevio.express.ui.screens.main.settings.dialogs.TableVH

class ViewClickHandler4(
    private val receiver: Any,
    private val argument: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> { // ChipsFlow
                val chipsFlow = receiver as ChipsFlow
                // The clicked chip view's id is the key into chipContents; with no entry or no
                // onChipClick set, the click does nothing.
                chipsFlow.chipContents[(argument as View).id]?.let { chipsFlow.onChipClick?.invoke(it) }
            }
            1 -> { // SessionVH
                val sessionVH = receiver as SessionVH
                val sessionVO = argument as SessionVO
                sessionVH.clickOnSessionCloseHandler(sessionVO)
            }
            2 -> { // ChooseCountryVH
                val chooseCountryVH = receiver as ChooseCountryVH
                val countryVo = argument as CountryVo
                chooseCountryVH.clickOnCountryHandler(countryVo)
            }
            3 -> { // MessageMenuComponent
                val messageMenuComponent = receiver as MessageMenuComponent
                // Unchecked cast of the argument to a callback; dismissWithCallback receives it
                // together with a COPY menu click event.
                val callback = argument as (MessagePopupCallback) -> Unit
                messageMenuComponent.dismissWithCallback(
                    callback,
                    MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.COPY)
                )
            }
            else -> { // TableVH
                // Every type outside 0 to 3 lands here, for example 4 or -1.
                val table = receiver as SettingDatabaseTable
                val tableVH = argument as TableVH
                // xor true inverts the flag, so false becomes true and true becomes false; the
                // icon then shows the new value.
                table.isChecked = (table.isChecked xor true)
                tableVH.updateCheckedIcon(table.isChecked)
            }
        }
    }
}
