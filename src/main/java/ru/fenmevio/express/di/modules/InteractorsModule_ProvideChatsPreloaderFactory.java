/*
 * Supplies a ChatsPreloader by resolving a GetChatVoInteractor and a CatalogDao from their
 * providers and passing both to the module's provideChatsPreloader. The constructor and create
 * only keep references. get repeats both lookups on every call through the static provide method,
 * which refuses a null result, so no preloader is kept between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.mappers.ChatsPreloader;

/**
 * The Singleton scope is recorded only; sharing one preloader relies on the factory's holder
 * caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideChatsPreloaderFactory implements Factory<ChatsPreloader> {
  public final InteractorsModule module;

  public final Provider<GetChatVoInteractor> getChatVoInteractorProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  // Arguments are stored without checks; a null provider surfaces as a NullPointerException at
  // get.
  public InteractorsModule_ProvideChatsPreloaderFactory(InteractorsModule module,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    this.module = module;
    this.getChatVoInteractorProvider = getChatVoInteractorProvider;
    this.catalogDaoProvider = catalogDaoProvider;
  }

  @Override
  public ChatsPreloader get() {
    // getChatVoInteractorProvider is queried before catalogDaoProvider; if the first throws, the
    // second is never asked.
    return provideChatsPreloader(module, getChatVoInteractorProvider.get(), catalogDaoProvider.get());
  }

  public static InteractorsModule_ProvideChatsPreloaderFactory create(InteractorsModule module,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<CatalogDao> catalogDaoProvider) {
    return new InteractorsModule_ProvideChatsPreloaderFactory(module, getChatVoInteractorProvider, catalogDaoProvider);
  }

  // Lets callers build a preloader from resolved dependencies; instance must be non-null, and a
  // null module result is turned into a NullPointerException.
  public static ChatsPreloader provideChatsPreloader(InteractorsModule instance,
      GetChatVoInteractor getChatVoInteractor, CatalogDao catalogDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatsPreloader(getChatVoInteractor, catalogDao));
  }
}
