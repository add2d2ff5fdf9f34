/*
 * Supplies the activity's view model to ContentPickerActivityComponent, created through
 * createViewModel with a factory lambda that takes no arguments.
 */
package ru.fenmevio.express.content_picker.di

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivityViewModel
import ru.fenmevio.express.core_base.di.ActivityScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel

@Module
class ContentPickerActivityModule(
    val activity: ContentPickerActivity
) {
    /**
     * ActivityScope makes every request made through one component instance share the same view
     * model object.
     */
    @Provides
    @ActivityScope
    fun attachmentPickerActivityViewModel(): ContentPickerActivityViewModel =
        activity.createViewModel(ContentPickerActivityViewModel::class.java) { ContentPickerActivityViewModel() }
}
