/*
 * Wires the message-info screen. A Builder collects a MessageInfoModule and a
 * FeatureMessageInfoDeps, and build() checks that both are set before creating
 * MessageInfoComponentImpl. The component wraps each dependency exposed by FeatureMessageInfoDeps
 * in a small Provider that calls the matching accessor on every get() and rejects null. It then
 * feeds those providers and the module into the view model factory, wrapped in DoubleCheck so the
 * view model is built at most once per component. inject() then fills a MessageInfoFragment, so
 * the order of calls is: builder setters, build(), then inject.
 */
package ru.fenmevio.express.ui.screens.message_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessageInfoComponent {
  // Returns a fresh Builder on each call; builders share no state, so each chain of setters yields
  // its own independent component.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build() refuses to continue while it is still null.
     */
    public MessageInfoModule messageInfoModule;

    /**
     * Same rule as the module field: it must be set through its setter before build(), or build()
     * throws.
     */
    public FeatureMessageInfoDeps featureMessageInfoDeps;

    public Builder() {
    }

    public Builder messageInfoModule(MessageInfoModule messageInfoModule) {
      // checkNotNull throws at once on a null argument, so a null never reaches the field; the
      // only way to leave it unset is to skip the call, which then makes build() fail.
      this.messageInfoModule = Preconditions.checkNotNull(messageInfoModule);
      return this;
    }

    public Builder featureMessageInfoDeps(FeatureMessageInfoDeps featureMessageInfoDeps) {
      this.featureMessageInfoDeps = Preconditions.checkNotNull(featureMessageInfoDeps);
      return this;
    }

    public MessageInfoComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the setter was
      // never called. The module is checked first, so if both are missing the error names
      // MessageInfoModule.
      Preconditions.checkBuilderRequirement(messageInfoModule, MessageInfoModule.class);
      Preconditions.checkBuilderRequirement(featureMessageInfoDeps, FeatureMessageInfoDeps.class);
      // Each build() creates a new component, and with it a new view model cache, so two
      // components never share a view model.
      return new MessageInfoComponentImpl(messageInfoModule, featureMessageInfoDeps);
    }
  }

  // Holds the dependency graph for one message-info screen; the only public entry point for
  // callers is inject().
  public static final class MessageInfoComponentImpl implements MessageInfoComponent {
    /**
     * Kept so that inject-time lookups, which read deps directly rather than through a Provider
     * field, can reach it after the constructor returns.
     */
    public final FeatureMessageInfoDeps featureMessageInfoDeps;

    /**
     * This field and the other per-dependency Provider fields below delegate to
     * featureMessageInfoDeps on every get() and cache nothing themselves; they exist to feed the
     * view model factory.
     */
    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<MessagesDao> messagesDaoProvider;

    public Provider<MessagesStatusesDao> messagesStatusesDaoProvider;

    public Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

    public Provider<EventDbToStateMapper> eventDbToStateMapperProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider;

    public Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<StickersDao> stickersDaoProvider;

    public Provider<SendMessageInteractor> sendMessageInteractorProvider;

    public Provider<FeatureToggleManager> featureToggleManagerProvider;

    /**
     * A caching provider: the first get() builds the view model, and later calls return that same
     * instance for the lifetime of this component.
     */
    public Provider<MessageInfoViewModel> messageInfoViewModel;

    public MessageInfoComponentImpl(MessageInfoModule messageInfoModuleParam,
        FeatureMessageInfoDeps featureMessageInfoDepsParam) {
      // The field is assigned before initialize() so that it is already set when inject() reads it
      // later; initialize itself only uses the parameter.
      this.featureMessageInfoDeps = featureMessageInfoDepsParam;
      initialize(messageInfoModuleParam, featureMessageInfoDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageInfoModule messageInfoModuleParam,
        final FeatureMessageInfoDeps featureMessageInfoDepsParam) {
      // The providers are only constructed here; nothing is fetched from deps yet, because each
      // accessor runs only when its provider's get() is called.
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(featureMessageInfoDepsParam);
      this.messagesDaoProvider = new MessagesDaoProvider(featureMessageInfoDepsParam);
      this.messagesStatusesDaoProvider = new MessagesStatusesDaoProvider(featureMessageInfoDepsParam);
      this.phoenixEventSenderGatewayProvider = new PhoenixEventSenderGatewayProvider(featureMessageInfoDepsParam);
      this.eventDbToStateMapperProvider = new EventDbToStateMapperProvider(featureMessageInfoDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(featureMessageInfoDepsParam);
      this.chatBackgroundInteractorProvider = new ChatBackgroundInteractorProvider(featureMessageInfoDepsParam);
      this.messagesWithStickerInteractorProvider = new MessagesWithStickerInteractorProvider(featureMessageInfoDepsParam);
      this.userStateProviderProvider = new UserStateProviderProvider(featureMessageInfoDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(featureMessageInfoDepsParam);
      this.stickersDaoProvider = new StickersDaoProvider(featureMessageInfoDepsParam);
      this.sendMessageInteractorProvider = new SendMessageInteractorProvider(featureMessageInfoDepsParam);
      this.featureToggleManagerProvider = new FeatureToggleManagerProvider(featureMessageInfoDepsParam);
      // DoubleCheck.provider makes the factory's get() run once, under double-checked locking.
      // Without it, every inject would build a new view model with fresh dependency lookups. The
      // arguments are passed positionally, so their order must match the factory's create
      // signature.
      this.messageInfoViewModel = DoubleCheck.provider(MessageInfoModule_ProvideMessageInfoViewModelFactory.create(messageInfoModuleParam, chatMembersDaoProvider, messagesDaoProvider, messagesStatusesDaoProvider, phoenixEventSenderGatewayProvider, eventDbToStateMapperProvider, profilesInteractorProvider, chatBackgroundInteractorProvider, messagesWithStickerInteractorProvider, userStateProviderProvider, chatsDaoProvider, stickersDaoProvider, sendMessageInteractorProvider, featureToggleManagerProvider));
    }

    @Override
    public void inject(MessageInfoFragment fragment) {
      // The helper's return value is dropped because injection works by writing fields on the
      // given fragment.
      injectMessageInfoFragment(fragment);
    }

    private MessageInfoFragment injectMessageInfoFragment(MessageInfoFragment instance) {
      // The base-class fields are set first. Each deps result passes through
      // checkNotNullFromComponent, which throws NullPointerException if the dependency supplied
      // null, so the fragment never receives a null here.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.buildConfigProvider()));
      MessageInfoFragment_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.localeProvider()));
      // This value is not null-checked again, because the factory already rejects a null from the
      // module. Fragments injected by the same component, or one fragment injected twice, all
      // receive the same view model instance.
      MessageInfoFragment_MembersInjector.injectViewModel(instance, messageInfoViewModel.get());
      MessageInfoFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Adapts one deps accessor into a Provider. The other nested provider classes below follow the
     * same shape, each for its own type and accessor.
     */
    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public ChatMembersDaoProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public ChatMembersDao get() {
        // Deps is queried on every call, so whether instances are shared depends entirely on the
        // deps implementation; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.chatMembersDao());
      }
    }

    public static final class MessagesDaoProvider implements Provider<MessagesDao> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public MessagesDaoProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public MessagesDao get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.messagesDao());
      }
    }

    public static final class MessagesStatusesDaoProvider implements Provider<MessagesStatusesDao> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public MessagesStatusesDaoProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public MessagesStatusesDao get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.messagesStatusesDao());
      }
    }

    /**
     * Like the others, this adapter is built once in initialize(), and its accessor runs only when
     * the view model factory pulls it.
     */
    public static final class PhoenixEventSenderGatewayProvider implements Provider<PhoenixEventSenderGateway> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public PhoenixEventSenderGatewayProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public PhoenixEventSenderGateway get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.phoenixEventSenderGateway());
      }
    }

    public static final class EventDbToStateMapperProvider implements Provider<EventDbToStateMapper> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public EventDbToStateMapperProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public EventDbToStateMapper get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.eventDbToStateMapper());
      }
    }

    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public ProfilesInteractorProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.profilesInteractor());
      }
    }

    public static final class ChatBackgroundInteractorProvider implements Provider<ChatBackgroundInteractor> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public ChatBackgroundInteractorProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public ChatBackgroundInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.chatBackgroundInteractor());
      }
    }

    public static final class MessagesWithStickerInteractorProvider implements Provider<MessagesWithStickerInteractor> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public MessagesWithStickerInteractorProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public MessagesWithStickerInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.messagesWithStickerInteractor());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public UserStateProviderProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public UserStateProvider get() {
        // A null from userStateProvider() surfaces here, during view model creation, and not when
        // the component is built.
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.userStateProvider());
      }
    }

    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public ChatsDaoProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.chatsDao());
      }
    }

    public static final class StickersDaoProvider implements Provider<StickersDao> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public StickersDaoProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public StickersDao get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.stickersDao());
      }
    }

    public static final class SendMessageInteractorProvider implements Provider<SendMessageInteractor> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public SendMessageInteractorProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public SendMessageInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.sendMessageInteractor());
      }
    }

    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      public final FeatureMessageInfoDeps featureMessageInfoDeps;

      public FeatureToggleManagerProvider(FeatureMessageInfoDeps featureMessageInfoDeps) {
        this.featureMessageInfoDeps = featureMessageInfoDeps;
      }

      @Override
      public FeatureToggleManager get() {
        // This is the last argument in the factory call, so it is resolved only after all earlier
        // providers have succeeded.
        return Preconditions.checkNotNullFromComponent(featureMessageInfoDeps.featureToggleManager());
      }
    }
  }
}
