/*
 * Supplies a DebugRvAdapter from DebugEventsStatisticsModule. get() delegates to the static
 * provideDebugRvAdapter, so callers can use either the factory object or the static call. The
 * factory keeps no instance of its own; the component wraps it in DoubleCheck for caching.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics;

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
public final class DebugEventsStatisticsModule_ProvideDebugRvAdapterFactory implements Factory<DebugRvAdapter> {
  public final DebugEventsStatisticsModule module;

  public DebugEventsStatisticsModule_ProvideDebugRvAdapterFactory(
      DebugEventsStatisticsModule module) {
    this.module = module;
  }

  @Override
  public DebugRvAdapter get() {
    return provideDebugRvAdapter(module);
  }

  public static DebugEventsStatisticsModule_ProvideDebugRvAdapterFactory create(
      DebugEventsStatisticsModule module) {
    return new DebugEventsStatisticsModule_ProvideDebugRvAdapterFactory(module);
  }

  public static DebugRvAdapter provideDebugRvAdapter(DebugEventsStatisticsModule instance) {
    // A null return from the module method throws NullPointerException instead of being handed to
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRvAdapter());
  }
}
