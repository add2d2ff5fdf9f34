/*
 * Writes the three injectable fields of DebugEventsStatisticsFragment: the base-class
 * ViewErrorShare and the fragment's own presenter and adapter. An instance made by create() pulls
 * one value from each stored provider on every injectMembers call. The static injectPresenter and
 * injectAdapter let DaggerDebugEventsStatisticsComponent set the fields directly with values it
 * already holds.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugEventsStatisticsFragment_MembersInjector implements MembersInjector<DebugEventsStatisticsFragment> {
  // Each provider is read again on every injectMembers call; whether the same object comes back
  // depends on the provider passed in.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<DebugEventsStatisticsPresenter> presenterProvider;

  public final Provider<DebugRvAdapter> adapterProvider;

  public DebugEventsStatisticsFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugEventsStatisticsPresenter> presenterProvider,
      Provider<DebugRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DebugEventsStatisticsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugEventsStatisticsPresenter> presenterProvider,
      Provider<DebugRvAdapter> adapterProvider) {
    return new DebugEventsStatisticsFragment_MembersInjector(viewErrorShareProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DebugEventsStatisticsFragment instance) {
    // The supertype field is set first, then the fragment's own fields, matching the order the
    // component uses in its inject().
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // The annotation names the fragment field that is written; plain assignment means that field
  // must not be private.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.DebugEventsStatisticsFragment.presenter")
  public static void injectPresenter(DebugEventsStatisticsFragment instance,
      DebugEventsStatisticsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.events_statistics.DebugEventsStatisticsFragment.adapter")
  public static void injectAdapter(DebugEventsStatisticsFragment instance, DebugRvAdapter adapter) {
    instance.adapter = adapter;
  }
}
