/*
 * Activity-scoped Dagger component that injects the attachment preview screen and the crop image
 * activity. It draws on AttachmentPreviewModule and on the dependencies the feature supplies.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import dagger.Component
import ru.fenmevio.express.core_presentation.activity.ExpressCropImageActivity
import ru.fenmevio.express.di.scopes.ActivityScope

@ActivityScope
@Component(
    dependencies = [
        FeatureAttachmentPreviewDeps::class
    ],
    modules = [
        AttachmentPreviewModule::class
    ]
)
interface AttachmentPreviewComponent {

    fun inject(activity: AttachmentPreviewActivity)

    fun inject(activity: ExpressCropImageActivity)

    class Initializer {
        companion object {
            fun init(
                activity: AttachmentPreviewActivity,
                deps: FeatureAttachmentPreviewDeps
            ): AttachmentPreviewComponent {
                // Builds the generated component from a module created around the preview
                // activity, together with the given feature dependencies.
                return DaggerAttachmentPreviewComponent
                    .builder()
                    .attachmentPreviewModule(AttachmentPreviewModule(activity))
                    .featureAttachmentPreviewDeps(deps)
                    .build()
            }
        }
    }
}
