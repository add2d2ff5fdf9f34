/*
 * Supplies a FullDebugInteractor by calling AppDebugModule.fullDebugInteractor with a Context and
 * a PreferencesHelper drawn from providers. Unlike the Singleton-tagged factories, its scope
 * metadata is empty, so nothing marks the result for reuse and each get() builds a new interactor
 * unless a caller caches it.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain_debug.FullDebugInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDebugModule_FullDebugInteractorFactory implements Factory<FullDebugInteractor> {
  private final AppDebugModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppDebugModule_FullDebugInteractorFactory(AppDebugModule module,
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public FullDebugInteractor get() {
    // Both dependencies are fetched anew on every call, Context first and then PreferencesHelper,
    // before the module method runs.
    return fullDebugInteractor(module, contextProvider.get(), preferencesHelperProvider.get());
  }

  public static AppDebugModule_FullDebugInteractorFactory create(AppDebugModule module,
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppDebugModule_FullDebugInteractorFactory(module, contextProvider, preferencesHelperProvider);
  }

  // The static form lets callers that already hold the two dependencies skip the providers, and a
  // null result still raises NullPointerException.
  public static FullDebugInteractor fullDebugInteractor(AppDebugModule instance, Context context,
      PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNullFromProvides(instance.fullDebugInteractor(context, preferencesHelper));
  }
}
