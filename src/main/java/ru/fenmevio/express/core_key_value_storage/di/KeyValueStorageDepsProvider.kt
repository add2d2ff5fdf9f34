/*
 * Declares the storage dependency exposed to dependents: a PreferencesHelper.
 */
package ru.fenmevio.express.core_key_value_storage.di

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper

interface KeyValueStorageDepsProvider {
    fun prefHelper(): PreferencesHelper
}
