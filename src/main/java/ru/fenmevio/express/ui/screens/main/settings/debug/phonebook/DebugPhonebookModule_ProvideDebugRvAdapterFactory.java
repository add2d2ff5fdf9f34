/*
 * Gets a DebugRvAdapter from DebugPhonebookModule, which needs no inputs, through get or the
 * static method. Each call asks the module again; the phonebook component's DoubleCheck wrapper is
 * what keeps one adapter per component.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugPhonebookModule_ProvideDebugRvAdapterFactory implements Factory<DebugRvAdapter> {
  private final DebugPhonebookModule module;

  public DebugPhonebookModule_ProvideDebugRvAdapterFactory(DebugPhonebookModule module) {
    this.module = module;
  }

  @Override
  public DebugRvAdapter get() {
    return provideDebugRvAdapter(module);
  }

  public static DebugPhonebookModule_ProvideDebugRvAdapterFactory create(
      DebugPhonebookModule module) {
    return new DebugPhonebookModule_ProvideDebugRvAdapterFactory(module);
  }

  public static DebugRvAdapter provideDebugRvAdapter(DebugPhonebookModule instance) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRvAdapter());
  }
}
