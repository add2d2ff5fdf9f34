/*
 * Builds the ThreadsEventHandler binding. get() pulls a ThreadsMetaDao, GetEventsInteractor,
 * ThreadsInteractor and UpdateUnreadCountersInteractor from their providers and passes them, with
 * the stored module, to the static provideThreadsEventHandler, which delegates to the module and
 * rejects a null result. The ThreadsInteractor and UpdateUnreadCountersInteractor it consumes are
 * the same types returned by the ThreadsInteractor and unread-messages factories in this package.
 * The constructor and create only store references, and nothing is resolved until get() runs.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsEventHandler;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideThreadsEventHandlerFactory implements Factory<ThreadsEventHandler> {
  public final InteractorsModule module;

  public final Provider<ThreadsMetaDao> threadsMetaDaoProvider;

  public final Provider<GetEventsInteractor> getEventsInteractorProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  public InteractorsModule_ProvideThreadsEventHandlerFactory(InteractorsModule module,
      Provider<ThreadsMetaDao> threadsMetaDaoProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider) {
    this.module = module;
    this.threadsMetaDaoProvider = threadsMetaDaoProvider;
    this.getEventsInteractorProvider = getEventsInteractorProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
  }

  @Override
  public ThreadsEventHandler get() {
    // Providers are resolved left to right in argument order, so the DAO is obtained before the
    // interactors. If any provider throws, the module method is never called.
    return provideThreadsEventHandler(module, threadsMetaDaoProvider.get(), getEventsInteractorProvider.get(), threadsInteractorProvider.get(), updateUnreadCountersInteractorProvider.get());
  }

  public static InteractorsModule_ProvideThreadsEventHandlerFactory create(InteractorsModule module,
      Provider<ThreadsMetaDao> threadsMetaDaoProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider) {
    return new InteractorsModule_ProvideThreadsEventHandlerFactory(module, threadsMetaDaoProvider, getEventsInteractorProvider, threadsInteractorProvider, updateUnreadCountersInteractorProvider);
  }

  public static ThreadsEventHandler provideThreadsEventHandler(InteractorsModule instance,
      ThreadsMetaDao threadsMetaDao, GetEventsInteractor getEventsInteractor,
      ThreadsInteractor threadsInteractor,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor) {
    // A null from the module's method makes checkNotNullFromProvides throw instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadsEventHandler(threadsMetaDao, getEventsInteractor, threadsInteractor, updateUnreadCountersInteractor));
  }
}
