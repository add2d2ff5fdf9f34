/*
 * Shows a dialog of three radio buttons for dark, light or system theme. onCreate finds the host's
 * dependencies and injects the presenter and theme manager, which onCreateDialog needs to
 * preselect the stored choice. A click goes to the presenter, which saves it, dismisses the dialog
 * and calls changeTheme back here to apply it through the theme manager.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.core_presentation.model.AppTheme

class ThemeSettingsFragment : AppCompatDialogFragment(), ThemeSettingsView {

    @Inject
    lateinit var presenter: ThemeSettingsPresenter

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException if no ancestor fragment provides a component, or if that
        // component does not implement FeatureThemeSettingsDeps.
        val deps = kotlin.run {
            var parent = parentFragment

            // Walk up the fragment tree to the nearest component provider
            while (parent != null && parent !is ParentComponentProvider<*>) {
                parent = parent.parentFragment
            }

            val parentProvider = parent as? ParentComponentProvider<*>

            return@run parentProvider?.getComponent() as? FeatureThemeSettingsDeps
                ?: error("Parent component for $this not found")
        }
        // Injection has to finish here, before onCreateDialog reads presenter and themeManager.
        ThemeSettingsComponent.Initializer.init(this, deps).inject(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent is passed because the view is only attached once the dialog uses it as
        // content.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_theme_settings, null, false)

        // SYSTEM checks the system button, and CUSTOM checks dark when the app theme is DARK and
        // light otherwise. Any other mode leaves every button unchecked.
        when(themeManager.themeMode) {
            ru.fenmevio.express.core_presentation.model.ThemeMode.SYSTEM -> view.findViewById<RadioButton>(R.id.rb_system_theme).isChecked = true
            ru.fenmevio.express.core_presentation.model.ThemeMode.CUSTOM -> {
                if (themeManager.getAppTheme() == AppTheme.DARK) view.findViewById<RadioButton>(R.id.rb_dark_theme).isChecked = true
                else view.findViewById<RadioButton>(R.id.rb_light_theme).isChecked = true
            }
            else -> {}
        }

        view.findViewById<RadioButton>(R.id.rb_dark_theme).setOnClickListener { presenter.updateTheme(ThemeMode.DARK) }
        view.findViewById<RadioButton>(R.id.rb_light_theme).setOnClickListener { presenter.updateTheme(ThemeMode.LIGHT) }
        view.findViewById<RadioButton>(R.id.rb_system_theme).setOnClickListener { presenter.updateTheme(ThemeMode.SYSTEM) }

        return AlertDialog
            .Builder(requireContext())
            .setView(view)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * SYSTEM makes the manager follow the device setting. Otherwise darkMode gets true for DARK
     * and false for LIGHT, and the theme is then reapplied to the activity.
     */
    override fun changeTheme(theme: ThemeMode) {
        when (theme) {
            ThemeMode.SYSTEM -> themeManager.enableSystemMode(requireActivity())
            else -> themeManager.darkMode(theme == ThemeMode.DARK)
        }
        themeManager.updateTheme(requireActivity())
    }

    enum class ThemeMode {
        DARK,
        LIGHT,
        SYSTEM
    }

    companion object {

        fun newInstance(): ThemeSettingsFragment = ThemeSettingsFragment()
    }
}
