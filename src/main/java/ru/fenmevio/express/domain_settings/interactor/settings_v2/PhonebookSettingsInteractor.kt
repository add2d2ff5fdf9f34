/*
 * Serves the user flag for forcing phonebook names from an in-memory cache backed by
 * SettingsInteractor. The first read fills the cache with a blocking lookup. A collector started
 * at construction keeps the cache in step with later changes from the observed flow, so
 * isPhonebookNameEnabled sees updates without another lookup.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.domain_settings.model.SettingsValue

class PhonebookSettingsInteractor(
    private val settingsInteractor: SettingsInteractor,
) {
    /**
     * Null means not loaded yet. It is written both by the background collector and by
     * isPhonebookNameEnabled.
     */
    private var nameEnabledCache: Boolean? = null

    init {
        IOScope().launch {
            observePhonebookNameEnabled()
                .onEach { nameEnabledCache = it }
                .flowOnIO()
                .launchIn(IOScope())
        }
    }

    fun isPhonebookNameEnabled(): Boolean {
        nameEnabledCache?.let {
            return it
        }

        // An unset or wrongly typed setting counts as disabled.
        val value = (settingsInteractor
            .getUserSettingBlocked("force_phonebook_names") as? SettingsValue.PhonebookNameEnabled)
            ?.isEnabled == true

        nameEnabledCache = value
        return value
    }

    fun observePhonebookNameEnabled(): Flow<Boolean> {
        return settingsInteractor.observeUserSettingChanged("force_phonebook_names")
            .distinctUntilChanged()
            .drop(1)
            .map { values ->
                if (values.isEmpty()) return@map false
                (values.first() as? SettingsValue.PhonebookNameEnabled)?.isEnabled == true
            }
    }

    suspend fun setPhonebookNameEnabled(isEnabled: Boolean) {
        settingsInteractor.setUserSetting(SettingsValue.PhonebookNameEnabled(isEnabled))
    }
}
