package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.domain_settings.interactor.SmartAppsInteractorProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainSettingsDepsModule_SmartAppsInteractorProviderFactory implements Factory<SmartAppsInteractorProvider> {
  public final DomainSettingsDepsModule module;

  public final Provider<SmartAppsInteractor> smartAppsInteractorProvider;

  public DomainSettingsDepsModule_SmartAppsInteractorProviderFactory(
      DomainSettingsDepsModule module,
      Provider<SmartAppsInteractor> smartAppsInteractorProvider) {
    this.module = module;
    this.smartAppsInteractorProvider = smartAppsInteractorProvider;
  }

  @Override
  public SmartAppsInteractorProvider get() {
    // The two-argument call binds to the static method, while smartAppsInteractorProvider.get()
    // reads the field; the two share a name but not a role.
    return smartAppsInteractorProvider(module, smartAppsInteractorProvider.get());
  }

  public static DomainSettingsDepsModule_SmartAppsInteractorProviderFactory create(
      DomainSettingsDepsModule module,
      Provider<SmartAppsInteractor> smartAppsInteractorProvider) {
    return new DomainSettingsDepsModule_SmartAppsInteractorProviderFactory(module, smartAppsInteractorProvider);
  }

  public static SmartAppsInteractorProvider smartAppsInteractorProvider(
      DomainSettingsDepsModule instance, SmartAppsInteractor smartAppsInteractor) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.smartAppsInteractorProvider(smartAppsInteractor));
  }
}
