/*
 * Sets the three injected fields of a DebugEventsFragment from providers: first the error-share
 * view through the base fragment's injector, then the presenter and the adapter. The events
 * component calls the static setters directly and supplies its own cached values, bypassing
 * injectMembers.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugEventsFragment_MembersInjector implements MembersInjector<DebugEventsFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<DebugEventsPresenter> presenterProvider;

  private final Provider<DebugRvAdapter> adapterProvider;

  public DebugEventsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugEventsPresenter> presenterProvider, Provider<DebugRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DebugEventsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugEventsPresenter> presenterProvider, Provider<DebugRvAdapter> adapterProvider) {
    return new DebugEventsFragment_MembersInjector(viewErrorShareProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DebugEventsFragment instance) {
    // Each injectMembers call asks every provider again, so whether two fragments share a
    // presenter or adapter depends only on the providers passed to the constructor. The base-class
    // field is set before the subclass fields.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsFragment.presenter")
  public static void injectPresenter(DebugEventsFragment instance,
      DebugEventsPresenter presenter) {
    // A plain field write, so the presenter field must be visible in this package; a null argument
    // is stored as is with no check.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsFragment.adapter")
  public static void injectAdapter(DebugEventsFragment instance, DebugRvAdapter adapter) {
    // Same direct assignment for the adapter, with no null check.
    instance.adapter = adapter;
  }
}
