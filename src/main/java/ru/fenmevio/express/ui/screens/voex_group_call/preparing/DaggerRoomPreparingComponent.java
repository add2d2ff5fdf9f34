/*
 * Builds the object graph for the room-preparing screen. A Builder takes a RoomPreparingModule and
 * a SubFeatureRoomPreparingDeps, both required, and build() passes them to
 * RoomPreparingComponentImpl. That component wraps the module's view-model factory in DoubleCheck,
 * so each component holds one RoomPreparingViewModel. inject() then fills a RoomPreparingFragment:
 * its base fields come straight from deps, and its viewModel comes from that cached provider.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;

@DaggerGenerated
public final class DaggerRoomPreparingComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class RoomPreparingComponentImpl implements RoomPreparingComponent {
    /**
     * Kept after construction because injectRoomPreparingFragment reads the base fragment values
     * from it on every inject() call.
     */
    public final SubFeatureRoomPreparingDeps deps;

    public Provider<RoomController> roomControllerProvider;

    public Provider<RoomPreparingViewModel> provideRoomPreparingViewModelProvider;

    public RoomPreparingComponentImpl(RoomPreparingModule roomPreparingModuleParam,
        SubFeatureRoomPreparingDeps deps) {


      this.deps = deps;
      initialize(roomPreparingModuleParam, deps);

    }

    private void initialize(final RoomPreparingModule roomPreparingModuleParam,
        final SubFeatureRoomPreparingDeps deps) {
      // Each get() on this provider calls deps.roomController() again, so nothing is cached at
      // this level.
      this.roomControllerProvider = new RoomControllerProvider(deps);
      // DoubleCheck memoizes the factory, so provideRoomPreparingViewModel runs at most once per
      // component instance. Every later inject() then gets the same view model; without the
      // wrapper, each injection would build a new one.
      this.provideRoomPreparingViewModelProvider = DoubleCheck.provider(RoomPreparingModule_ProvideRoomPreparingViewModelFactory.create(roomPreparingModuleParam, roomControllerProvider));
    }

    @Override
    public void inject(RoomPreparingFragment fragment) {
      injectRoomPreparingFragment(fragment);
    }

    private RoomPreparingFragment injectRoomPreparingFragment(RoomPreparingFragment instance) {
      // These values are fetched from deps on each injection with no caching. A null from deps
      // throws a NullPointerException here, before the view model is requested.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));;
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(deps.appScreens()));;
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));;
      // The first call triggers deps.roomController() and the module method; later calls return
      // the cached view model without touching deps.
      RoomPreparingFragment_MembersInjector.injectViewModel(instance, provideRoomPreparingViewModelProvider.get());
      return instance;
    }

    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final SubFeatureRoomPreparingDeps deps;

      public RoomControllerProvider(SubFeatureRoomPreparingDeps deps) {
        this.deps = deps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(deps.roomController());
      }
    }
  }

  public static final class Builder {
    public RoomPreparingModule roomPreparingModule;

    public SubFeatureRoomPreparingDeps subFeatureRoomPreparingDeps;

    public Builder() {
    }

    public Builder roomPreparingModule(RoomPreparingModule roomPreparingModule) {
      // Null is rejected at once with a NullPointerException, so the check in build() only catches
      // a setter that was never called.
      this.roomPreparingModule = Preconditions.checkNotNull(roomPreparingModule);
      return this;
    }

    public Builder subFeatureRoomPreparingDeps(SubFeatureRoomPreparingDeps deps) {
      this.subFeatureRoomPreparingDeps = Preconditions.checkNotNull(deps);
      return this;
    }

    public RoomPreparingComponent build() {
      // Both inputs are mandatory. If either setter was skipped, build() throws an
      // IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(roomPreparingModule, RoomPreparingModule.class);
      Preconditions.checkBuilderRequirement(subFeatureRoomPreparingDeps, SubFeatureRoomPreparingDeps.class);
      return new RoomPreparingComponentImpl(roomPreparingModule, subFeatureRoomPreparingDeps);
    }
  }
}
