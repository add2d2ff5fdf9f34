/*
 * Builds the object graph for the room members screen and injects it into a RoomMembersFragment. A
 * caller obtains a Builder, supplies a RoomMembersModule and a SubFeatureRoomMembersDeps, and
 * calls build. The resulting component wraps seven getters of the deps object as providers and
 * feeds them to the module's view model factory. It then serves one cached view model per
 * component through inject. Every object the fragment receives comes from the deps object, except
 * the view model, which comes from the module.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomMembersComponent {
  // Returns a fresh Builder each time; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs; each setter rejects null at once with a
  // NullPointerException, so a missing value can only come from never calling the setter.
  public static final class Builder {
    public RoomMembersModule module;

    public SubFeatureRoomMembersDeps deps;

    public Builder() {
    }

    public Builder roomMembersModule(RoomMembersModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder subFeatureRoomMembersDeps(SubFeatureRoomMembersDeps deps) {
      this.deps = Preconditions.checkNotNull(deps);
      return this;
    }

    /**
     * Both checks throw IllegalStateException naming the missing type if its setter was never
     * called, so build fails before any provider exists.
     */
    public RoomMembersComponent build() {
      Preconditions.checkBuilderRequirement(module, RoomMembersModule.class);
      Preconditions.checkBuilderRequirement(deps, SubFeatureRoomMembersDeps.class);
      return new RoomMembersComponentImpl(module, deps);
    }
  }

  // Holds the deps object and the provider chain for one fragment scope; the view model is cached
  // per instance of this class, so each built component yields its own view model.
  public static final class RoomMembersComponentImpl implements RoomMembersComponent {
    public final SubFeatureRoomMembersDeps deps;

    public Provider<RoomMembersViewModel> viewModelProvider;

    public RoomMembersComponentImpl(RoomMembersModule roomMembersModuleParam,
        SubFeatureRoomMembersDeps depsParam) {

      // The field must be set first because the wrapper providers below read this.deps, not the
      // parameter; reordering would hand them null and fail only later, on their first get.
      this.deps = depsParam;
      // These seven wrappers are not cached, so each get calls the matching deps getter again.
      this.chatsDaoProvider = new ChatsDaoProvider(deps);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(deps);
      this.chatDescriptionDaoProvider = new ChatDescriptionDaoProvider(deps);
      this.roomControllerProvider = new RoomControllerProvider(deps);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(deps);
      this.userStateProviderProvider = new UserStateProviderProvider(deps);
      this.phoenixEventSenderProvider = new PhoenixEventSenderProvider(deps);
      // Built last because the factory captures the provider fields by value; if they were still
      // null here, the factory would throw on first use. DoubleCheck memoizes the first view
      // model, so repeated inject calls on this component share one instance.
      this.viewModelProvider = DoubleCheck.provider(RoomMembersModule_ProvidePresenter$app_fenmevioMasterReleaseFactory.create(roomMembersModuleParam, chatsDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, roomControllerProvider, profilesInteractorProvider, userStateProviderProvider, phoenixEventSenderProvider));
    }

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<PhoenixEventSender> phoenixEventSenderProvider;

    /**
     * Fills the base fragment's fields first, then the view model; the base fields are read from
     * deps on every call and throw NullPointerException if deps returns null.
     */
    @Override
    public void inject(RoomMembersFragment fragment) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      // The first call here creates the view model through the factory, which pulls all seven
      // dependencies; later calls return the cached instance.
      RoomMembersFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
    }

    /**
     * Adapts deps.chatsDao() to a Provider; the same pattern repeats for each wrapper below, each
     * failing with a NullPointerException when deps returns null.
     */
    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final SubFeatureRoomMembersDeps deps;

      public ChatsDaoProvider(SubFeatureRoomMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(deps.chatsDao());
      }
    }

    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final SubFeatureRoomMembersDeps deps;

      public ChatMembersDaoProvider(SubFeatureRoomMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(deps.chatMembersDao());
      }
    }

    public static final class ChatDescriptionDaoProvider implements Provider<ChatDescriptionDao> {
      public final SubFeatureRoomMembersDeps deps;

      public ChatDescriptionDaoProvider(SubFeatureRoomMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatDescriptionDao get() {
        return Preconditions.checkNotNullFromComponent(deps.chatDescriptionDao());
      }
    }

    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final SubFeatureRoomMembersDeps deps;

      public RoomControllerProvider(SubFeatureRoomMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(deps.roomController());
      }
    }

    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final SubFeatureRoomMembersDeps deps;

      public ProfilesInteractorProvider(SubFeatureRoomMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.profilesInteractor());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeatureRoomMembersDeps deps;

      public UserStateProviderProvider(SubFeatureRoomMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    public static final class PhoenixEventSenderProvider implements Provider<PhoenixEventSender> {
      public final SubFeatureRoomMembersDeps deps;

      public PhoenixEventSenderProvider(SubFeatureRoomMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public PhoenixEventSender get() {
        return Preconditions.checkNotNullFromComponent(deps.phoenixEventSender());
      }
    }
  }
}
