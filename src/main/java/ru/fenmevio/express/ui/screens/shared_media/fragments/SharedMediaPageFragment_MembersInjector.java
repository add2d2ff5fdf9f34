/*
 * Fills the dependency fields of an existing SharedMediaPageFragment from six javax.inject
 * providers held since construction. injectMembers first sets the three fields owned by the base
 * MVI fragment through BaseMviFragment_MembersInjector. It then sets the three fields declared on
 * SharedMediaPageFragment through this class's own static setters. Those setters are shared:
 * FilesFragment_MembersInjector and the files component call them directly to fill the same fields
 * on a FilesFragment.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments;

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

/**
 * A Dagger MembersInjector only assigns fields on an instance that already exists; it never
 * constructs the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class SharedMediaPageFragment_MembersInjector implements MembersInjector<SharedMediaPageFragment> {
  /**
   * Providers are stored, not resolved. get() is called once per provider on every injectMembers
   * call, so whether two fragments share an object depends on the provider passed in.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public SharedMediaPageFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  /**
   * Static factory that just forwards to the constructor. It adds no checks, so a null provider
   * only fails when injectMembers calls get() on it.
   */
  public static MembersInjector<SharedMediaPageFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new SharedMediaPageFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, permissionsHelperProvider, featureToggleManagerProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(SharedMediaPageFragment instance) {
    // Base-class fields are set first, so the superclass part is filled before the page fields. If
    // any provider throws, every field after it stays unset.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectFeatureToggleManager(instance, featureToggleManagerProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Writes the field directly, so SharedMediaPageFragment.permissionsHelper cannot be private. The
   * annotation records the fully qualified field this setter targets; the other two setters below
   * work the same way.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment.permissionsHelper")
  public static void injectPermissionsHelper(SharedMediaPageFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment.featureToggleManager")
  public static void injectFeatureToggleManager(SharedMediaPageFragment instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(SharedMediaPageFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
