/*
 * Supplies a ChatsViewModel on demand by calling the module's provideChatsPresenter with a
 * UserStateProvider and a ConnectionInteractor taken from their providers at each get call. The
 * static create method builds the factory for a component, and the static provideChatsPresenter
 * helper calls the module directly and throws a NullPointerException if the module returns null.
 * The factory caches nothing, so repeated get calls build new view models unless a wrapper such as
 * DoubleCheck memoizes it.
 */
package ru.fenmevio.express.ui.screens.main.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Records the FragmentScope of the provides method; the factory does not enforce it, and the
 * component gets one instance per scope by wrapping the factory in DoubleCheck.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatsFragmentModule_ProvideChatsPresenterFactory implements Factory<ChatsViewModel> {
  public final ChatsFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public ChatsFragmentModule_ProvideChatsPresenterFactory(ChatsFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
  }

  @Override
  public ChatsViewModel get() {
    // Both providers are asked again on every call, user state first and then connection
    // interactor, so their own scoping decides whether the same objects come back.
    return provideChatsPresenter(module, userStateProvider.get(), connectionInteractorProvider.get());
  }

  public static ChatsFragmentModule_ProvideChatsPresenterFactory create(
      ChatsFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    return new ChatsFragmentModule_ProvideChatsPresenterFactory(module, userStateProvider, connectionInteractorProvider);
  }

  public static ChatsViewModel provideChatsPresenter(ChatsFragmentModule instance,
      UserStateProvider userStateProvider, ConnectionInteractor connectionInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatsPresenter(userStateProvider, connectionInteractor));
  }
}
