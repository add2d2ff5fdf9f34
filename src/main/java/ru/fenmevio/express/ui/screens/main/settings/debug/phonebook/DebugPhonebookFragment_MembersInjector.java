/*
 * Fills the three injectable fields of a DebugPhonebookFragment from providers given at
 * construction: first the error-share view through the base fragment's injector, then the
 * presenter and the adapter. The phonebook component uses only the static setters, passing its
 * cached presenter and adapter directly instead of going through injectMembers.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook;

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
public final class DebugPhonebookFragment_MembersInjector implements MembersInjector<DebugPhonebookFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<DebugPhonebookPresenter> presenterProvider;

  private final Provider<DebugRvAdapter> adapterProvider;

  public DebugPhonebookFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugPhonebookPresenter> presenterProvider, Provider<DebugRvAdapter> adapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DebugPhonebookFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<DebugPhonebookPresenter> presenterProvider, Provider<DebugRvAdapter> adapterProvider) {
    return new DebugPhonebookFragment_MembersInjector(viewErrorShareProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DebugPhonebookFragment instance) {
    // Every injectMembers call gets a value from each provider again, so sharing between fragments
    // depends on those providers. The base-class field is always written before the subclass
    // fields.
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.DebugPhonebookFragment.presenter")
  public static void injectPresenter(DebugPhonebookFragment instance,
      DebugPhonebookPresenter presenter) {
    // Writes the field directly, so it must not be private; the value is not checked for null.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.DebugPhonebookFragment.adapter")
  public static void injectAdapter(DebugPhonebookFragment instance, DebugRvAdapter adapter) {
    // Direct adapter assignment with no null check; the same DebugRvAdapter type serves the events
    // screen as well.
    instance.adapter = adapter;
  }
}
