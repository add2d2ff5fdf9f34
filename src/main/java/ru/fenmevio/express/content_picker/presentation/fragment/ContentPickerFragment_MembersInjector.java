/*
 * Fills the two injected members of ContentPickerFragment, the view model and the permissions
 * helper, each through its own static method that calls the matching setter.
 */
package ru.fenmevio.express.content_picker.presentation.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@QualifierMetadata
@DaggerGenerated
public final class ContentPickerFragment_MembersInjector {
    @InjectedFieldSignature("ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment.viewModel")
    public static void injectViewModel(ContentPickerFragment instance, ContentPickerViewModel viewModel) {
        instance.setViewModel(viewModel);
    }

    /**
     * The annotation string gives the fully qualified field that this method fills.
     */
    @InjectedFieldSignature("ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment.permissionsHelper")
    public static void injectPermissionsHelper(ContentPickerFragment instance, PermissionsHelper permissionsHelper) {
        instance.setPermissionsHelper(permissionsHelper);
    }
}
