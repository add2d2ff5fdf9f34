/*
 * Wires the room-joining screen. A Builder collects a RoomJoiningModule and a
 * SubFeatureRoomJoiningDeps, and build() hands both to RoomJoiningComponentImpl, which turns each
 * needed deps getter into a Provider. Six small Provider classes forward to the deps object on
 * every get(), and they feed the module's view-model factory. The view model and the permissions
 * helper are wrapped in DoubleCheck, so each is made once per component. inject() then fills a
 * RoomJoiningFragment's base fields straight from the deps and its own two fields from those
 * cached providers. Both builder setters must be called before build().
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerRoomJoiningComponent {
  // Each call returns a fresh Builder; nothing is shared between builders or between the
  // components they build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build() rejects a null here, so this and the deps field
     * below are both required inputs.
     */
    private RoomJoiningModule roomJoiningModule;

    private SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps;

    public Builder() {
    }

    public Builder roomJoiningModule(RoomJoiningModule roomJoiningModule) {
      // A null argument fails here at once with NullPointerException rather than later in build();
      // calling the setter again replaces the earlier value.
      this.roomJoiningModule = Preconditions.checkNotNull(roomJoiningModule);
      return this;
    }

    public Builder subFeatureRoomJoiningDeps(SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps) {
      this.subFeatureRoomJoiningDeps = Preconditions.checkNotNull(subFeatureRoomJoiningDeps);
      return this;
    }

    public RoomJoiningComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called,
      // so build() never creates a half-filled component.
      Preconditions.checkBuilderRequirement(roomJoiningModule, RoomJoiningModule.class);
      Preconditions.checkBuilderRequirement(subFeatureRoomJoiningDeps, SubFeatureRoomJoiningDeps.class);
      // Each call builds a new component, so a view model cached in one component is not seen by
      // another.
      return new RoomJoiningComponentImpl(roomJoiningModule, subFeatureRoomJoiningDeps);
    }
  }

  private static final class RoomJoiningComponentImpl implements RoomJoiningComponent {
    /**
     * Kept for inject(), which reads viewErrorShare, appScreens and buildConfigProvider from it
     * directly rather than through providers.
     */
    private final SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps;

    /**
     * The six dependency providers are not cached: each get() calls the matching deps getter
     * again.
     */
    private Provider<UserStateProvider> userStateProvider;

    private Provider<GetChatVoInteractor> getChatVoInteractorProvider;

    private Provider<RoomController> roomControllerProvider;

    private Provider<ProfilesInteractor> profilesInteractorProvider;

    private Provider<ChatMembersDao> chatMembersDaoProvider;

    private Provider<ChatsDao> chatsDaoProvider;

    /**
     * Memoizing provider: the first get() builds the value, and every later get() on this
     * component returns that same instance.
     */
    private Provider<RoomJoiningViewModel> provideViewModelProvider;

    private Provider<PermissionsHelper> providePermissionsHelperProvider;

    private RoomJoiningComponentImpl(RoomJoiningModule roomJoiningModuleParam,
        SubFeatureRoomJoiningDeps subFeatureRoomJoiningDepsParam) {
      this.subFeatureRoomJoiningDeps = subFeatureRoomJoiningDepsParam;
      // Must run in the constructor because inject() dereferences the provider fields that
      // initialize sets.
      initialize(roomJoiningModuleParam, subFeatureRoomJoiningDepsParam);

    }

    private void initialize(final RoomJoiningModule roomJoiningModuleParam,
        final SubFeatureRoomJoiningDeps subFeatureRoomJoiningDepsParam) {
      this.userStateProvider = new UserStateProviderProvider(subFeatureRoomJoiningDepsParam);
      this.getChatVoInteractorProvider = new GetChatVoInteractorProvider(subFeatureRoomJoiningDepsParam);
      this.roomControllerProvider = new RoomControllerProvider(subFeatureRoomJoiningDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(subFeatureRoomJoiningDepsParam);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(subFeatureRoomJoiningDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(subFeatureRoomJoiningDepsParam);
      // Order matters: the six dependency providers are assigned above before being passed here,
      // and a still-null field would leave the factory holding a null provider. Nothing is created
      // yet; the deps getters run only on the first get(). Example: inject two fragments with one
      // component and both receive the same view model, while deps.userStateProvider() runs only
      // once.
      this.provideViewModelProvider = DoubleCheck.provider(RoomJoiningModule_ProvideViewModelFactory.create(roomJoiningModuleParam, userStateProvider, getChatVoInteractorProvider, roomControllerProvider, profilesInteractorProvider, chatMembersDaoProvider, chatsDaoProvider));
      // Also memoized, so the module's providePermissionsHelper() runs at most once per component.
      this.providePermissionsHelperProvider = DoubleCheck.provider(RoomJoiningModule_ProvidePermissionsHelperFactory.create(roomJoiningModuleParam));
    }

    @Override
    public void inject(RoomJoiningFragment fragment) {
      // Delegates to the private injector and drops the fragment it returns.
      injectRoomJoiningFragment(fragment);
    }

    private RoomJoiningFragment injectRoomJoiningFragment(RoomJoiningFragment instance) {
      // These three base-class values come from the deps on every inject and are not cached; a
      // null from any getter throws NullPointerException.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.buildConfigProvider()));
      // The first inject on this component triggers the view model's creation and with it all six
      // deps getters; later injects reuse that instance.
      RoomJoiningFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      RoomJoiningFragment_MembersInjector.injectPermissionsHelper(instance, providePermissionsHelperProvider.get());
      return instance;
    }

    /**
     * Adapts one deps getter to Provider so the view-model factory can take it; the five classes
     * below follow the same pattern for their own getters.
     */
    private static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      private final SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps;

      UserStateProviderProvider(SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps) {
        this.subFeatureRoomJoiningDeps = subFeatureRoomJoiningDeps;
      }

      @Override
      public UserStateProvider get() {
        // No caching here: each get() calls the deps getter again, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.userStateProvider());
      }
    }

    private static final class GetChatVoInteractorProvider implements Provider<GetChatVoInteractor> {
      private final SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps;

      GetChatVoInteractorProvider(SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps) {
        this.subFeatureRoomJoiningDeps = subFeatureRoomJoiningDeps;
      }

      @Override
      public GetChatVoInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.getChatVoInteractor());
      }
    }

    private static final class RoomControllerProvider implements Provider<RoomController> {
      private final SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps;

      RoomControllerProvider(SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps) {
        this.subFeatureRoomJoiningDeps = subFeatureRoomJoiningDeps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.roomController());
      }
    }

    private static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      private final SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps;

      ProfilesInteractorProvider(SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps) {
        this.subFeatureRoomJoiningDeps = subFeatureRoomJoiningDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.profilesInteractor());
      }
    }

    private static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      private final SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps;

      ChatMembersDaoProvider(SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps) {
        this.subFeatureRoomJoiningDeps = subFeatureRoomJoiningDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.chatMembersDao());
      }
    }

    private static final class ChatsDaoProvider implements Provider<ChatsDao> {
      private final SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps;

      ChatsDaoProvider(SubFeatureRoomJoiningDeps subFeatureRoomJoiningDeps) {
        this.subFeatureRoomJoiningDeps = subFeatureRoomJoiningDeps;
      }

      @Override
      public ChatsDao get() {
        // Like the other adapters, this one's only consumer is the memoized view-model provider,
        // so in practice it is asked at most once per component.
        return Preconditions.checkNotNullFromComponent(subFeatureRoomJoiningDeps.chatsDao());
      }
    }
  }
}
