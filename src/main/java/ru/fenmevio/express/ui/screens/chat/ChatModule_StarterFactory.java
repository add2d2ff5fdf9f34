/*
 * Supplies a ChatStarterVo, the value type the mention-component factory takes through its first
 * provider, by calling starter() on the stored module each time get() runs.
 */
package ru.fenmevio.express.ui.screens.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_StarterFactory implements Factory<ChatStarterVo> {
  public final ChatModule module;

  public ChatModule_StarterFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatStarterVo get() {
    return starter(module);
  }

  public static ChatModule_StarterFactory create(ChatModule module) {
    return new ChatModule_StarterFactory(module);
  }

  public static ChatStarterVo starter(ChatModule instance) {
    // A null from starter() becomes a NullPointerException here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.starter());
  }
}
