/*
 * Supplies PreviewInteractor to the Dagger graph. It takes an ApiProvider, UserStateProvider,
 * UserTokenProvider and GetChatInteractor from their Providers and passes them to
 * InteractorsModule.providePreviewInteractor. The module instance is fixed at construction and
 * reused for every call, while the four dependencies are fetched afresh on each get().
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePreviewInteractorFactory implements Factory<PreviewInteractor> {
  public final InteractorsModule module;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<GetChatInteractor> getChatInteractorProvider;

  /**
   * Stores references only and neither checks nor resolves anything, so a null Provider shows up
   * as a NullPointerException on the first get() call.
   */
  public InteractorsModule_ProvidePreviewInteractorFactory(InteractorsModule module,
      Provider<ApiProvider> apiProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<GetChatInteractor> getChatInteractorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.getChatInteractorProvider = getChatInteractorProvider;
  }

  @Override
  public PreviewInteractor get() {
    // Resolution follows the parameter list: apiProvider, userStateProvider, userTokenProvider,
    // then getChatInteractorProvider.
    return providePreviewInteractor(module, apiProvider.get(), userStateProvider.get(), userTokenProvider.get(), getChatInteractorProvider.get());
  }

  /**
   * Same as calling the constructor with the same five arguments, and does no validation.
   */
  public static InteractorsModule_ProvidePreviewInteractorFactory create(InteractorsModule module,
      Provider<ApiProvider> apiProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<GetChatInteractor> getChatInteractorProvider) {
    return new InteractorsModule_ProvidePreviewInteractorFactory(module, apiProvider, userStateProvider, userTokenProvider, getChatInteractorProvider);
  }

  /**
   * Calls the module method directly and rejects a null return through checkNotNullFromProvides,
   * which throws NullPointerException so null never reaches an injection site.
   */
  public static PreviewInteractor providePreviewInteractor(InteractorsModule instance,
      ApiProvider apiProvider, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, GetChatInteractor getChatInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePreviewInteractor(apiProvider, userStateProvider, userTokenProvider, getChatInteractor));
  }
}
