/*
 * Fills the injectable fields of a RoomActiveFragment from seven providers. injectMembers first
 * delegates the three inherited fields to BaseMviFragment_MembersInjector, then sets the
 * fragment's own four fields through the static inject methods; the component calls these same
 * methods directly. Each injectMembers call invokes get() on every provider, so any sharing of
 * instances depends on the providers passed to create.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RoomActiveFragment_MembersInjector implements MembersInjector<RoomActiveFragment> {
  // Providers are stored unresolved; nothing is fetched until injectMembers runs.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<RoomActiveViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<ProximitySensorInteractor> proximitySensorInteractorProvider;

  public RoomActiveFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<RoomActiveViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ProximitySensorInteractor> proximitySensorInteractorProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.proximitySensorInteractorProvider = proximitySensorInteractorProvider;
  }

  // Stores the providers without null checks, so a null provider surfaces as a
  // NullPointerException only when injectMembers calls get() on it.
  public static MembersInjector<RoomActiveFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<RoomActiveViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ProximitySensorInteractor> proximitySensorInteractorProvider) {
    return new RoomActiveFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, permissionsHelperProvider, featureToggleManagerProvider, proximitySensorInteractorProvider);
  }

  // Base-class fields are set before subclass fields. If a provider throws partway, the fragment
  // is left partly injected, with the earlier fields already assigned.
  @Override
  public void injectMembers(RoomActiveFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectFeatureToggleManager(instance, featureToggleManagerProvider.get());
    injectProximitySensorInteractor(instance, proximitySensorInteractorProvider.get());
  }

  // Writes the field directly, so RoomActiveFragment.viewModel must be visible to this package,
  // not private. The annotation records the target field by its fully qualified name.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment.viewModel")
  public static void injectViewModel(RoomActiveFragment instance, RoomActiveViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Plain assignment with no null check; whatever the caller resolved, including a shared memoized
  // instance, is stored as is.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment.permissionsHelper")
  public static void injectPermissionsHelper(RoomActiveFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  // The component passes a value already checked against the deps, while injectMembers passes the
  // provider's result unchecked.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment.featureToggleManager")
  public static void injectFeatureToggleManager(RoomActiveFragment instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }

  // Overwrites any earlier value, so injecting the same fragment twice replaces the interactor
  // with the provider's current result.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment.proximitySensorInteractor")
  public static void injectProximitySensorInteractor(RoomActiveFragment instance,
      ProximitySensorInteractor proximitySensorInteractor) {
    instance.proximitySensorInteractor = proximitySensorInteractor;
  }
}
