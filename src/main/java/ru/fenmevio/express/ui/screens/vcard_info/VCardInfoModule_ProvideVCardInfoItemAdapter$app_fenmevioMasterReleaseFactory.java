/*
 * Supplies a VCardInfoItemAdapter that VCardInfoModule builds from a VCardInfoViewModel. Each
 * get() first resolves the view model through the supplied provider and then asks the module for a
 * new adapter. Whether the adapter shares its view model with other users therefore depends on
 * that provider being memoized, as it is in DaggerVCardInfoComponent.
 */
package ru.fenmevio.express.ui.screens.vcard_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemAdapter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VCardInfoModule_ProvideVCardInfoItemAdapter$app_fenmevioMasterReleaseFactory implements Factory<VCardInfoItemAdapter> {
  public final VCardInfoModule module;

  public final Provider<VCardInfoViewModel> viewModelProvider;

  public VCardInfoModule_ProvideVCardInfoItemAdapter$app_fenmevioMasterReleaseFactory(
      VCardInfoModule module, Provider<VCardInfoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public VCardInfoItemAdapter get() {
    // The view model is resolved when get() runs, not at construction. The provider passed in must
    // therefore be non-null, but the object it returns is only needed from the first get() on.
    return provideVCardInfoItemAdapter$app_fenmevioMasterRelease(module, viewModelProvider.get());
  }

  public static VCardInfoModule_ProvideVCardInfoItemAdapter$app_fenmevioMasterReleaseFactory create(
      VCardInfoModule module, Provider<VCardInfoViewModel> viewModelProvider) {
    return new VCardInfoModule_ProvideVCardInfoItemAdapter$app_fenmevioMasterReleaseFactory(module, viewModelProvider);
  }

  // A null adapter from the module becomes a NullPointerException here, before it can reach the
  // fragment.
  public static VCardInfoItemAdapter provideVCardInfoItemAdapter$app_fenmevioMasterRelease(
      VCardInfoModule instance, VCardInfoViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideVCardInfoItemAdapter$app_fenmevioMasterRelease(viewModel));
  }
}
