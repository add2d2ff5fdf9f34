/*
 * Provides the fragment-scoped permissions helper and the picker view model for
 * ContentPickerFragmentComponent. The view model's options are read from the fragment when the
 * factory lambda runs. The mode is mapped to a content type and combined with the camera and
 * multiselect flags into PickerOptions. Those options are wrapped in the initial
 * ContentPickerState, which is paired with an interactor built on the Context that
 * FeatureContentPickerDeps exposes.
 */
package ru.fenmevio.express.content_picker.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenmevio.express.content_picker.domain.ContentPickerInteractor
import ru.fenmevio.express.content_picker.model.ContentItem
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerState
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerViewModel
import ru.fenmevio.express.content_picker.presentation.fragment.PickerOptions
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper

@Module
class ContentPickerFragmentModule(
    private val fragment: ContentPickerFragment
) {
    @Provides
    @FragmentScope
    fun providePermissionsHelper(): PermissionsHelper =
        PermissionsHelper(fragment.requireActivity(), fragment)

    @Provides
    @FragmentScope
    fun provideViewModel(context: Context): ContentPickerViewModel =
        fragment.createViewModel(ContentPickerViewModel::class.java) {
            val isMultiselect = fragment.isMultiselect
            val maxMultiselectItemsCount = fragment.maxMultiselectItemsCount
            val mode = fragment.contentTypeMode
            // This when is an expression, so it must cover every ContentPickerMode. Adding a mode
            // will not compile until it gets a branch here.
            val type = when (mode) {
                ContentPickerMode.VIDEO -> ContentItem.ContentType.VIDEO
                ContentPickerMode.IMAGE -> ContentItem.ContentType.IMAGE
            }
            val withCamera = fragment.withCamera
            val options = PickerOptions(
                contentType = type,
                withCamera = withCamera,
                multiselectEnabled = isMultiselect,
                maxMultiselectItemsCount = maxMultiselectItemsCount,
            )
            val state = ContentPickerState(options)
            ContentPickerViewModel(state, ContentPickerInteractor(context))


        }

}
