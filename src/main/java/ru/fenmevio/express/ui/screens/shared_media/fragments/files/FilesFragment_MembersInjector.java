/*
 * Fills every injectable field of a FilesFragment from eight providers. Three fields belong to the
 * base MVI fragment, three to SharedMediaPageFragment, and two, the view model and the adapter, to
 * the files fragment itself. injectMembers resolves each provider once per call and passes the
 * value to the static setter of the class that declares the field, so superclass fields are set
 * before subclass ones. The files component does not go through injectMembers; it calls the static
 * injectViewModel and injectAdapter setters directly.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files;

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
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel;

@QualifierMetadata
@DaggerGenerated
public final class FilesFragment_MembersInjector implements MembersInjector<FilesFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  /**
   * The view-model and adapter providers are called on each injection. Each fragment gets a new
   * object unless the supplied provider caches, as the files component's DoubleCheck providers do.
   */
  public final Provider<SharedMediaPageViewModel> viewModelProvider;

  public final Provider<SharedMediaRvAdapter> adapterProvider;

  public FilesFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<SharedMediaPageViewModel> viewModelProvider,
      Provider<SharedMediaRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Parameter order matches the constructor and the injectMembers order. No null check is made
   * here, so a missing provider surfaces as a NullPointerException inside injectMembers.
   */
  public static MembersInjector<FilesFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<SharedMediaPageViewModel> viewModelProvider,
      Provider<SharedMediaRvAdapter> adapterProvider) {
    return new FilesFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, permissionsHelperProvider, featureToggleManagerProvider, globalCiceroneHolderProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FilesFragment instance) {
    // The first six calls match SharedMediaPageFragment_MembersInjector.injectMembers exactly;
    // only the last two are specific to FilesFragment.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    SharedMediaPageFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    SharedMediaPageFragment_MembersInjector.injectFeatureToggleManager(instance, featureToggleManagerProvider.get());
    SharedMediaPageFragment_MembersInjector.injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
    // Runs after all inherited fields are set. If an earlier provider throws, viewModel and
    // adapter stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so FilesFragment.viewModel must be visible to this package. The
   * annotation records the qualified field name.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.fragments.files.FilesFragment.viewModel")
  public static void injectViewModel(FilesFragment instance, SharedMediaPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment for the adapter. The value is not checked for null here.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.fragments.files.FilesFragment.adapter")
  public static void injectAdapter(FilesFragment instance, SharedMediaRvAdapter adapter) {
    instance.adapter = adapter;
  }
}
