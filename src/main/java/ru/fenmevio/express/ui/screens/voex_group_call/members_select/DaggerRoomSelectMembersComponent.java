/*
 * Builds the object graph for the room select members bottom sheet and injects it into a
 * RoomSelectMembersFragment. A caller sets a RoomSelectMembersModule and a
 * FeatureRoomSelectMembersDeps on the Builder, then calls build. The component wraps three deps
 * getters as providers and feeds them to the module's view model factory. It caches the resulting
 * view model for the life of the component.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomSelectMembersComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Each setter throws NullPointerException on null, so build can fail only when a setter was
  // never called.
  public static final class Builder {
    public RoomSelectMembersModule module;

    public FeatureRoomSelectMembersDeps deps;

    public Builder() {
    }

    public Builder roomSelectMembersModule(RoomSelectMembersModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder featureRoomSelectMembersDeps(FeatureRoomSelectMembersDeps deps) {
      this.deps = Preconditions.checkNotNull(deps);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type before any provider is created.
     */
    public RoomSelectMembersComponent build() {
      Preconditions.checkBuilderRequirement(module, RoomSelectMembersModule.class);
      Preconditions.checkBuilderRequirement(deps, FeatureRoomSelectMembersDeps.class);
      return new RoomSelectMembersComponentImpl(module, deps);
    }
  }

  // One instance per built component; the cached view model belongs to that instance.
  public static final class RoomSelectMembersComponentImpl implements RoomSelectMembersComponent {
    public final FeatureRoomSelectMembersDeps deps;

    public Provider<RoomSelectMembersViewModel> viewModelProvider;

    public RoomSelectMembersComponentImpl(RoomSelectMembersModule roomSelectMembersModuleParam,
        FeatureRoomSelectMembersDeps depsParam) {

      // Set before the wrappers because they read this.deps; the view model provider must come
      // after them for the same reason as in the members component, since the factory captures
      // their current values.
      this.deps = depsParam;
      this.profilesInteractorProvider = new ProfilesInteractorProvider(deps);
      this.userStateProviderProvider = new UserStateProviderProvider(deps);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(deps);
      // DoubleCheck returns the first view model it creates on every later get.
      this.viewModelProvider = DoubleCheck.provider(RoomSelectMembersModule_ProvideSelectRoomMembersViewModel$app_fenmevioMasterReleaseFactory.create(roomSelectMembersModuleParam, profilesInteractorProvider, userStateProviderProvider, chatMembersDaoProvider));
    }

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    /**
     * The bottom sheet base only receives the build config, read fresh from deps on each call; a
     * null from deps throws NullPointerException.
     */
    @Override
    public void inject(RoomSelectMembersFragment fragment) {
      BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      // First injection triggers view model creation, which resolves all three wrapped
      // dependencies; later injections reuse it.
      RoomSelectMembersFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
    }

    /**
     * Wraps deps.profilesInteractor(); like the other two wrappers, it calls deps on every get
     * with no caching.
     */
    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureRoomSelectMembersDeps deps;

      public ProfilesInteractorProvider(FeatureRoomSelectMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.profilesInteractor());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureRoomSelectMembersDeps deps;

      public UserStateProviderProvider(FeatureRoomSelectMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final FeatureRoomSelectMembersDeps deps;

      public ChatMembersDaoProvider(FeatureRoomSelectMembersDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(deps.chatMembersDao());
      }
    }
  }
}
