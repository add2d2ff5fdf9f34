/*
 * Supplies an EmojiListAdapter, the type the fragment injector writes into its adapter field, by
 * calling emojiListAdapter() on the stored module on every get(). The module method takes no
 * arguments, so whatever the adapter needs has to come from the module itself.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EmojiContentModule_EmojiListAdapterFactory implements Factory<EmojiListAdapter> {
  public final EmojiContentModule module;

  public EmojiContentModule_EmojiListAdapterFactory(EmojiContentModule module) {
    this.module = module;
  }

  @Override
  public EmojiListAdapter get() {
    return emojiListAdapter(module);
  }

  public static EmojiContentModule_EmojiListAdapterFactory create(EmojiContentModule module) {
    return new EmojiContentModule_EmojiListAdapterFactory(module);
  }

  public static EmojiListAdapter emojiListAdapter(EmojiContentModule instance) {
    // A null adapter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.emojiListAdapter());
  }
}
