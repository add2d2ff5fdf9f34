/*
 * Provides FrequentlyUsedEmojiInteractor to the graph. Calling get() takes a PreferencesHelper
 * from its Provider and passes it to ManagersModule.frequentlyUsedEmojiInteractor, and a null
 * result is rejected.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_FrequentlyUsedEmojiInteractorFactory implements Factory<FrequentlyUsedEmojiInteractor> {
  public final ManagersModule module;

  /**
   * Resolved on each get() call rather than at construction, so the helper is fetched only when an
   * interactor is actually built.
   */
  public final Provider<PreferencesHelper> preferencesHelper;

  public ManagersModule_FrequentlyUsedEmojiInteractorFactory(ManagersModule module,
      Provider<PreferencesHelper> preferencesHelper) {
    this.module = module;
    this.preferencesHelper = preferencesHelper;
  }

  @Override
  public FrequentlyUsedEmojiInteractor get() {
    // Each call builds through the module again; no interactor is stored in this factory.
    return frequentlyUsedEmojiInteractor(module, preferencesHelper.get());
  }

  public static ManagersModule_FrequentlyUsedEmojiInteractorFactory create(ManagersModule module,
      Provider<PreferencesHelper> preferencesHelper) {
    return new ManagersModule_FrequentlyUsedEmojiInteractorFactory(module, preferencesHelper);
  }

  public static FrequentlyUsedEmojiInteractor frequentlyUsedEmojiInteractor(ManagersModule instance,
      PreferencesHelper preferencesHelper) {
    // A null from the module method becomes a NullPointerException here, so the graph never hands
    // out a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.frequentlyUsedEmojiInteractor(preferencesHelper));
  }
}
