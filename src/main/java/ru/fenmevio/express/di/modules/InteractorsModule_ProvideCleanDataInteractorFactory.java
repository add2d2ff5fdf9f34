/*
 * Supplies CleanDataInteractor objects by resolving CleanGroupChatsInteractor and
 * CleanPhonebookInteractor and passing both to InteractorsModule.provideCleanDataInteractor. The
 * providers are stored at construction and queried only in get, once each per call, with no
 * caching and a NullPointerException if the module returns null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanPhonebookInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCleanDataInteractorFactory implements Factory<CleanDataInteractor> {
  public final InteractorsModule module;

  public final Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractorProvider;

  public final Provider<CleanPhonebookInteractor> cleanPhonebookInteractorProvider;

  /**
   * Stores the module and both providers without calling them, so building this factory triggers
   * no work in either interactor.
   */
  public InteractorsModule_ProvideCleanDataInteractorFactory(InteractorsModule module,
      Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractorProvider,
      Provider<CleanPhonebookInteractor> cleanPhonebookInteractorProvider) {
    this.module = module;
    this.cleanGroupChatsInteractorProvider = cleanGroupChatsInteractorProvider;
    this.cleanPhonebookInteractorProvider = cleanPhonebookInteractorProvider;
  }

  @Override
  public CleanDataInteractor get() {
    // The group-chats provider resolves before the phonebook provider; if the first throws, the
    // second is never asked and the module is not called.
    return provideCleanDataInteractor(module, cleanGroupChatsInteractorProvider.get(), cleanPhonebookInteractorProvider.get());
  }

  public static InteractorsModule_ProvideCleanDataInteractorFactory create(
      InteractorsModule module,
      Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractorProvider,
      Provider<CleanPhonebookInteractor> cleanPhonebookInteractorProvider) {
    return new InteractorsModule_ProvideCleanDataInteractorFactory(module, cleanGroupChatsInteractorProvider, cleanPhonebookInteractorProvider);
  }

  public static CleanDataInteractor provideCleanDataInteractor(InteractorsModule instance,
      CleanGroupChatsInteractor cleanGroupChatsInteractor,
      CleanPhonebookInteractor cleanPhonebookInteractor) {
    // The module's return value passes through unchanged unless it is null, in which case
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideCleanDataInteractor(cleanGroupChatsInteractor, cleanPhonebookInteractor));
  }
}
