/*
 * Lists what a parent component must expose so the file-service debug screen can get its logger
 * and the log-sharing interactor.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor

interface SubFeatureDebugFileServiceDeps : FeatureComponentDeps {
    fun fileServiceLogger(): FileServiceLogger
    fun shareLogInteractor(): ShareLogInteractor
}
