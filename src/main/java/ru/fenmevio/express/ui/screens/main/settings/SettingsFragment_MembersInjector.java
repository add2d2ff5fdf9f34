/*
 * Fills the injectable members of a SettingsFragment from six providers. The constructor or
 * create() stores the providers. injectMembers then calls get() on each one. It hands three
 * results to BaseMviFragment_MembersInjector for the members the fragment inherits, and three to
 * the static inject methods below for the members the fragment declares itself. Those static
 * methods can also be called on their own by code that already holds the values.
 */
package ru.fenmevio.express.ui.screens.main.settings;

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
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that value is new or
   * shared is decided by the provider passed in, not by this class.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderRef;

  public final Provider<SettingsViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public SettingsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderRef,
      Provider<SettingsViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderRef = buildConfigProviderRef;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor and returns the new injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderRef,
      Provider<SettingsViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new SettingsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderRef, viewModelProvider, permissionsHelperProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Inherited members are set first, so the base-class fields already hold their values before
    // the fragment's own fields are written. If a provider throws, the sequence stops there and
    // later fields stay unset.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderRef.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles because SettingsFragment.viewModel is visible
   * from this package. The annotation records that field's full name.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.SettingsFragment.viewModel")
  public static void injectViewModel(SettingsFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.SettingsFragment.permissionsHelper")
  public static void injectPermissionsHelper(SettingsFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.SettingsFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(SettingsFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
