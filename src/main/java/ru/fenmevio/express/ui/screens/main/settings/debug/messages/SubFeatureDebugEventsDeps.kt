/*
 * Declares what the parent component must supply to this screen: the messages DAO for the facade
 * and the log-sharing interactor for the presenter.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor

interface SubFeatureDebugEventsDeps : FeatureComponentDeps {
    fun messagesDao(): MessagesDao

    fun shareLogInteractor(): ShareLogInteractor
}
