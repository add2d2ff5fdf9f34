/*
 * Produces ThreadsInteractor instances for Dagger by gathering nine collaborators and handing them
 * to the module's provideThreadsInteractor. They are an event sender, DAOs for chats, threads and
 * thread metadata, a feature toggle manager, an API provider, user state and token providers, and
 * a ThreadsSynchronizer. The constructor and create only keep the providers, and get() resolves
 * all nine on each call and routes them through the static provideThreadsInteractor, which
 * enforces a non-null result. The ThreadsSynchronizer parameter is the type built by the
 * synchronizer factory in this package, and the resulting ThreadsInteractor is in turn a
 * dependency of the event handler factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The scope annotation is only metadata, and this class calls the module again on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideThreadsInteractorFactory implements Factory<ThreadsInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ThreadsDao> threadsDaoProvider;

  public final Provider<ThreadsMetaDao> threadsMetaDaoProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * The field name repeats the word Provider because the bound type is itself named ApiProvider.
   * The same holds for the user state and user token fields below.
   */
  public final Provider<ApiProvider> apiProviderProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  public final Provider<ThreadsSynchronizer> threadsSynchronizerProvider;

  /**
   * Parameters are kept in the order the static provideThreadsInteractor expects, so get() can
   * pass the resolved values positionally.
   */
  public InteractorsModule_ProvideThreadsInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ThreadsDao> threadsDaoProvider,
      Provider<ThreadsMetaDao> threadsMetaDaoProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ApiProvider> apiProviderProvider, Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<ThreadsSynchronizer> threadsSynchronizerProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.threadsDaoProvider = threadsDaoProvider;
    this.threadsMetaDaoProvider = threadsMetaDaoProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
    this.threadsSynchronizerProvider = threadsSynchronizerProvider;
  }

  @Override
  public ThreadsInteractor get() {
    // Every provider is queried once per call, in argument order from the event sender to the
    // synchronizer. A provider that throws stops the chain before the module is reached.
    return provideThreadsInteractor(module, phoenixEventSenderProvider.get(), chatsDaoProvider.get(), threadsDaoProvider.get(), threadsMetaDaoProvider.get(), featureToggleManagerProvider.get(), apiProviderProvider.get(), userStateProviderProvider.get(), userTokenProviderProvider.get(), threadsSynchronizerProvider.get());
  }

  public static InteractorsModule_ProvideThreadsInteractorFactory create(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ThreadsDao> threadsDaoProvider,
      Provider<ThreadsMetaDao> threadsMetaDaoProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ApiProvider> apiProviderProvider, Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<ThreadsSynchronizer> threadsSynchronizerProvider) {
    return new InteractorsModule_ProvideThreadsInteractorFactory(module, phoenixEventSenderProvider, chatsDaoProvider, threadsDaoProvider, threadsMetaDaoProvider, featureToggleManagerProvider, apiProviderProvider, userStateProviderProvider, userTokenProviderProvider, threadsSynchronizerProvider);
  }

  public static ThreadsInteractor provideThreadsInteractor(InteractorsModule instance,
      PhoenixEventSender phoenixEventSender, ChatsDao chatsDao, ThreadsDao threadsDao,
      ThreadsMetaDao threadsMetaDao, FeatureToggleManager featureToggleManager,
      ApiProvider apiProvider, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, ThreadsSynchronizer threadsSynchronizer) {
    // The positional order here must line up with the module method's signature.
    // checkNotNullFromProvides then turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadsInteractor(phoenixEventSender, chatsDao, threadsDao, threadsMetaDao, featureToggleManager, apiProvider, userStateProvider, userTokenProvider, threadsSynchronizer));
  }
}
