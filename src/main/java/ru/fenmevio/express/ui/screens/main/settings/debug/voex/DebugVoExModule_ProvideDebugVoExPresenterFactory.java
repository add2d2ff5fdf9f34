/*
 * Creates DebugVoExPresenter by resolving a VoExLogger, a GetChatVoInteractor and a
 * ShareLogInteractor from their providers and passing them to
 * DebugVoExModule.provideDebugVoExPresenter. create() only stores the module and providers, and
 * nothing is resolved until get(), which asks every provider again on each call. A null presenter
 * from the module throws NullPointerException.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExLogger;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DebugVoExModule_ProvideDebugVoExPresenterFactory implements Factory<DebugVoExPresenter> {
  public final DebugVoExModule module;

  public final Provider<VoExLogger> loggerProvider;

  public final Provider<GetChatVoInteractor> interactorProvider;

  public final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public DebugVoExModule_ProvideDebugVoExPresenterFactory(DebugVoExModule module,
      Provider<VoExLogger> loggerProvider, Provider<GetChatVoInteractor> interactorProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.interactorProvider = interactorProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public DebugVoExPresenter get() {
    // Arguments are resolved left to right, logger first. If one provider throws, the providers
    // after it and the module method are never called.
    return provideDebugVoExPresenter(module, loggerProvider.get(), interactorProvider.get(), shareLogInteractorProvider.get());
  }

  public static DebugVoExModule_ProvideDebugVoExPresenterFactory create(DebugVoExModule module,
      Provider<VoExLogger> loggerProvider, Provider<GetChatVoInteractor> interactorProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    return new DebugVoExModule_ProvideDebugVoExPresenterFactory(module, loggerProvider, interactorProvider, shareLogInteractorProvider);
  }

  /**
   * Takes ready values rather than providers, so it works with instances obtained elsewhere. Its
   * only work beyond the module call is the null check on the result.
   */
  public static DebugVoExPresenter provideDebugVoExPresenter(DebugVoExModule instance,
      VoExLogger logger, GetChatVoInteractor interactor,
      ShareLogInteractor shareLogInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugVoExPresenter(logger, interactor, shareLogInteractor));
  }
}
