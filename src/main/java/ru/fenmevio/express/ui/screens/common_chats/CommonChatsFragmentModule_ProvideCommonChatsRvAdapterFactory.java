/*
 * Produces a CommonChatsRvAdapter by passing a ChatStarter from its provider to the module's
 * provideCommonChatsRvAdapter. get() fetches the ChatStarter on every call and delegates to the
 * static method, which throws if the module returns null. No instance is kept here, so each get()
 * yields a fresh adapter unless the caller caches it.
 */
package ru.fenmevio.express.ui.screens.common_chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.ChatStarter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonChatsFragmentModule_ProvideCommonChatsRvAdapterFactory implements Factory<CommonChatsRvAdapter> {
  public final CommonChatsFragmentModule module;

  public final Provider<ChatStarter> chatStarterProvider;

  public CommonChatsFragmentModule_ProvideCommonChatsRvAdapterFactory(
      CommonChatsFragmentModule module, Provider<ChatStarter> chatStarterProvider) {
    this.module = module;
    this.chatStarterProvider = chatStarterProvider;
  }

  @Override
  public CommonChatsRvAdapter get() {
    return provideCommonChatsRvAdapter(module, chatStarterProvider.get());
  }

  public static CommonChatsFragmentModule_ProvideCommonChatsRvAdapterFactory create(
      CommonChatsFragmentModule module, Provider<ChatStarter> chatStarterProvider) {
    return new CommonChatsFragmentModule_ProvideCommonChatsRvAdapterFactory(module, chatStarterProvider);
  }

  public static CommonChatsRvAdapter provideCommonChatsRvAdapter(
      CommonChatsFragmentModule instance, ChatStarter chatStarter) {
    // The static form lets callers build the adapter from an already resolved ChatStarter without
    // creating a factory. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonChatsRvAdapter(chatStarter));
  }
}
