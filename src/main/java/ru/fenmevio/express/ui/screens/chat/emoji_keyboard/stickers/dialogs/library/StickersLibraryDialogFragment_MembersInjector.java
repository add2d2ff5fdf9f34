/*
 * Fills the dependency fields of a StickersLibraryDialogFragment from two providers. The base
 * injector here is BottomSheetMviFragment_MembersInjector, and it receives only the build-config
 * value. The view model is then set on the fragment's own field, and both providers are read again
 * on every injectMembers call.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersLibraryDialogFragment_MembersInjector implements MembersInjector<StickersLibraryDialogFragment> {
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<StickersLibraryViewModel> viewModelProvider;

  public StickersLibraryDialogFragment_MembersInjector(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<StickersLibraryViewModel> viewModelProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static wrapper around the constructor that does no validation of the two providers.
  public static MembersInjector<StickersLibraryDialogFragment> create(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<StickersLibraryViewModel> viewModelProvider) {
    return new StickersLibraryDialogFragment_MembersInjector(buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(StickersLibraryDialogFragment instance) {
    // The base-class field is written before the subclass's viewModel, matching
    // superclass-to-subclass order.
    BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryDialogFragment.viewModel")
  public static void injectViewModel(StickersLibraryDialogFragment instance,
      StickersLibraryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
