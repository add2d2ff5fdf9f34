/*
 * Supplies AttachmentDeleteInteractor by passing user state, the user token source, the
 * AttachmentsDao and the ApiProvider to InteractorsModule.provideAttachmentDeleteInteractor. The
 * constructor and create only keep the four providers and the module. Get resolves them and builds
 * the interactor, and a null from the module ends in a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * Despite the Singleton scope metadata, this factory keeps no instance, so repeated get calls
 * build separate interactors.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentDeleteInteractorFactory implements Factory<AttachmentDeleteInteractor> {
  public final InteractorsModule module;

  /**
   * userStateProvider and userTokenProvider are javax.inject providers of those provider types;
   * get unwraps each one once per call.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<ApiProvider> apiProvider;

  public InteractorsModule_ProvideAttachmentDeleteInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AttachmentDeleteInteractor get() {
    // Providers are read in argument order: user state, user token, DAO, then API. An exception
    // from one stops the rest and the module call.
    return provideAttachmentDeleteInteractor(module, userStateProvider.get(), userTokenProvider.get(), attachmentsDaoProvider.get(), apiProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentDeleteInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<ApiProvider> apiProvider) {
    return new InteractorsModule_ProvideAttachmentDeleteInteractorFactory(module, userStateProvider, userTokenProvider, attachmentsDaoProvider, apiProvider);
  }

  /**
   * Lets a caller with the four objects already resolved build the interactor without going
   * through providers.
   */
  public static AttachmentDeleteInteractor provideAttachmentDeleteInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, UserTokenProvider userTokenProvider,
      AttachmentsDao attachmentsDao, ApiProvider apiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentDeleteInteractor(userStateProvider, userTokenProvider, attachmentsDao, apiProvider));
  }
}
