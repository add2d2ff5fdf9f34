/*
 * Fills ContentPickerActivity's injected viewModel by calling its setter; the annotation on
 * injectViewModel names the field it stands for.
 */
package ru.fenmevio.express.content_picker.presentation.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContentPickerActivity_MembersInjector {
    @InjectedFieldSignature("ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity.viewModel")
    public static void injectViewModel(ContentPickerActivity instance, ContentPickerActivityViewModel viewModel) {
        instance.setViewModel(viewModel);
    }
}
