/*
 * Base fragment that shows debug data as a column of inflated rows and copies each row's text into
 * printBuffer, so the same content can be shared as plain text. Subclasses supply the root
 * container and fill it in refresh and printDataInLog. They call removeViews before rebuilding, so
 * the screen and the buffer start empty together. Titles, fields and switches reach the buffer in
 * the order they are added, while dividers are shown but not buffered.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_presentation.base.BaseFragment

/**
 * Базовый класс для вытаскивания дебажных данных в текст.Дополняет [DebugFragmentView] средствами
 * для генерации отладочной информации.
 */
abstract class DebugFragment : BaseFragment(), DebugFragmentView {

	/**
	 * removeViews replaces this buffer rather than clearing it, and getPrintText reads whatever it
	 * holds at call time.
	 */
	var printBuffer = StringBuilder()

	/**
	 * Этот метод используется для заполнения буфера логов [printBuffer]. Собственно текст будет
	 * взят именно из этого буфера
	 */
	abstract fun refresh()

	/**
	 * Добавляет выбранные дебажные данные в текстовый буфер и рефрешит его
	 */
	abstract fun printDataInLog()

	/**
	 * Обработать и проинитить данные, переданные во фрагмент
	 * @param arguments значения аргументов фрагмента
	 */
	abstract fun handleBundle(arguments: Bundle)

	abstract fun getTitle(context: Context): String

	override fun getPrintText(): String {
		return printBuffer.toString()
	}

	/**
	 * With the default null root, rows are still built and buffered but never shown.
	 */
	open fun getRootView(): ViewGroup? = null

	override fun removeViews() {
		printBuffer = StringBuilder()

		getRootView()?.removeAllViews()
	}

	override fun addTitleView(@StringRes title: Int) {
		val view = LayoutInflater.from(activity)
			.inflate(R.layout.view_debug_title, null) as TextView

		view.setText(title)
		getRootView()?.addView(view)
		// A title "Keys" is written as "\nKeys\n\n", which sets each section apart in the shared
		// text.
		printBuffer.append("\n")
			.append(view.text)
			.append("\n\n")
	}

	override fun addDivider() {
		// Passing the root attaches the divider at once; with a null root it is inflated and then
		// dropped.
		LayoutInflater.from(requireContext())
			.inflate(R.layout.view_debug_divider, getRootView())
	}

	override fun addFieldView(
		onClick: View.OnClickListener?,
		editable: Boolean,
		@StringRes title: Int,
		vararg values: Any
	) {
		val value = requireActivity().getString(title, *values)

		addFieldView(onClick, editable, value)
	}

	override fun addFieldView(onClick: View.OnClickListener?, editable: Boolean, field: String) {
		val view = LayoutInflater.from(context).inflate(R.layout.view_debug_field, null) as TextView
		view.text = StringUtils.fromHtml(field)

		onClick?.also { view.setOnClickListener(it) }

		// Read-only fields lose the compound drawables from the layout; only editable ones keep
		// them.
		if (!editable) {
			view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
		}

		getRootView()?.also { it.addView(view) }

		// The buffer gets the view's text as it was set, not the raw field string.
		printBuffer.append(view.text)
			.append("\n")
	}

	override fun addSwitchView(onSwitch: (checked: Boolean) -> Unit, isChecked: Boolean, @StringRes title: Int) {
		val switchView = LayoutInflater.from(activity)
			.inflate(R.layout.view_debug_switch, null)

		switchView.findViewById<TextView>(R.id.tv_debug).setText(title)
		switchView.findViewById<SwitchCompat>(R.id.sw_debug).isChecked = isChecked
		switchView.findViewById<SwitchCompat>(R.id.sw_debug).setOnCheckedChangeListener { _, checked ->
			onSwitch(checked)
		}

		// Only the initial state is recorded here; later toggles call onSwitch but leave the
		// buffer unchanged.
		printBuffer.append(switchView.findViewById<TextView>(R.id.tv_debug).text.toString() + " = " + switchView.findViewById<SwitchCompat>(R.id.sw_debug).isChecked)
			.append("\n")

		getRootView()?.addView(switchView)
	}

	override fun showLoading() {
		// The fragment's view must exist, because the non-null assertion throws otherwise.
		view!!.findViewById<ProgressBar>(R.id.pb_debug_loading).visibility = View.VISIBLE
	}

	override fun hideLoading() {
		view!!.findViewById<ProgressBar>(R.id.pb_debug_loading).visibility = View.GONE
	}
}
