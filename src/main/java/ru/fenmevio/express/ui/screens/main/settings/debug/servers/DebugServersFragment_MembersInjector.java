/*
 * Injects a DebugServersFragment's two fields, the base-class view-error handler and the
 * presenter, taking one value from each provider per injectMembers call. The static
 * injectPresenter setter writes the field directly, and the component calls it itself.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugServersFragment_MembersInjector implements MembersInjector<DebugServersFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<DebugServersPresenter> presenterProvider;

  public DebugServersFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugServersPresenter> presenterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DebugServersFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugServersPresenter> presenterProvider) {
    return new DebugServersFragment_MembersInjector(viewErrorShareProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DebugServersFragment instance) {
    // The base fragment field is filled before the presenter, the same order the component uses.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.servers.DebugServersFragment.presenter")
  public static void injectPresenter(DebugServersFragment instance,
      DebugServersPresenter presenter) {
    // The direct write requires presenter to be non-private and visible within this package.
    instance.presenter = presenter;
  }
}
