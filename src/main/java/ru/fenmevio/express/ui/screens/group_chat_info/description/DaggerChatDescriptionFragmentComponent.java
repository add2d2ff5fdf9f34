/*
 * Assembles the object graph for the chat description screen from a ChatDescriptionModule and a
 * FeatureChatDescriptionDeps supplied by the caller. The Builder collects both and refuses null,
 * and build fails unless both were set. The component holds one DoubleCheck-wrapped view model
 * provider, so every fragment injected through the same component receives the same
 * ChatDescriptionViewModel. The base fragment fields are read from FeatureChatDescriptionDeps
 * again on each inject call. Each DAO, the event sender and the markdown interactor reach the view
 * model through small nested providers that forward to the deps object and reject null.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@DaggerGenerated
public final class DaggerChatDescriptionFragmentComponent {
  /**
   * Each call returns a new Builder with both inputs unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both builder fields stay null until their setters run; build checks for that.
     */
    private ChatDescriptionModule chatDescriptionModule;

    private FeatureChatDescriptionDeps featureChatDescriptionDeps;

    private Builder() {
    }

    public Builder chatDescriptionModule(ChatDescriptionModule chatDescriptionModule) {
      // checkNotNull throws at once on a null module, so the error shows at the call that passed
      // it rather than later at build.
      this.chatDescriptionModule = Preconditions.checkNotNull(chatDescriptionModule);
      return this;
    }

    public Builder featureChatDescriptionDeps(FeatureChatDescriptionDeps featureChatDescriptionDeps) {
      this.featureChatDescriptionDeps = Preconditions.checkNotNull(featureChatDescriptionDeps);
      return this;
    }

    /**
     * Setter order does not matter. checkBuilderRequirement throws an IllegalStateException naming
     * the missing class if either input was never set.
     */
    public ChatDescriptionFragmentComponent build() {
      Preconditions.checkBuilderRequirement(chatDescriptionModule, ChatDescriptionModule.class);
      Preconditions.checkBuilderRequirement(featureChatDescriptionDeps, FeatureChatDescriptionDeps.class);
      // Each build creates a separate component, and so a separate cached view model.
      return new ChatDescriptionComponentImpl(chatDescriptionModule, featureChatDescriptionDeps);
    }
  }

  private static final class ChatDescriptionComponentImpl implements ChatDescriptionFragmentComponent {
    /**
     * A reference to this component that the injection method uses to reach the stored deps field.
     */
    private final ChatDescriptionComponentImpl chatDescriptionComponentImpl = this;

    /**
     * Assigned in initialize, which the constructor runs, so it is set before inject can be
     * called.
     */
    private Provider<ChatDescriptionViewModel> chatDescriptionViewModelProvider;

    private ChatDescriptionComponentImpl(ChatDescriptionModule chatDescriptionModuleParam,
        FeatureChatDescriptionDeps featureChatDescriptionDepsParam) {
      // The deps are stored before initialize because the injection method reads this field;
      // initialize itself only uses the parameter.
      this.featureChatDescriptionDeps = featureChatDescriptionDepsParam;
      initialize(chatDescriptionModuleParam, featureChatDescriptionDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatDescriptionModule chatDescriptionModuleParam,
        final FeatureChatDescriptionDeps featureChatDescriptionDepsParam) {

      // DoubleCheck keeps the first view model the factory returns, and later get calls on this
      // provider return that same object. The six deps lookups for DAOs and services therefore
      // happen once, on the first inject, not when the component is built.
      this.chatDescriptionViewModelProvider = DoubleCheck.provider(ChatDescriptionModule_ProvideDescriptionViewModelFactory.create(chatDescriptionModuleParam, new CatalogDaoProvider(featureChatDescriptionDepsParam), new ChatsDaoProvider(featureChatDescriptionDepsParam), new ChatMembersDaoProvider(featureChatDescriptionDepsParam), new ChatDescriptionDaoProvider(featureChatDescriptionDepsParam), new PhoenixEventSenderProvider(featureChatDescriptionDepsParam), new MarkdownInteractorProvider(featureChatDescriptionDepsParam)));
    }

    @Override
    public void inject(ChatDescriptionFragment fragment) {
      // The helper's return value is ignored; injection works by changing the fragment that was
      // passed in.
      injectChatDescriptionFragment(fragment);
    }

    private ChatDescriptionFragment injectChatDescriptionFragment(
        ChatDescriptionFragment instance) {
      // These three values are fetched from the deps on every inject and are not cached by the
      // component. checkNotNullFromComponent throws if the deps return null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(chatDescriptionComponentImpl.featureChatDescriptionDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(chatDescriptionComponentImpl.featureChatDescriptionDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(chatDescriptionComponentImpl.featureChatDescriptionDeps.buildConfigProvider()));
      // The view model comes last. On the first inject, this call runs the factory and all six
      // dependency lookups.
      ChatDescriptionFragment_MembersInjector.injectViewModel(instance, chatDescriptionViewModelProvider.get());
      return instance;
    }

    /**
     * Declared after the methods but assigned first in the constructor; as a final field it stays
     * the same for the life of the component.
     */
    private final FeatureChatDescriptionDeps featureChatDescriptionDeps;

    /**
     * Adapts the deps method to Provider so the factory can ask for the DAO lazily; the other five
     * nested providers follow the same pattern, each for its own deps method.
     */
    private static final class CatalogDaoProvider implements Provider<CatalogDao> {
      private final FeatureChatDescriptionDeps featureChatDescriptionDeps;

      CatalogDaoProvider(FeatureChatDescriptionDeps featureChatDescriptionDeps) {
        this.featureChatDescriptionDeps = featureChatDescriptionDeps;
      }

      @Override
      public CatalogDao get() {
        // A null from the deps throws a NullPointerException here instead of reaching the view
        // model.
        return Preconditions.checkNotNullFromComponent(featureChatDescriptionDeps.catalogDao());
      }
    }

    private static final class ChatsDaoProvider implements Provider<ChatsDao> {
      private final FeatureChatDescriptionDeps featureChatDescriptionDeps;

      ChatsDaoProvider(FeatureChatDescriptionDeps featureChatDescriptionDeps) {
        this.featureChatDescriptionDeps = featureChatDescriptionDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatDescriptionDeps.chatsDao());
      }
    }

    private static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      private final FeatureChatDescriptionDeps featureChatDescriptionDeps;

      ChatMembersDaoProvider(FeatureChatDescriptionDeps featureChatDescriptionDeps) {
        this.featureChatDescriptionDeps = featureChatDescriptionDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatDescriptionDeps.chatMembersDao());
      }
    }

    private static final class ChatDescriptionDaoProvider implements Provider<ChatDescriptionDao> {
      private final FeatureChatDescriptionDeps featureChatDescriptionDeps;

      ChatDescriptionDaoProvider(FeatureChatDescriptionDeps featureChatDescriptionDeps) {
        this.featureChatDescriptionDeps = featureChatDescriptionDeps;
      }

      @Override
      public ChatDescriptionDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatDescriptionDeps.chatDescriptionDao());
      }
    }

    private static final class PhoenixEventSenderProvider implements Provider<PhoenixEventSender> {
      private final FeatureChatDescriptionDeps featureChatDescriptionDeps;

      PhoenixEventSenderProvider(FeatureChatDescriptionDeps featureChatDescriptionDeps) {
        this.featureChatDescriptionDeps = featureChatDescriptionDeps;
      }

      @Override
      public PhoenixEventSender get() {
        return Preconditions.checkNotNullFromComponent(featureChatDescriptionDeps.phoenixEventSender());
      }
    }

    private static final class MarkdownInteractorProvider implements Provider<MarkdownInteractor> {
      private final FeatureChatDescriptionDeps featureChatDescriptionDeps;

      MarkdownInteractorProvider(FeatureChatDescriptionDeps featureChatDescriptionDeps) {
        this.featureChatDescriptionDeps = featureChatDescriptionDeps;
      }

      @Override
      public MarkdownInteractor get() {
        // Like the other forwarding providers, this runs only inside the factory's get, which the
        // DoubleCheck wrapper triggers on the first view model request.
        return Preconditions.checkNotNullFromComponent(featureChatDescriptionDeps.markdownInteractor());
      }
    }
  }
}
