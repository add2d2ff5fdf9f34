/*
 * Builds a DebugEventsPresenter through DebugEventsModule, taking a MessagesDao and a
 * ShareLogInteractor from providers at the moment of each request. It serves as a provider through
 * get, or it can be called statically when the caller already holds the arguments. The scope
 * annotation only records the scope; caching comes from the DoubleCheck wrapper the events
 * component puts around this factory.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugEventsModule_ProvideDebugMessagesPresenterFactory implements Factory<DebugEventsPresenter> {
  private final DebugEventsModule module;

  private final Provider<MessagesDao> messagesDaoProvider;

  private final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public DebugEventsModule_ProvideDebugMessagesPresenterFactory(DebugEventsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public DebugEventsPresenter get() {
    // No caching here: each get reads both providers and makes a new module call.
    return provideDebugMessagesPresenter(module, messagesDaoProvider.get(), shareLogInteractorProvider.get());
  }

  public static DebugEventsModule_ProvideDebugMessagesPresenterFactory create(
      DebugEventsModule module, Provider<MessagesDao> messagesDaoProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    return new DebugEventsModule_ProvideDebugMessagesPresenterFactory(module, messagesDaoProvider, shareLogInteractorProvider);
  }

  public static DebugEventsPresenter provideDebugMessagesPresenter(DebugEventsModule instance,
      MessagesDao messagesDao, ShareLogInteractor shareLogInteractor) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugMessagesPresenter(messagesDao, shareLogInteractor));
  }
}
