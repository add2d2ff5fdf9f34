/*
 * Builds the dependency graph for the room syncing screen and fills a RoomSyncingFragment's
 * injected fields. A caller gets a Builder, supplies both a RoomSyncingModule and a
 * SubFeatureRoomSyncingDeps, and calls build. The resulting RoomSyncingComponentImpl wires its
 * providers once, in its constructor. On each inject, the three base fragment fields are read
 * fresh from the deps object. The view model comes from a memoized provider, which draws a
 * RoomController and a GetChatVoInteractor from the same deps and passes them to the module's
 * factory method.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRoomSyncingComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. Each setter rejects null at once through checkNotNull, and
  // calling a setter twice keeps only the last value.
  public static final class Builder {
    public RoomSyncingModule roomSyncingModule;

    public SubFeatureRoomSyncingDeps subFeatureRoomSyncingDeps;

    public Builder() {
    }

    public Builder roomSyncingModule(RoomSyncingModule roomSyncingModule) {
      this.roomSyncingModule = Preconditions.checkNotNull(roomSyncingModule);
      return this;
    }

    public Builder subFeatureRoomSyncingDeps(SubFeatureRoomSyncingDeps subFeatureRoomSyncingDeps) {
      this.subFeatureRoomSyncingDeps = Preconditions.checkNotNull(subFeatureRoomSyncingDeps);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class if either setter was never called,
     * so a half-filled builder cannot produce a component.
     */
    public RoomSyncingComponent build() {
      Preconditions.checkBuilderRequirement(roomSyncingModule, RoomSyncingModule.class);
      Preconditions.checkBuilderRequirement(subFeatureRoomSyncingDeps, SubFeatureRoomSyncingDeps.class);
      return new RoomSyncingComponentImpl(roomSyncingModule, subFeatureRoomSyncingDeps);
    }
  }

  public static final class RoomSyncingComponentImpl implements RoomSyncingComponent {
    public final SubFeatureRoomSyncingDeps subFeatureRoomSyncingDeps;

    public Provider<RoomController> roomControllerProvider;

    public Provider<GetChatVoInteractor> getChatVoInteractorProvider;

    /**
     * Wrapped in DoubleCheck, so the first get creates the view model and every later get on this
     * component returns that same object, even across several inject calls.
     */
    public Provider<RoomSyncingViewModel> roomSyncingPresenterProvider;

    public RoomSyncingComponentImpl(RoomSyncingModule roomSyncingModuleParam,
        SubFeatureRoomSyncingDeps subFeatureRoomSyncingDepsParam) {
      // The deps reference is kept because injectRoomSyncingFragment reads the base fragment
      // fields from it on every inject call; initialize itself works only from the parameters.
      this.subFeatureRoomSyncingDeps = subFeatureRoomSyncingDepsParam;
      initialize(roomSyncingModuleParam, subFeatureRoomSyncingDepsParam);
    }

    private void initialize(final RoomSyncingModule roomSyncingModuleParam,
        final SubFeatureRoomSyncingDeps subFeatureRoomSyncingDepsParam) {
      // These two adapters read from the deps object on each get and cache nothing themselves.
      // Because the presenter provider above them is memoized, they are asked at most once per
      // component.
      this.roomControllerProvider = new ru_fenmevio_express_core_base_deps_RoomControllerProvider(subFeatureRoomSyncingDepsParam);
      this.getChatVoInteractorProvider = new ru_fenmevio_express_core_base_deps_ChatVoInteractorProvider(subFeatureRoomSyncingDepsParam);
      this.roomSyncingPresenterProvider = DoubleCheck.provider(RoomSyncingModule_RoomSyncingPresenterFactory.create(roomSyncingModuleParam, roomControllerProvider, getChatVoInteractorProvider));
    }

    @Override
    public void inject(RoomSyncingFragment roomSyncingFragment) {
      injectRoomSyncingFragment(roomSyncingFragment);
    }

    /**
     * Sets the base fragment fields before the view model. checkNotNullFromComponent throws a
     * NullPointerException if the deps object returns null for any of them.
     */
    private RoomSyncingFragment injectRoomSyncingFragment(RoomSyncingFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureRoomSyncingDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureRoomSyncingDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureRoomSyncingDeps.buildConfigProvider()));
      RoomSyncingFragment_MembersInjector.injectViewModel(instance, roomSyncingPresenterProvider.get());
      return instance;
    }

    public static final class ru_fenmevio_express_core_base_deps_RoomControllerProvider implements Provider<RoomController> {
      public final SubFeatureRoomSyncingDeps subFeatureRoomSyncingDeps;

      public ru_fenmevio_express_core_base_deps_RoomControllerProvider(
          SubFeatureRoomSyncingDeps subFeatureRoomSyncingDeps) {
        this.subFeatureRoomSyncingDeps = subFeatureRoomSyncingDeps;
      }

      @Override
      public RoomController get() {
        // A null from the deps object becomes a NullPointerException here, before it can reach the
        // view model factory.
        return Preconditions.checkNotNullFromComponent(subFeatureRoomSyncingDeps.roomController());
      }
    }

    public static final class ru_fenmevio_express_core_base_deps_ChatVoInteractorProvider implements Provider<GetChatVoInteractor> {
      public final SubFeatureRoomSyncingDeps subFeatureRoomSyncingDeps;

      public ru_fenmevio_express_core_base_deps_ChatVoInteractorProvider(
          SubFeatureRoomSyncingDeps subFeatureRoomSyncingDeps) {
        this.subFeatureRoomSyncingDeps = subFeatureRoomSyncingDeps;
      }

      @Override
      public GetChatVoInteractor get() {
        // Same null rule as the controller adapter: a null interactor from the deps object fails
        // here with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(subFeatureRoomSyncingDeps.getChatVoInteractor());
      }
    }
  }
}
