/*
 * Builds the object graph for the publisher-stream screen from a required PublisherStreamModule
 * and a SubFeaturePublisherStreamDeps. The component wraps four deps accessors in small providers:
 * user state, room controller, profiles interactor and chat members DAO. It feeds these providers
 * to the module's view-model factory, and DoubleCheck caches that factory so each component holds
 * one PublisherStreamViewModel. inject() fills a PublisherStreamFragment's three base fields
 * directly from deps and its viewModel from the cached provider.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
public final class DaggerPublisherStreamComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class PublisherStreamComponentImpl implements PublisherStreamComponent {
    /**
     * Kept after construction because injectPublisherStreamFragment reads the base fragment values
     * from it on each injection.
     */
    public final SubFeaturePublisherStreamDeps deps;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<PublisherStreamViewModel> publisherStreamViewModelProvider;

    public PublisherStreamComponentImpl(PublisherStreamModule publisherStreamModuleParam,
        SubFeaturePublisherStreamDeps deps) {


      this.deps = deps;
      initialize(publisherStreamModuleParam, deps);

    }

    private void initialize(final PublisherStreamModule publisherStreamModuleParam,
        final SubFeaturePublisherStreamDeps deps) {
      // None of these four providers is called until the view-model provider first runs, so deps
      // accessors are not touched at component creation.
      this.userStateProvider = new UserStateProviderProvider(deps);
      this.roomControllerProvider = new RoomControllerProvider(deps);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(deps);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(deps);
      // The argument order must match the factory's create signature: user state, room controller,
      // profiles, then chat members DAO. Because of DoubleCheck, the first inject() builds the
      // view model and later injections from this component reuse it.
      this.publisherStreamViewModelProvider = DoubleCheck.provider(PublisherStreamModule_PublisherStreamViewModelFactory.create(publisherStreamModuleParam, userStateProvider, roomControllerProvider, profilesInteractorProvider, chatMembersDaoProvider));
    }

    @Override
    public void inject(PublisherStreamFragment fragment) {
      injectPublisherStreamFragment(fragment);
    }

    private PublisherStreamFragment injectPublisherStreamFragment(PublisherStreamFragment instance) {
      // The three base values are read from deps on every injection, and a null from any accessor
      // throws a NullPointerException before the view model is requested.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));;
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(deps.appScreens()));;
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));;
      // The first call runs all four deps lookups through the factory; later calls return the
      // cached instance.
      PublisherStreamFragment_MembersInjector.injectViewModel(instance, publisherStreamViewModelProvider.get());
      return instance;
    }

    /**
     * Each nested provider holds the deps reference and forwards get() to a single accessor,
     * turning a null result into a NullPointerException with no caching.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeaturePublisherStreamDeps deps;

      public UserStateProviderProvider(SubFeaturePublisherStreamDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final SubFeaturePublisherStreamDeps deps;

      public RoomControllerProvider(SubFeaturePublisherStreamDeps deps) {
        this.deps = deps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(deps.roomController());
      }
    }

    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final SubFeaturePublisherStreamDeps deps;

      public ProfilesInteractorProvider(SubFeaturePublisherStreamDeps deps) {
        this.deps = deps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.profilesInteractor());
      }
    }

    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final SubFeaturePublisherStreamDeps deps;

      public ChatMembersDaoProvider(SubFeaturePublisherStreamDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(deps.chatMembersDao());
      }
    }
  }

  public static final class Builder {
    public PublisherStreamModule publisherStreamModule;

    public SubFeaturePublisherStreamDeps subFeaturePublisherStreamDeps;

    public Builder() {
    }

    public Builder publisherStreamModule(PublisherStreamModule publisherStreamModule) {
      // Null is rejected immediately, so the later build() check only detects a setter that was
      // skipped.
      this.publisherStreamModule = Preconditions.checkNotNull(publisherStreamModule);
      return this;
    }

    public Builder subFeaturePublisherStreamDeps(SubFeaturePublisherStreamDeps deps) {
      this.subFeaturePublisherStreamDeps = Preconditions.checkNotNull(deps);
      return this;
    }

    public PublisherStreamComponent build() {
      // If either input was never set, build() throws an IllegalStateException naming the missing
      // class, and no component is created.
      Preconditions.checkBuilderRequirement(publisherStreamModule, PublisherStreamModule.class);
      Preconditions.checkBuilderRequirement(subFeaturePublisherStreamDeps, SubFeaturePublisherStreamDeps.class);
      return new PublisherStreamComponentImpl(publisherStreamModule, subFeaturePublisherStreamDeps);
    }
  }
}
