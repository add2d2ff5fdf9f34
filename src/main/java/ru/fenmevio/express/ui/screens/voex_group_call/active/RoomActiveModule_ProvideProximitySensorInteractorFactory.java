/*
 * Supplies a ProximitySensorInteractor from RoomActiveModule.provideProximitySensorInteractor and
 * fails on a null result. The factory itself keeps no result between get() calls; the
 * one-per-component behavior comes from the DoubleCheck wrapper the component applies.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RoomActiveModule_ProvideProximitySensorInteractorFactory implements Factory<ProximitySensorInteractor> {
  public final RoomActiveModule module;

  public RoomActiveModule_ProvideProximitySensorInteractorFactory(RoomActiveModule module) {
    this.module = module;
  }

  @Override
  public ProximitySensorInteractor get() {
    return provideProximitySensorInteractor(module);
  }

  public static RoomActiveModule_ProvideProximitySensorInteractorFactory create(
      RoomActiveModule module) {
    return new RoomActiveModule_ProvideProximitySensorInteractorFactory(module);
  }

  // A null from the module raises NullPointerException here rather than being injected into the
  // fragment.
  public static ProximitySensorInteractor provideProximitySensorInteractor(RoomActiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProximitySensorInteractor());
  }
}
