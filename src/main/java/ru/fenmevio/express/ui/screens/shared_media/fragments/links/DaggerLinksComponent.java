/*
 * Wires the links page of the shared-media screen. A builder collects a LinksModule and a
 * SubFeatureLinksDeps. The built component turns deps accessors into Provider objects and wraps
 * three module-made objects in caching providers, so each is created at most once per component: a
 * permissions helper, the page view model and the list adapter. Calling inject on a LinksFragment
 * then fills its base-class fields, its shared-media page fields and its own view model and
 * adapter fields, in that order. The provider wrappers built during setup call into the deps
 * object only when read.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel;

@DaggerGenerated
public final class DaggerLinksComponent {
  /**
   * Returns a fresh builder each time; both inputs must be set on it before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the two required inputs. Setting one twice keeps the last value, and apart
   * from the setters' non-null check nothing is validated until build.
   */
  public static final class Builder {
    public LinksModule linksModule;

    public SubFeatureLinksDeps subFeatureLinksDeps;

    public Builder linksModule(LinksModule linksModule) {
      // checkNotNull rejects a null module at once with a NullPointerException. A null is
      // therefore never stored, and only a field that was never set can fail in build.
      this.linksModule = Preconditions.checkNotNull(linksModule);
      return this;
    }

    public Builder subFeatureLinksDeps(SubFeatureLinksDeps subFeatureLinksDeps) {
      this.subFeatureLinksDeps = Preconditions.checkNotNull(subFeatureLinksDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class of an input still
     * unset. The module is checked first, so forgetting both inputs reports the module.
     */
    public LinksComponent build() {
      Preconditions.checkBuilderRequirement(linksModule, LinksModule.class);
      Preconditions.checkBuilderRequirement(subFeatureLinksDeps, SubFeatureLinksDeps.class);
      // Each build creates a separate component with its own cached objects. Two components built
      // from the same inputs do not share a view model, adapter or permissions helper.
      return new LinksComponentImpl(linksModule, subFeatureLinksDeps);
    }
  }

  /**
   * Holds one Provider per binding for the lifetime of the component; the provider fields are
   * filled once in initialize and afterwards only read.
   */
  public static final class LinksComponentImpl implements LinksComponent {
    /**
     * Kept so injectLinksFragment can ask the deps object directly for bindings that have no
     * provider field in this class.
     */
    public final SubFeatureLinksDeps subFeatureLinksDeps;

    /**
     * Supplies the PermissionsHelper. It is cached, so every fragment injected by this component
     * receives the same helper.
     */
    public Provider<PermissionsHelper> provideLinksFragmentProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<AttachmentsDao> attachmentsDaoProvider;

    public Provider<AttachmentLoader> attachmentLoaderProvider;

    public Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

    public Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

    public Provider<SharedMediaInteractor> sharedMediaInteractorProvider;

    public Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    /**
     * Cached per component: the first read builds the view model from the module and eleven
     * providers. Later reads, including those made by later inject calls, return that same object.
     */
    public Provider<SharedMediaPageViewModel> provideShareMediaFragmentPresenter$app_fenmevioMasterReleaseProvider;

    public Provider<LocaleProvider> localeProvider;

    public Provider<SharedMediaRvAdapter> provideLinksRvAdapter$app_fenmevioMasterReleaseProvider;

    public LinksComponentImpl(LinksModule linksModule,
        SubFeatureLinksDeps subFeatureLinksDepsParam) {

      // Assigned before initialize runs so the field is already set when any injection reads it;
      // initialize itself works from the parameter.
      this.subFeatureLinksDeps = subFeatureLinksDepsParam;
      initialize(linksModule, subFeatureLinksDepsParam);

    }

    private void initialize(final LinksModule linksModule,
        final SubFeatureLinksDeps subFeatureLinksDepsParam) {
      // Fragment-scoped bindings are cached through DoubleCheck.
      this.provideLinksFragmentProvider = DoubleCheck.provider(LinksModule_PermissionsHelperFactory.create(linksModule));
      // Each wrapper below only stores the deps object and calls the matching deps accessor on
      // every get. These bindings are therefore not cached by the component.
      this.attachmentFileSaverProvider = new AttachmentFileSaverProvider(subFeatureLinksDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(subFeatureLinksDepsParam);
      this.chatStarterProvider = new ChatStarterProvider(subFeatureLinksDepsParam);
      this.attachmentsDaoProvider = new AttachmentsDaoProvider(subFeatureLinksDepsParam);
      this.attachmentLoaderProvider = new AttachmentLoaderProvider(subFeatureLinksDepsParam);
      this.attachmentLoadStarterProvider = new AttachmentLoadStarterProvider(subFeatureLinksDepsParam);
      this.attachmentLoaderInteractorProvider = new AttachmentLoaderInteractorProvider(subFeatureLinksDepsParam);
      this.attachmentLoadEventBusProvider = new AttachmentLoadEventBusProvider(subFeatureLinksDepsParam);
      this.sharedMediaInteractorProvider = new SharedMediaInteractorProvider(subFeatureLinksDepsParam);
      this.fileHelperProvider = new FileHelperProvider(subFeatureLinksDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(subFeatureLinksDepsParam);
      // Every provider passed here must already be assigned above, because the field values are
      // read as arguments at this point. Moving any wrapper assignment below this line would pass
      // null into the view model factory.
      this.provideShareMediaFragmentPresenter$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(LinksModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory.create(linksModule, chatsDaoProvider, attachmentsDaoProvider, chatStarterProvider, attachmentLoaderProvider, attachmentLoadStarterProvider, attachmentLoaderInteractorProvider, attachmentLoadEventBusProvider, sharedMediaInteractorProvider, fileHelperProvider, attachmentFileSaverProvider, connectionInteractorProvider));
      // Assigned before the adapter line for the same reason: the adapter factory receives this
      // field's value as it stands at that moment.
      this.localeProvider = new LocaleProviderProvider(subFeatureLinksDepsParam);
      this.provideLinksRvAdapter$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(LinksModule_ProvideLinksRvAdapter$app_fenmevioMasterReleaseFactory.create(linksModule, localeProvider));
    }

    @Override
    public void inject(LinksFragment linksFragment) {
      injectLinksFragment(linksFragment);
    }

    /**
     * The deps accessors are called afresh for every injection, while the permissions helper, view
     * model and adapter come from cached providers. If a deps accessor returns null,
     * checkNotNullFromComponent throws before the later fields are set, leaving the fragment
     * partly injected.
     */
    private LinksFragment injectLinksFragment(LinksFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.buildConfigProvider()));
      SharedMediaPageFragment_MembersInjector.injectPermissionsHelper(instance, provideLinksFragmentProvider.get());
      SharedMediaPageFragment_MembersInjector.injectFeatureToggleManager(instance, Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.featureToggleManager()));
      SharedMediaPageFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.globalCiceroneHolder()));
      LinksFragment_MembersInjector.injectViewModel(instance, provideShareMediaFragmentPresenter$app_fenmevioMasterReleaseProvider.get());
      LinksFragment_MembersInjector.injectAdapter(instance, provideLinksRvAdapter$app_fenmevioMasterReleaseProvider.get());
      // Returned only for chaining; inject ignores the value.
      return instance;
    }

    /**
     * Adapts one deps accessor to the Provider interface; the nested classes below repeat this
     * pattern for other accessors.
     */
    public static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public AttachmentFileSaverProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        // checkNotNullFromComponent throws a NullPointerException when the deps object returns
        // null, so a missing binding fails at the point it is first read.
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.attachmentFileSaver());
      }
    }

    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public ChatsDaoProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.chatsDao());
      }
    }

    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public ChatStarterProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.chatStarter());
      }
    }

    public static final class AttachmentsDaoProvider implements Provider<AttachmentsDao> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public AttachmentsDaoProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public AttachmentsDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.attachmentsDao());
      }
    }

    public static final class AttachmentLoaderProvider implements Provider<AttachmentLoader> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public AttachmentLoaderProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public AttachmentLoader get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.attachmentLoader());
      }
    }

    public static final class AttachmentLoadStarterProvider implements Provider<AttachmentLoadStarter> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public AttachmentLoadStarterProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public AttachmentLoadStarter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.attachmentLoadStarter());
      }
    }

    public static final class AttachmentLoaderInteractorProvider implements Provider<AttachmentLoaderInteractor> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public AttachmentLoaderInteractorProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public AttachmentLoaderInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.attachmentLoaderInteractor());
      }
    }

    public static final class AttachmentLoadEventBusProvider implements Provider<AttachmentLoadEventBus> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public AttachmentLoadEventBusProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public AttachmentLoadEventBus get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.attachmentLoadEventBus());
      }
    }

    public static final class SharedMediaInteractorProvider implements Provider<SharedMediaInteractor> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public SharedMediaInteractorProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public SharedMediaInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.sharedMediaInteractor());
      }
    }

    public static final class FileHelperProvider implements Provider<FileHelper> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public FileHelperProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.fileHelper());
      }
    }

    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public ConnectionInteractorProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.connectionInteractor());
      }
    }

    /**
     * Feeds only the adapter factory, and it is the last wrapper created in initialize.
     */
    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final SubFeatureLinksDeps subFeatureLinksDeps;

      public LocaleProviderProvider(SubFeatureLinksDeps subFeatureLinksDeps) {
        this.subFeatureLinksDeps = subFeatureLinksDeps;
      }

      @Override
      public LocaleProvider get() {
        // In practice this is read at most once per component, because its only consumer is the
        // cached adapter provider.
        return Preconditions.checkNotNullFromComponent(subFeatureLinksDeps.localeProvider());
      }
    }
  }
}
