/*
 * Injects a DebugPushFragment's fields from three providers: the view-error handler declared on
 * the base fragment, the presenter and the list adapter. injectMembers pulls one value from each
 * provider per call. The static setters assign the fields directly and are also called on their
 * own by the component.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push;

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
public final class DebugPushFragment_MembersInjector implements MembersInjector<DebugPushFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<DebugPushFragmentPresenter> presenterProvider;

  private final Provider<DebugRvAdapter> adapterProvider;

  public DebugPushFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugPushFragmentPresenter> presenterProvider,
      Provider<DebugRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DebugPushFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugPushFragmentPresenter> presenterProvider,
      Provider<DebugRvAdapter> adapterProvider) {
    return new DebugPushFragment_MembersInjector(viewErrorShareProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DebugPushFragment instance) {
    // The base-class field is set before the subclass fields, and a fresh get() is made on each
    // provider for every injected instance.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.push.DebugPushFragment.presenter")
  public static void injectPresenter(DebugPushFragment instance,
      DebugPushFragmentPresenter presenter) {
    // Direct field assignment means presenter must stay non-private; making it private would break
    // this setter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.push.DebugPushFragment.adapter")
  public static void injectAdapter(DebugPushFragment instance, DebugRvAdapter adapter) {
    // The same applies to adapter, which must stay visible to this package.
    instance.adapter = adapter;
  }
}
