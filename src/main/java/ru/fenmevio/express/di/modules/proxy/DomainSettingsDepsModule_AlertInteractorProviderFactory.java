package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainSettingsDepsModule_AlertInteractorProviderFactory implements Factory<AlertInteractorProvider> {
  public final DomainSettingsDepsModule module;

  public final Provider<AlertInteractor> alertInteractorProvider;

  public DomainSettingsDepsModule_AlertInteractorProviderFactory(
      DomainSettingsDepsModule module, Provider<AlertInteractor> alertInteractorProvider) {
    this.module = module;
    this.alertInteractorProvider = alertInteractorProvider;
  }

  @Override
  public AlertInteractorProvider get() {
    // Because this call takes arguments, it resolves to the static method below and not to the
    // field of the same name. The field is the one whose get() supplies the interactor.
    return alertInteractorProvider(module, alertInteractorProvider.get());
  }

  public static DomainSettingsDepsModule_AlertInteractorProviderFactory create(
      DomainSettingsDepsModule module, Provider<AlertInteractor> alertInteractorProvider) {
    return new DomainSettingsDepsModule_AlertInteractorProviderFactory(module, alertInteractorProvider);
  }

  public static AlertInteractorProvider alertInteractorProvider(DomainSettingsDepsModule instance,
      AlertInteractor alertInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.alertInteractorProvider(alertInteractor));
  }
}
