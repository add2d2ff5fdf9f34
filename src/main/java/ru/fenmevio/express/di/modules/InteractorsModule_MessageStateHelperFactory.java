/*
 * Supplies the MessageStateInteractor binding by resolving a Context and a LocaleProvider and
 * passing them to the module method messageStateHelper. The MessageStateMapper factory in this
 * module consumes this type, and this factory caches nothing between get() calls.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_MessageStateHelperFactory implements Factory<MessageStateInteractor> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  /**
   * Despite its name, this field holds a Provider of LocaleProvider, not a LocaleProvider itself.
   * get() unwraps it on each call.
   */
  public final Provider<LocaleProvider> localeProvider;

  public InteractorsModule_MessageStateHelperFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public MessageStateInteractor get() {
    // The Context resolves before the LocaleProvider. The result is returned as
    // MessageStateInteractor even though the module method is named messageStateHelper.
    return messageStateHelper(module, contextProvider.get(), localeProvider.get());
  }

  public static InteractorsModule_MessageStateHelperFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider) {
    return new InteractorsModule_MessageStateHelperFactory(module, contextProvider, localeProvider);
  }

  public static MessageStateInteractor messageStateHelper(InteractorsModule instance,
      Context context, LocaleProvider localeProvider) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.messageStateHelper(context, localeProvider));
  }
}
