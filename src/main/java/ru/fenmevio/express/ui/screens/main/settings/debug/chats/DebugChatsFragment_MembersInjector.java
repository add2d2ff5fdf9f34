/*
 * Fills a DebugChatsFragment's injected fields from three providers. The base class's error-share
 * field is set through the base injector, and the presenter and adapter are assigned directly. The
 * static inject methods can be called without an injector, and the component uses them that way.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats;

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
public final class DebugChatsFragment_MembersInjector implements MembersInjector<DebugChatsFragment> {
  /**
   * Whether these providers hand out shared or fresh objects is decided by whoever passes them in.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<DebugChatsPresenter> presenterProvider;

  public final Provider<DebugRvAdapter> adapterProvider;

  public DebugChatsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugChatsPresenter> presenterProvider, Provider<DebugRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DebugChatsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugChatsPresenter> presenterProvider, Provider<DebugRvAdapter> adapterProvider) {
    return new DebugChatsFragment_MembersInjector(viewErrorShareProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DebugChatsFragment instance) {
    // The base class field is injected first, then the presenter and then the adapter, with each
    // provider's get() called on every injectMembers call.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes straight to the fragment's field, which must therefore be visible from this package.
   * The annotation names the target field.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.chats.DebugChatsFragment.presenter")
  public static void injectPresenter(DebugChatsFragment instance, DebugChatsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.chats.DebugChatsFragment.adapter")
  public static void injectAdapter(DebugChatsFragment instance, DebugRvAdapter adapter) {
    // Replaces any adapter already set, and a null argument is stored without a check.
    instance.adapter = adapter;
  }
}
