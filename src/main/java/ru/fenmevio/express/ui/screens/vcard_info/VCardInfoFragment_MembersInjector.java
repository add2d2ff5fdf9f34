/*
 * Sets the seven injected members of a VCardInfoFragment from seven providers. Three are declared
 * for the base MVI fragment and are set through that class's injector. The other four are fields
 * of the fragment itself and are assigned directly. injectMembers asks each provider once per
 * call, so reuse across calls depends on the providers given to create.
 */
package ru.fenmevio.express.ui.screens.vcard_info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VCardInfoFragment_MembersInjector implements MembersInjector<VCardInfoFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<VCardInfoViewModel> viewModelProvider;

  public final Provider<VCardInfoItemAdapter> adapterProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public VCardInfoFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<VCardInfoViewModel> viewModelProvider, Provider<VCardInfoItemAdapter> adapterProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<VCardInfoFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<VCardInfoViewModel> viewModelProvider, Provider<VCardInfoItemAdapter> adapterProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new VCardInfoFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, adapterProvider, featureToggleManagerProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(VCardInfoFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFeatureToggleManager(instance, featureToggleManagerProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  // This is plain field assignment, so the fragment's viewModel field must not be private for this
  // class to compile. The annotation records which field the method writes.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment.viewModel")
  public static void injectViewModel(VCardInfoFragment instance, VCardInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Static setters like this let a component assign one member from a value it already holds.
  // DaggerVCardInfoComponent uses them this way after it resolves the view model and the adapter.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment.adapter")
  public static void injectAdapter(VCardInfoFragment instance, VCardInfoItemAdapter adapter) {
    instance.adapter = adapter;
  }

  // Each call overwrites the field, so if inject runs twice only the last value remains.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment.featureToggleManager")
  public static void injectFeatureToggleManager(VCardInfoFragment instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(VCardInfoFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
