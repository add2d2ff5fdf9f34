/*
 * Builds MediaComponent for the media page. The Builder collects MediaModule and
 * SubFeatureMediaDeps, and MediaComponentImpl sets up providers for the permissions helper, view
 * model and adapter in initialize, before any inject call. inject fills a MediaFragment's fields
 * from these providers and from values read straight off SubFeatureMediaDeps. The view model comes
 * from the media module's provide method through its factory, fed with eleven dependencies from
 * SubFeatureMediaDeps.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel;

/**
 * Entry point for assembling the media screen's component; start from builder(). Built the same
 * way as DaggerFilesComponent for the files screen.
 */
@DaggerGenerated
public final class DaggerMediaComponent {
  /**
   * Each call returns a new, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both the module and the dependency interface are required; build() throws
   * IllegalStateException if either was never set.
   */
  public static final class Builder {
    public MediaModule mediaModule;

    public SubFeatureMediaDeps subFeatureMediaDeps;

    public Builder() {
    }

    public Builder mediaModule(MediaModule mediaModule) {
      // checkNotNull rejects a null argument right here with a NullPointerException, so a null
      // never reaches build(); calling the setter twice keeps the last value.
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder subFeatureMediaDeps(SubFeatureMediaDeps subFeatureMediaDeps) {
      this.subFeatureMediaDeps = Preconditions.checkNotNull(subFeatureMediaDeps);
      return this;
    }

    /**
     * Each build() makes a new MediaComponentImpl, so scoped objects are shared within one
     * component only, not across components built from the same Builder.
     */
    public MediaComponent build() {
      Preconditions.checkBuilderRequirement(mediaModule, MediaModule.class);
      Preconditions.checkBuilderRequirement(subFeatureMediaDeps, SubFeatureMediaDeps.class);
      return new MediaComponentImpl(mediaModule, subFeatureMediaDeps);
    }
  }

  /**
   * The permissions helper, view model and adapter are created once per component (FragmentScope)
   * and shared by every inject call on it; every other dependency is read from SubFeatureMediaDeps
   * on each get().
   */
  public static final class MediaComponentImpl implements MediaComponent {
    public final SubFeatureMediaDeps subFeatureMediaDeps;

    public Provider<PermissionsHelper> permissionsHelperProvider;

    public Provider<SharedMediaPageViewModel> provideShareMediaFragmentPresenterProvider;

    public Provider<SharedMediaRvAdapter> provideMediaRvAdapterProvider;

    /**
     * The deps are kept because injectMediaFragment reads them on every inject; the module is used
     * only by initialize and is not stored.
     */
    public MediaComponentImpl(MediaModule mediaModuleParam,
        SubFeatureMediaDeps subFeatureMediaDepsParam) {
      this.subFeatureMediaDeps = subFeatureMediaDepsParam;
      initialize(mediaModuleParam, subFeatureMediaDepsParam);
    }

    private void initialize(final MediaModule mediaModuleParam,
        final SubFeatureMediaDeps deps) {
      // The helper is made on the first get() and then reused; DoubleCheck makes that first
      // creation happen once even with concurrent callers.
      this.permissionsHelperProvider = DoubleCheck.provider(
          () -> mediaModuleParam.permissionsHelper());
      // The eleven lambdas read SubFeatureMediaDeps only when the factory's get() runs, which
      // DoubleCheck allows once. Each dependency of the view model is therefore fetched once per
      // component, and none may be null.
      this.provideShareMediaFragmentPresenterProvider = DoubleCheck.provider(
          MediaModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory.create(
              mediaModuleParam,
              () -> Preconditions.checkNotNullFromComponent(deps.chatsDao()),
              () -> Preconditions.checkNotNullFromComponent(deps.attachmentsDao()),
              () -> Preconditions.checkNotNullFromComponent(deps.chatStarter()),
              () -> Preconditions.checkNotNullFromComponent(deps.attachmentLoader()),
              () -> Preconditions.checkNotNullFromComponent(deps.attachmentLoadStarter()),
              () -> Preconditions.checkNotNullFromComponent(deps.attachmentLoaderInteractor()),
              () -> Preconditions.checkNotNullFromComponent(deps.attachmentLoadEventBus()),
              () -> Preconditions.checkNotNullFromComponent(deps.sharedMediaInteractor()),
              () -> Preconditions.checkNotNullFromComponent(deps.fileHelper()),
              () -> Preconditions.checkNotNullFromComponent(deps.attachmentFileSaver()),
              () -> Preconditions.checkNotNullFromComponent(deps.connectionInteractor())));
      // The locale provider is likewise read only when the adapter is first requested.
      this.provideMediaRvAdapterProvider = DoubleCheck.provider(
          () -> mediaModuleParam.provideMediaRvAdapter$app_fenmevioMasterRelease(
              Preconditions.checkNotNullFromComponent(deps.localeProvider())));
    }

    @Override
    public void inject(MediaFragment mediaFragment) {
      // The returned fragment is dropped; inject only fills its fields.
      injectMediaFragment(mediaFragment);
    }

    /**
     * Fields are set in the same order as for the files screen: base MVI fields, then
     * SharedMediaPageFragment fields, then MediaFragment's own.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      // These values are read from SubFeatureMediaDeps on each inject and are not cached;
      // checkNotNullFromComponent throws a NullPointerException if deps returns null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureMediaDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureMediaDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureMediaDeps.buildConfigProvider()));
      SharedMediaPageFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      SharedMediaPageFragment_MembersInjector.injectFeatureToggleManager(instance, Preconditions.checkNotNullFromComponent(subFeatureMediaDeps.featureToggleManager()));
      SharedMediaPageFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(subFeatureMediaDeps.globalCiceroneHolder()));
      // The view model goes through its setter, while the adapter is written straight to the
      // field. Both come from scoped providers, so the first inject creates them.
      instance.setViewModel(provideShareMediaFragmentPresenterProvider.get());
      instance.adapter = provideMediaRvAdapterProvider.get();
      return instance;
    }
  }
}
