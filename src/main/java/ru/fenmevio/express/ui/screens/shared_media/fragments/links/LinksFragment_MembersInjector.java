/*
 * Fills a LinksFragment's injectable fields from eight providers. Three are for fields of the base
 * MVI fragment, three for fields of the shared-media page fragment, and two for the view model and
 * adapter on LinksFragment itself. injectMembers reads every provider once per call and assigns
 * through each class level's static helpers, topmost class first. The two static methods at the
 * end write LinksFragment's own fields, and the links component calls them directly as well.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links;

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
public final class LinksFragment_MembersInjector implements MembersInjector<LinksFragment> {
  /**
   * One provider per injected field; none is read until injectMembers runs.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public final Provider<SharedMediaPageViewModel> sharedMediaPageViewModelProvider;

  public final Provider<SharedMediaRvAdapter> adapterProvider;

  /**
   * Stores the references without null checks; a null provider fails with a NullPointerException
   * on the first injectMembers call.
   */
  public LinksFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<SharedMediaPageViewModel> sharedMediaPageViewModelProvider,
      Provider<SharedMediaRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.sharedMediaPageViewModelProvider = sharedMediaPageViewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<LinksFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<SharedMediaPageViewModel> sharedMediaPageViewModelProvider,
      Provider<SharedMediaRvAdapter> adapterProvider) {
    return new LinksFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, permissionsHelperProvider, featureToggleManagerProvider, globalCiceroneHolderProvider, sharedMediaPageViewModelProvider, adapterProvider);
  }

  /**
   * Each call reads all eight providers again, so two injected fragments share an object only
   * where that provider itself caches. The base-class fields are assigned first and the
   * LinksFragment fields last.
   */
  @Override
  public void injectMembers(LinksFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    SharedMediaPageFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    SharedMediaPageFragment_MembersInjector.injectFeatureToggleManager(instance, featureToggleManagerProvider.get());
    SharedMediaPageFragment_MembersInjector.injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
    injectViewModel(instance, sharedMediaPageViewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation records the exact field this helper writes. Assigning it directly from here
   * requires that field to be visible in this package, so it cannot be private.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.fragments.links.LinksFragment.viewModel")
  public static void injectViewModel(LinksFragment instance,
      SharedMediaPageViewModel viewModel) {
    // No null check: whatever the caller passes, including null, is stored as it is.
    instance.viewModel = viewModel;
  }

  /**
   * Works the same way as injectViewModel, for the list adapter; it overwrites any adapter already
   * set on the fragment.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.fragments.links.LinksFragment.adapter")
  public static void injectAdapter(LinksFragment instance, SharedMediaRvAdapter adapter) {
    instance.adapter = adapter;
  }
}
