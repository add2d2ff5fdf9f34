/*
 * Builds the object graph for the full-screen media screen and fills the fields of a
 * FullScreenMediaActivity. A caller sets a FullScreenImageModule and a FeatureFullScreenImageDeps
 * on the Builder. build() checks both and creates FullScreenImageComponentImpl, whose initialize()
 * wires one cached provider for the view model and one for the PermissionsHelper. The view model's
 * fifteen inputs come through small Provider adapters, each reading one method of the deps object.
 * inject() copies base-activity services straight from the deps, plus the two cached objects, into
 * the activity, so every activity injected by the same component gets the same view model and
 * PermissionsHelper.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFullScreenImageComponent {
  // Private so the component is reached only through builder(); the outer class holds no state of
  // its own.
  private DaggerFullScreenImageComponent() {
  }

  // Returns a fresh Builder on each call, so separate callers never share half-filled settings.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs; both start null, and build() refuses to go on until each has
  // been set.
  public static final class Builder {
    private FullScreenImageModule fullScreenImageModule;

    private FeatureFullScreenImageDeps featureFullScreenImageDeps;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than failing later in build(). A
     * second call simply replaces the earlier module, and the same builder is returned so calls
     * can be chained.
     */
    public Builder fullScreenImageModule(FullScreenImageModule fullScreenImageModule) {
      this.fullScreenImageModule = Preconditions.checkNotNull(fullScreenImageModule);
      return this;
    }

    /**
     * Same contract as the module setter: null throws immediately, a repeated call overwrites, and
     * the builder is returned for chaining.
     */
    public Builder featureFullScreenImageDeps(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
      this.featureFullScreenImageDeps = Preconditions.checkNotNull(featureFullScreenImageDeps);
      return this;
    }

    /**
     * Checks both inputs before constructing anything. If either setter was never called,
     * checkBuilderRequirement throws an IllegalStateException naming the missing class, so a
     * component never exists with a null module or deps. Each call creates a new component with
     * its own caches.
     */
    public FullScreenImageComponent build() {
      Preconditions.checkBuilderRequirement(fullScreenImageModule, FullScreenImageModule.class);
      Preconditions.checkBuilderRequirement(featureFullScreenImageDeps, FeatureFullScreenImageDeps.class);
      return new FullScreenImageComponentImpl(fullScreenImageModule, featureFullScreenImageDeps);
    }
  }

  // Holds the wiring for one component instance. Its caches live exactly as long as this object,
  // so the lifetime of the view model and PermissionsHelper follows the lifetime of the component
  // the caller keeps.
  private static final class FullScreenImageComponentImpl implements FullScreenImageComponent {
    /**
     * Kept because inject() reads the base-activity services and the feature toggle manager from
     * it on every call instead of caching them.
     */
    private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

    /**
     * Wrapped in DoubleCheck, so the first get() runs the module's factory and every later call
     * returns that same view model.
     */
    private Provider<FullScreenMediaViewModel> fullScreenMediaViewModelProvider;

    /**
     * Cached the same way as the view model; the module is asked for a PermissionsHelper at most
     * once per component.
     */
    private Provider<PermissionsHelper> permissionsHelperProvider;

    private FullScreenImageComponentImpl(FullScreenImageModule fullScreenImageModuleParam,
        FeatureFullScreenImageDeps featureFullScreenImageDepsParam) {

      this.featureFullScreenImageDeps = featureFullScreenImageDepsParam;
      // All providers are created here in the constructor, so they exist before any inject() call;
      // at this point nothing is read from the deps, only wrapped.
      initialize(fullScreenImageModuleParam, featureFullScreenImageDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FullScreenImageModule fullScreenImageModuleParam,
        final FeatureFullScreenImageDeps featureFullScreenImageDepsParam) {
      // Builds the view-model provider lazily: each adapter only remembers the deps object and
      // reads nothing until the first get(). DoubleCheck then calls the factory once, which calls
      // get() on all fifteen adapters in the argument order shown and passes the results to the
      // module's fullScreenImageViewModel method. If any deps method returns null,
      // checkNotNullFromComponent throws a NullPointerException and nothing is cached, so the next
      // get() tries again from the start.
      this.fullScreenMediaViewModelProvider = DoubleCheck.provider(FullScreenImageModule_FullScreenImageViewModelFactory.create(fullScreenImageModuleParam, new FileHelperProvider(featureFullScreenImageDepsParam), new UserStateProviderSupplier(featureFullScreenImageDepsParam), new AttachmentLoaderInteractorProvider(featureFullScreenImageDepsParam), new AttachmentLoadEventBusProvider(featureFullScreenImageDepsParam), new AttachmentFileSaverProvider(featureFullScreenImageDepsParam), new ChatStarterProvider(featureFullScreenImageDepsParam), new ChatsDaoProvider(featureFullScreenImageDepsParam), new ConnectionInteractorProvider(featureFullScreenImageDepsParam), new GetEventsInteractorProvider(featureFullScreenImageDepsParam), new MessagesDaoProvider(featureFullScreenImageDepsParam), new AttachmentsDaoProvider(featureFullScreenImageDepsParam), new ChatMediaInteractorProvider(featureFullScreenImageDepsParam), new ProfilesInteractorProvider(featureFullScreenImageDepsParam), new SendMessageInteractorProvider(featureFullScreenImageDepsParam), new EventInfoRequestHelperProvider(featureFullScreenImageDepsParam)));
      // The PermissionsHelper factory needs only the module, so this provider takes no deps
      // adapters.
      this.permissionsHelperProvider = DoubleCheck.provider(FullScreenImageModule_PermissionHelperFactory.create(fullScreenImageModuleParam));
    }

    /**
     * The single entry point for filling an activity; the helper's return value is dropped because
     * the fields are set on the same object that was passed in.
     */
    @Override
    public void inject(FullScreenMediaActivity fullScreenImageActivity) {
      injectFullScreenMediaActivity(fullScreenImageActivity);
    }

    /**
     * Sets the base-class fields first and the activity's own fields after. The view-model get()
     * below is what triggers its one-time creation, so the first injection pays the cost of
     * fetching all fifteen dependencies.
     */
    private FullScreenMediaActivity injectFullScreenMediaActivity(
        FullScreenMediaActivity instance) {
      // These five services are read from the deps on each injection and not cached here; a null
      // from any of them throws a NullPointerException before the activity's own fields are set.
      BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.themeManager()));
      FullScreenMediaActivity_MembersInjector.injectViewModel(instance, fullScreenMediaViewModelProvider.get());
      FullScreenMediaActivity_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      // Like the base services, the feature toggle manager is read from the deps on each injection
      // rather than cached.
      FullScreenMediaActivity_MembersInjector.injectFeatureToggleManager(instance, Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.featureToggleManager()));
      return instance;
    }

    /**
     * Each adapter below turns one deps method into a Provider so the view-model factory can
     * accept it. get() asks the deps on every call; any caching comes only from the DoubleCheck
     * around the view-model provider.
     */
    private static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      AttachmentFileSaverProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        // A null from the deps becomes a NullPointerException here instead of reaching the view
        // model.
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.attachmentFileSaver());
      }
    }

    private static final class AttachmentLoadEventBusProvider implements Provider<AttachmentLoadEventBus> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      AttachmentLoadEventBusProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public AttachmentLoadEventBus get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.attachmentLoadEventBus());
      }
    }

    private static final class AttachmentLoaderInteractorProvider implements Provider<AttachmentLoaderInteractor> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      AttachmentLoaderInteractorProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public AttachmentLoaderInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.attachmentLoaderInteractor());
      }
    }

    private static final class AttachmentsDaoProvider implements Provider<AttachmentsDao> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      AttachmentsDaoProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public AttachmentsDao get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.attachmentsDao());
      }
    }

    private static final class ChatMediaInteractorProvider implements Provider<ChatMediaInteractor> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      ChatMediaInteractorProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public ChatMediaInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.chatMediaInteractor());
      }
    }

    private static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      ProfilesInteractorProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.profilesInteractor());
      }
    }

    private static final class SendMessageInteractorProvider implements Provider<SendMessageInteractor> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      SendMessageInteractorProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public SendMessageInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.sendMessageInteractor());
      }
    }

    private static final class EventInfoRequestHelperProvider implements Provider<EventInfoRequestHelper> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      EventInfoRequestHelperProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public EventInfoRequestHelper get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.eventInfoRequestHelper());
      }
    }

    /**
     * Stores only the deps reference; the DAO is looked up when get() runs, not when the adapter
     * is built.
     */
    private static final class MessagesDaoProvider implements Provider<MessagesDao> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      MessagesDaoProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public MessagesDao get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.messagesDao());
      }
    }

    private static final class GetEventsInteractorProvider implements Provider<GetEventsInteractor> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      GetEventsInteractorProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public GetEventsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.getEventsInteractor());
      }
    }

    private static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      ConnectionInteractorProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.connectionInteractor());
      }
    }

    private static final class ChatsDaoProvider implements Provider<ChatsDao> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      ChatsDaoProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.chatsDao());
      }
    }

    private static final class ChatStarterProvider implements Provider<ChatStarter> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      ChatStarterProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.chatStarter());
      }
    }

    private static final class FileHelperProvider implements Provider<FileHelper> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      FileHelperProvider(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.fileHelper());
      }
    }

    /**
     * Follows the same pattern as the other adapters, reading userStateProvider() from the deps on
     * each get().
     */
    private static final class UserStateProviderSupplier implements Provider<UserStateProvider> {
      private final FeatureFullScreenImageDeps featureFullScreenImageDeps;

      UserStateProviderSupplier(FeatureFullScreenImageDeps featureFullScreenImageDeps) {
        this.featureFullScreenImageDeps = featureFullScreenImageDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenImageDeps.userStateProvider());
      }
    }
  }
}
