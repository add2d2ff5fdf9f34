/*
 * Dependencies this screen needs from its parent component: the two DAOs and the share interactor,
 * which the module's presenter provider takes as parameters.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor

interface SubFeatureDebugPhonebookDeps : FeatureComponentDeps {
    fun contactsDao(): ContactsDao
    fun phoneEntriesDao(): PhoneEntriesDao
    fun shareLogInteractor(): ShareLogInteractor
}
