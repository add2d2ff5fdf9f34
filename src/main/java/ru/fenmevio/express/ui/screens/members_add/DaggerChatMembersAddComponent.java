/*
 * Assembles the dependency component for the add-chat-members screen from a module and a
 * FeatureChatMembersAddDeps object. The builder requires both before build returns a
 * ChatMembersAddComponentImpl. That implementation turns five deps methods into lazy providers and
 * feeds them with the module into the view model factory. It memoizes the factory with
 * DoubleCheck, so every inject on one component instance sees the same view model. inject then
 * copies three base-screen values straight from the deps and the view model from the memoized
 * provider.
 */
package ru.fenmevio.express.ui.screens.members_add;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@DaggerGenerated
public final class DaggerChatMembersAddComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ChatMembersAddModule chatMembersAddModule;

    public FeatureChatMembersAddDeps featureChatMembersAddDeps;

    public Builder() {
    }

    /**
     * Both setters throw NullPointerException on a null argument; a setter never called leaves its
     * field null, which build reports through checkBuilderRequirement with an
     * IllegalStateException naming the missing class.
     */
    public Builder chatMembersAddModule(ChatMembersAddModule chatMembersAddModule) {
      this.chatMembersAddModule = Preconditions.checkNotNull(chatMembersAddModule);
      return this;
    }

    public Builder featureChatMembersAddDeps(
        FeatureChatMembersAddDeps featureChatMembersAddDeps) {
      this.featureChatMembersAddDeps = Preconditions.checkNotNull(featureChatMembersAddDeps);
      return this;
    }

    public ChatMembersAddComponent build() {
      Preconditions.checkBuilderRequirement(chatMembersAddModule, ChatMembersAddModule.class);
      Preconditions.checkBuilderRequirement(featureChatMembersAddDeps, FeatureChatMembersAddDeps.class);
      return new ChatMembersAddComponentImpl(chatMembersAddModule, featureChatMembersAddDeps);
    }
  }

  public static final class ChatMembersAddComponentImpl implements ChatMembersAddComponent {
    public final FeatureChatMembersAddDeps featureChatMembersAddDeps;

    /**
     * Each of these adapters calls its deps method anew on every get, so the DAOs, sender and room
     * data are looked up only when the view model is first built, not when the component is
     * constructed.
     */
    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<PhoenixEventSender> phoenixEventSenderProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    /**
     * The first get builds the view model through the factory; later calls on this component
     * return that same object, while a new component yields a new view model.
     */
    public Provider<ChatMembersAddViewModel> chatMembersAddViewModel$app_fenmevioMasterReleaseProvider;

    /**
     * Order matters: the factory is created with the current values of the five provider fields,
     * so building it before they are assigned would hand it nulls and its first get would fail.
     */
    public ChatMembersAddComponentImpl(ChatMembersAddModule chatMembersAddModule,
        FeatureChatMembersAddDeps featureChatMembersAddDepsParam) {
      this.featureChatMembersAddDeps = featureChatMembersAddDepsParam;
      this.chatsDaoProvider = new ChatsDaoProvider(featureChatMembersAddDepsParam);
      this.phoenixEventSenderProvider = new PhoenixEventSenderProvider(featureChatMembersAddDepsParam);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(featureChatMembersAddDepsParam);
      this.chatDescriptionDaoProvider = new ChatDescriptionDaoProvider(featureChatMembersAddDepsParam);
      this.activeRoomsDataProvider = new ActiveRoomsDataProvider(featureChatMembersAddDepsParam);
      this.chatMembersAddViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(ChatMembersAddModule_ChatMembersAddViewModel$app_fenmevioMasterReleaseFactory.create(chatMembersAddModule, chatsDaoProvider, phoenixEventSenderProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, activeRoomsDataProvider));
    }

    /**
     * The three base values are read from the deps on every call, each rejected if null, whereas
     * the view model comes from the memoized provider, so re-injecting a fragment or injecting a
     * second one from the same component reuses one view model.
     */
    @Override
    public void inject(ChatMembersAddFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureChatMembersAddDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureChatMembersAddDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureChatMembersAddDeps.buildConfigProvider()));
      ChatMembersAddFragment_MembersInjector.injectViewModel(instance, chatMembersAddViewModel$app_fenmevioMasterReleaseProvider.get());
    }

    /**
     * Adapts a deps method to a Provider; get throws a NullPointerException through
     * checkNotNullFromComponent when the deps object returns null. The four adapters below follow
     * the same pattern for their own deps method.
     */
    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureChatMembersAddDeps featureChatMembersAddDeps;

      public ChatsDaoProvider(FeatureChatMembersAddDeps featureChatMembersAddDeps) {
        this.featureChatMembersAddDeps = featureChatMembersAddDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatMembersAddDeps.chatsDao());
      }
    }

    public static final class PhoenixEventSenderProvider implements Provider<PhoenixEventSender> {
      public final FeatureChatMembersAddDeps featureChatMembersAddDeps;

      public PhoenixEventSenderProvider(FeatureChatMembersAddDeps featureChatMembersAddDeps) {
        this.featureChatMembersAddDeps = featureChatMembersAddDeps;
      }

      @Override
      public PhoenixEventSender get() {
        return Preconditions.checkNotNullFromComponent(featureChatMembersAddDeps.phoenixEventSender());
      }
    }

    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final FeatureChatMembersAddDeps featureChatMembersAddDeps;

      public ChatMembersDaoProvider(FeatureChatMembersAddDeps featureChatMembersAddDeps) {
        this.featureChatMembersAddDeps = featureChatMembersAddDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatMembersAddDeps.chatMembersDao());
      }
    }

    public static final class ChatDescriptionDaoProvider implements Provider<ChatDescriptionDao> {
      public final FeatureChatMembersAddDeps featureChatMembersAddDeps;

      public ChatDescriptionDaoProvider(FeatureChatMembersAddDeps featureChatMembersAddDeps) {
        this.featureChatMembersAddDeps = featureChatMembersAddDeps;
      }

      @Override
      public ChatDescriptionDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatMembersAddDeps.chatDescriptionDao());
      }
    }

    public static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
      public final FeatureChatMembersAddDeps featureChatMembersAddDeps;

      public ActiveRoomsDataProvider(FeatureChatMembersAddDeps featureChatMembersAddDeps) {
        this.featureChatMembersAddDeps = featureChatMembersAddDeps;
      }

      @Override
      public ActiveRoomsData get() {
        return Preconditions.checkNotNullFromComponent(featureChatMembersAddDeps.activeRoomsData());
      }
    }
  }
}
