/*
 * Builds the shared-media dependency graph: a Builder collects a SharedMediaModule and a
 * FeatureSharedMediaDeps, and build turns them into a SharedMediaComponentImpl. The implementation
 * makes the view model and pager adapter from the module, each cached so that one component hands
 * out the same instance every time. Everything else is taken from the deps object. inject writes
 * the base-fragment fields from the deps and the fragment's own fields from the cached providers.
 * The remaining methods re-expose each dependency by forwarding to the deps, with a null check on
 * every call.
 */
package ru.fenmevio.express.ui.screens.shared_media;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;

@DaggerGenerated
public final class DaggerSharedMediaComponent {
  /**
   * Returns a fresh Builder on each call; both of its setters must be used before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class SharedMediaComponentImpl implements SharedMediaComponent {
    /**
     * Wrapped in DoubleCheck in the constructor, so the module's provide method runs at most once
     * per component and every later get returns that first view model.
     */
    public Provider<SharedMediaViewModel> sharedMediaViewModelProvider;

    public Provider<SharedMediaPagerAdapter> sharedMediaPagerAdapterProvider;

    /**
     * Every dependency other than the two module-made ones is read from this object on demand; the
     * component stores none of the values it returns.
     */
    public final FeatureSharedMediaDeps featureSharedMediaDeps;

    public SharedMediaComponentImpl(SharedMediaModule sharedMediaModuleParam,
        FeatureSharedMediaDeps featureSharedMediaDepsParam) {
      this.featureSharedMediaDeps = featureSharedMediaDepsParam;
      // Caching is added here, not in the factory. Building two components therefore yields two
      // separate view models and two separate pager adapters.
      this.sharedMediaViewModelProvider = DoubleCheck.provider(SharedMediaModule_ProvideSharedMediaPresenterFactory.create(sharedMediaModuleParam));
      this.sharedMediaPagerAdapterProvider = DoubleCheck.provider(SharedMediaModule_ProvideSharedMediaPagerAdapterFactory.create(sharedMediaModuleParam));
    }

    @Override
    public void inject(SharedMediaFragment fragment) {
      // Base-fragment fields come straight from the deps each time inject runs and are checked for
      // null. The view model and adapter come from the cached providers, so two fragments injected
      // through one component get the same view model and adapter.
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.buildConfigProvider()));
      SharedMediaFragment_MembersInjector.injectViewModel(fragment, sharedMediaViewModelProvider.get());
      SharedMediaFragment_MembersInjector.injectAdapter(fragment, sharedMediaPagerAdapterProvider.get());
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      // A null from the deps raises a NullPointerException naming the component as its source. The
      // same check repeats on every call, and nothing is cached.
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.viewErrorShare());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.appScreens());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.buildConfigProvider());
    }

    @Override
    public SharedMediaInteractor sharedMediaInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.sharedMediaInteractor());
    }

    @Override
    public AttachmentLoaderInteractor attachmentLoaderInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.attachmentLoaderInteractor());
    }

    @Override
    public AttachmentsDao attachmentsDao() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.attachmentsDao());
    }

    @Override
    public AttachmentLoader attachmentLoader() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.attachmentLoader());
    }

    @Override
    public LocaleProvider localeProvider() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.localeProvider());
    }

    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.childHostManager());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.globalCiceroneHolder());
    }

    @Override
    public AttachmentFileSaver attachmentFileSaver() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.attachmentFileSaver());
    }

    @Override
    public FileHelper fileHelper() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.fileHelper());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.themeManager());
    }

    @Override
    public AttachmentLoadEventBus attachmentLoadEventBus() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.attachmentLoadEventBus());
    }

    @Override
    public ConnectionInteractor connectionInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.connectionInteractor());
    }

    @Override
    public FeatureToggleManager featureToggleManager() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.featureToggleManager());
    }

    @Override
    public SettingsInteractor settingsInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.settingsInteractor());
    }

    @Override
    public ChatsDao chatsDao() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.chatsDao());
    }

    @Override
    public ChatStarter chatStarter() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.chatStarter());
    }

    /**
     * Like the other forwarding methods, this returns whatever the deps return at call time, so a
     * deps object that hands out new instances yields a new one per call.
     */
    @Override
    public AttachmentLoadStarter attachmentLoadStarter() {
      return Preconditions.checkNotNullFromComponent(featureSharedMediaDeps.attachmentLoadStarter());
    }
  }

  /**
   * Holds the two required inputs until build. Both fields start null and stay null until their
   * setter runs.
   */
  public static final class Builder {
    public SharedMediaModule sharedMediaModule;

    public FeatureSharedMediaDeps featureSharedMediaDeps;

    public Builder() {
    }

    public Builder sharedMediaModule(SharedMediaModule sharedMediaModule) {
      // A null module is rejected at once with a NullPointerException, so build only has to check
      // whether each setter was called.
      this.sharedMediaModule = Preconditions.checkNotNull(sharedMediaModule);
      return this;
    }

    public Builder featureSharedMediaDeps(FeatureSharedMediaDeps featureSharedMediaDeps) {
      this.featureSharedMediaDeps = Preconditions.checkNotNull(featureSharedMediaDeps);
      return this;
    }

    public SharedMediaComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing class.
      // With both inputs present, each call creates a new component with its own cached view model
      // and adapter.
      Preconditions.checkBuilderRequirement(sharedMediaModule, SharedMediaModule.class);
      Preconditions.checkBuilderRequirement(featureSharedMediaDeps, FeatureSharedMediaDeps.class);
      return new SharedMediaComponentImpl(sharedMediaModule, featureSharedMediaDeps);
    }
  }
}
