/*
 * Produces the DebugRvAdapter by calling DebugEventsModule with no other inputs, either through
 * get or through the static method. Each get makes a fresh module call; single-instance behaviour
 * comes only from the caller's DoubleCheck wrapper.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages;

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
public final class DebugEventsModule_ProvideDebugRvAdapterFactory implements Factory<DebugRvAdapter> {
  private final DebugEventsModule module;

  public DebugEventsModule_ProvideDebugRvAdapterFactory(DebugEventsModule module) {
    this.module = module;
  }

  @Override
  public DebugRvAdapter get() {
    return provideDebugRvAdapter(module);
  }

  public static DebugEventsModule_ProvideDebugRvAdapterFactory create(DebugEventsModule module) {
    return new DebugEventsModule_ProvideDebugRvAdapterFactory(module);
  }

  public static DebugRvAdapter provideDebugRvAdapter(DebugEventsModule instance) {
    // A null from the module fails here with NullPointerException instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRvAdapter());
  }
}
