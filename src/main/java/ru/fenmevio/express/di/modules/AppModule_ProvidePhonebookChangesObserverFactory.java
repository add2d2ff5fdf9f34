/*
 * Supplies a PhonebookChangesObserver by handing a Context, resolved afresh on each get(), to
 * AppModule.providePhonebookChangesObserver and refusing a null result.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePhonebookChangesObserverFactory implements Factory<PhonebookChangesObserver> {
  public final AppModule module;

  /**
   * Only dereferenced inside get(), so a null provider passed here fails at the first get() rather
   * than at construction.
   */
  public final Provider<Context> contextProvider;

  public AppModule_ProvidePhonebookChangesObserverFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhonebookChangesObserver get() {
    // Each call yields whatever the module returns for the current Context; this factory keeps no
    // observer between calls.
    return providePhonebookChangesObserver(module, contextProvider.get());
  }

  public static AppModule_ProvidePhonebookChangesObserverFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePhonebookChangesObserverFactory(module, contextProvider);
  }

  public static PhonebookChangesObserver providePhonebookChangesObserver(AppModule instance,
      Context context) {
    // Throws a NullPointerException here if the module returns a null observer.
    return Preconditions.checkNotNullFromProvides(instance.providePhonebookChangesObserver(context));
  }
}
