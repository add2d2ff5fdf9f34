/*
 * Builds the dependency graph for the debug chats screen and fills a DebugChatsFragment from it.
 * The Builder needs both a module and a deps object before build() will create the component. The
 * component wraps five deps lookups in Provider classes. Four of them feed the presenter factory
 * and one feeds the adapter factory, and both factories are cached with DoubleCheck. inject() then
 * writes the error-share object, the presenter and the adapter into the fragment.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
public final class DaggerDebugChatsComponent {
  /**
   * Start here: set both the module and the deps object, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public DebugChatsModule debugChatsModule;

    public SubFeatureDebugChatsDeps subFeatureDebugChatsDeps;

    public Builder() {
    }

    public Builder debugChatsModule(DebugChatsModule debugChatsModule) {
      // A null module throws NullPointerException at once rather than passing the builder's own
      // check.
      this.debugChatsModule = Preconditions.checkNotNull(debugChatsModule);
      return this;
    }

    public Builder subFeatureDebugChatsDeps(SubFeatureDebugChatsDeps subFeatureDebugChatsDeps) {
      this.subFeatureDebugChatsDeps = Preconditions.checkNotNull(subFeatureDebugChatsDeps);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the two parts was left unset, checking the
     * module first.
     */
    public DebugChatsComponent build() {
      Preconditions.checkBuilderRequirement(debugChatsModule, DebugChatsModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDebugChatsDeps, SubFeatureDebugChatsDeps.class);
      return new DebugChatsComponentImpl(debugChatsModule, subFeatureDebugChatsDeps);
    }
  }

  /**
   * One instance per screen graph; the cached presenter and adapter are shared by every fragment
   * injected through it.
   */
  public static final class DebugChatsComponentImpl implements DebugChatsComponent {
    public final SubFeatureDebugChatsDeps subFeatureDebugChatsDeps;

    /**
     * The deps providers below are not cached, and each get() calls the matching deps method
     * again.
     */
    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<GetChatVoInteractor> getChatVoInteractorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<ShareLogInteractor> shareLogInteractorProvider;

    public Provider<DebugChatsPresenter> provideDebugChatsPresenterProvider;

    public Provider<GetChatInteractor> getChatInteractorProvider;

    public Provider<DebugRvAdapter> provideDebugRvAdapterProvider;

    public DebugChatsComponentImpl(DebugChatsModule debugChatsModuleParam,
        SubFeatureDebugChatsDeps subFeatureDebugChatsDepsParam) {

      this.subFeatureDebugChatsDeps = subFeatureDebugChatsDepsParam;
      // The four presenter inputs are created before the presenter factory, because that factory
      // reads these fields when it is built. Reordering them would hand it null providers.
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(subFeatureDebugChatsDepsParam);
      this.getChatVoInteractorProvider = new GetChatVoInteractorProvider(subFeatureDebugChatsDepsParam);
      this.userStateProviderProvider = new UserStateProviderProvider(subFeatureDebugChatsDepsParam);
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugChatsDepsParam);
      // The presenter factory is wrapped in DoubleCheck, so the first get() resolves all four
      // inputs and builds the presenter, and later calls return the same object.
      this.provideDebugChatsPresenterProvider = DoubleCheck.provider(DebugChatsModule_ProvideDebugChatsPresenterFactory.create(debugChatsModuleParam, chatMembersDaoProvider, getChatVoInteractorProvider, userStateProviderProvider, shareLogInteractorProvider));
      // Created after the presenter because only the adapter factory below uses it, but it must
      // still come before that factory reads the field.
      this.getChatInteractorProvider = new GetChatInteractorProvider(subFeatureDebugChatsDepsParam);
      // The adapter is cached the same way, so the chat interactor is resolved only when the
      // adapter is first built.
      this.provideDebugRvAdapterProvider = DoubleCheck.provider(DebugChatsModule_ProvideDebugRvAdapterFactory.create(debugChatsModuleParam, getChatInteractorProvider));

    }

    @Override
    public void inject(DebugChatsFragment debugChatsFragment) {
      // The error-share object is fetched from deps on each inject(), and a null result throws
      // NullPointerException.
      BaseFragment_MembersInjector.injectViewErrorShare(debugChatsFragment, Preconditions.checkNotNullFromComponent(subFeatureDebugChatsDeps.viewErrorShare()));
      DebugChatsFragment_MembersInjector.injectPresenter(debugChatsFragment, provideDebugChatsPresenterProvider.get());
      DebugChatsFragment_MembersInjector.injectAdapter(debugChatsFragment, provideDebugRvAdapterProvider.get());
    }

    /**
     * The deps methods in these providers are called only when get() runs, not when the component
     * is built. Each provider rejects a null result with NullPointerException.
     */
    public static final class GetChatInteractorProvider implements Provider<GetChatInteractor> {
      public final SubFeatureDebugChatsDeps subFeatureDebugChatsDeps;

      public GetChatInteractorProvider(SubFeatureDebugChatsDeps subFeatureDebugChatsDeps) {
        this.subFeatureDebugChatsDeps = subFeatureDebugChatsDeps;
      }

      @Override
      public GetChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugChatsDeps.getChatInteractor());
      }
    }

    /**
     * Supplies the share-log interactor to the presenter factory on demand.
     */
    public static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      public final SubFeatureDebugChatsDeps subFeatureDebugChatsDeps;

      public ShareLogInteractorProvider(SubFeatureDebugChatsDeps subFeatureDebugChatsDeps) {
        this.subFeatureDebugChatsDeps = subFeatureDebugChatsDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugChatsDeps.shareLogInteractor());
      }
    }

    /**
     * The class name repeats "Provider" because it is a Provider whose product is itself a
     * UserStateProvider.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeatureDebugChatsDeps subFeatureDebugChatsDeps;

      public UserStateProviderProvider(SubFeatureDebugChatsDeps subFeatureDebugChatsDeps) {
        this.subFeatureDebugChatsDeps = subFeatureDebugChatsDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugChatsDeps.userStateProvider());
      }
    }

    /**
     * Supplies the chat-view-object interactor that the presenter takes as its second argument.
     */
    public static final class GetChatVoInteractorProvider implements Provider<GetChatVoInteractor> {
      public final SubFeatureDebugChatsDeps subFeatureDebugChatsDeps;

      public GetChatVoInteractorProvider(SubFeatureDebugChatsDeps subFeatureDebugChatsDeps) {
        this.subFeatureDebugChatsDeps = subFeatureDebugChatsDeps;
      }

      @Override
      public GetChatVoInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugChatsDeps.getChatVoInteractor());
      }
    }

    /**
     * Supplies the chat members DAO that the presenter takes as its first argument.
     */
    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final SubFeatureDebugChatsDeps subFeatureDebugChatsDeps;

      public ChatMembersDaoProvider(SubFeatureDebugChatsDeps subFeatureDebugChatsDeps) {
        this.subFeatureDebugChatsDeps = subFeatureDebugChatsDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugChatsDeps.chatMembersDao());
      }
    }
  }
}
