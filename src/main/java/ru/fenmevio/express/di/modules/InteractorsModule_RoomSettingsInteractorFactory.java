/*
 * Supplies a RoomSettingsInteractor that the module derives from the general SettingsInteractor.
 * get() resolves the SettingsInteractor through its provider. The static roomSettingsInteractor
 * then passes it to the module and null-checks the result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_RoomSettingsInteractorFactory implements Factory<RoomSettingsInteractor> {
  public final InteractorsModule module;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public InteractorsModule_RoomSettingsInteractorFactory(InteractorsModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public RoomSettingsInteractor get() {
    // Not cached: every call asks the provider again and builds another RoomSettingsInteractor.
    return roomSettingsInteractor(module, settingsInteractorProvider.get());
  }

  public static InteractorsModule_RoomSettingsInteractorFactory create(InteractorsModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new InteractorsModule_RoomSettingsInteractorFactory(module, settingsInteractorProvider);
  }

  public static RoomSettingsInteractor roomSettingsInteractor(InteractorsModule instance,
      SettingsInteractor settingsInteractor) {
    // Throws a NullPointerException when the module returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.roomSettingsInteractor(settingsInteractor));
  }
}
