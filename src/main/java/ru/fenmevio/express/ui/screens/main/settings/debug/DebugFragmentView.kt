/*
 * View contract for debug screens: after removeViews, rows are added one at a time, getPrintText
 * returns their gathered text, and showLoading and hideLoading toggle the progress indicator.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.view.View
import androidx.annotation.StringRes
import ru.fenmevio.express.core_presentation.base.MvpView

interface DebugFragmentView : MvpView {

	fun removeViews()

	fun addTitleView(@StringRes title: Int)

	fun addDivider()

	fun addFieldView(onClick: View.OnClickListener?, editable: Boolean, @StringRes title: Int, vararg values: Any)

	fun addFieldView(onClick: View.OnClickListener?, editable: Boolean, field: String)

	fun addSwitchView(onSwitch: (checked: Boolean) -> Unit, isChecked: Boolean, @StringRes title: Int)
	fun getPrintText(): String
	fun showLoading()
	fun hideLoading()
}
