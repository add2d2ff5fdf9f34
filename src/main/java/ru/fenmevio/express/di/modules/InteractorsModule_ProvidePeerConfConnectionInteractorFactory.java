/*
 * Supplies RoomPCController from a Context, a room event bus, user state, preferences and a
 * feature toggle manager. get resolves those five providers in order, and the static helper
 * forwards them to the module, throwing if it returns null. The bound type is RoomPCController
 * even though the module method is named providePeerConfConnectionInteractor, so injection points
 * ask for RoomPCController.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus;
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCController;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton scope is metadata only; get keeps nothing, so sharing one controller depends on the
 * caller caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePeerConfConnectionInteractorFactory implements Factory<RoomPCController> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  /**
   * If this provider is scoped, every controller built by this factory receives the same bus
   * instance.
   */
  public final Provider<RoomPCEventBus> roomPCEventBusProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public InteractorsModule_ProvidePeerConfConnectionInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<RoomPCEventBus> roomPCEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomPCEventBusProvider = roomPCEventBusProvider;
    this.userStateProvider = userStateProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public RoomPCController get() {
    // Resolution order is context, event bus, user state, preferences, then feature toggles; an
    // exception in any step stops before the module runs.
    return providePeerConfConnectionInteractor(module, contextProvider.get(), roomPCEventBusProvider.get(), userStateProvider.get(), preferencesHelperProvider.get(), featureToggleManagerProvider.get());
  }

  public static InteractorsModule_ProvidePeerConfConnectionInteractorFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<RoomPCEventBus> roomPCEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new InteractorsModule_ProvidePeerConfConnectionInteractorFactory(module, contextProvider, roomPCEventBusProvider, userStateProvider, preferencesHelperProvider, featureToggleManagerProvider);
  }

  /**
   * Builds the controller from resolved instances, skipping providers entirely.
   */
  public static RoomPCController providePeerConfConnectionInteractor(InteractorsModule instance,
      Context context, RoomPCEventBus roomPCEventBus, UserStateProvider userStateProvider,
      PreferencesHelper preferencesHelper, FeatureToggleManager featureToggleManager) {
    // A NullPointerException is raised here if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePeerConfConnectionInteractor(context, roomPCEventBus, userStateProvider, preferencesHelper, featureToggleManager));
  }
}
