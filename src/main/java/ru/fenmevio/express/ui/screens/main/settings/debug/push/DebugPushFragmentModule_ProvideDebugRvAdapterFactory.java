/*
 * Supplies DebugRvAdapter instances by calling the module's provideDebugRvAdapter method, either
 * through a Factory instance or the static helper.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push;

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
public final class DebugPushFragmentModule_ProvideDebugRvAdapterFactory implements Factory<DebugRvAdapter> {
  private final DebugPushFragmentModule module;

  public DebugPushFragmentModule_ProvideDebugRvAdapterFactory(DebugPushFragmentModule module) {
    this.module = module;
  }

  @Override
  public DebugRvAdapter get() {
    // Makes a new module call on every get(); reuse comes only from a DoubleCheck wrapper, such as
    // the one in the component.
    return provideDebugRvAdapter(module);
  }

  public static DebugPushFragmentModule_ProvideDebugRvAdapterFactory create(
      DebugPushFragmentModule module) {
    return new DebugPushFragmentModule_ProvideDebugRvAdapterFactory(module);
  }

  public static DebugRvAdapter provideDebugRvAdapter(DebugPushFragmentModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRvAdapter());
  }
}
