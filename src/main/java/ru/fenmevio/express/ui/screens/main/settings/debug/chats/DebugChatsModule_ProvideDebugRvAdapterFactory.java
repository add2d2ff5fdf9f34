/*
 * Produces the debug list adapter for the chats screen from a chat interactor by calling the
 * module's provider method. get() resolves the interactor and calls the module again on every
 * call, and leaves caching to the caller.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DebugChatsModule_ProvideDebugRvAdapterFactory implements Factory<DebugRvAdapter> {
  public final DebugChatsModule module;

  /**
   * Resolved only inside get(), so creating this factory triggers no lookup.
   */
  public final Provider<GetChatInteractor> getChatInteractorProvider;

  public DebugChatsModule_ProvideDebugRvAdapterFactory(DebugChatsModule module,
      Provider<GetChatInteractor> getChatInteractorProvider) {
    this.module = module;
    this.getChatInteractorProvider = getChatInteractorProvider;
  }

  @Override
  public DebugRvAdapter get() {
    // Each call fetches the interactor again and builds a new adapter through the module.
    return provideDebugRvAdapter(module, getChatInteractorProvider.get());
  }

  public static DebugChatsModule_ProvideDebugRvAdapterFactory create(DebugChatsModule module,
      Provider<GetChatInteractor> getChatInteractorProvider) {
    return new DebugChatsModule_ProvideDebugRvAdapterFactory(module, getChatInteractorProvider);
  }

  public static DebugRvAdapter provideDebugRvAdapter(DebugChatsModule instance,
      GetChatInteractor getChatInteractor) {
    // A null adapter from the module method throws NullPointerException here instead of reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRvAdapter(getChatInteractor));
  }
}
