/*
 * Declares what the full-screen change-image component needs from outside its own module. Any
 * object passed to that component as its deps must provide each of these getters.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps

interface FeatureFullScreenChangeImageDeps : FeatureComponentDeps {

    fun activityLifecycleHandler(): ActivityLifecycleHandler

    fun attachmentFileSaver(): AttachmentFileSaver

    fun fileHelper(): FileHelper
}
