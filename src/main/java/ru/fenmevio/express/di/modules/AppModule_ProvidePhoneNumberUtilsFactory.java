/*
 * Supplies PhoneNumberUtils by resolving the Context provider on each get() call and passing that
 * Context to AppModule.providePhoneNumberUtils. A null result is turned into an exception.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePhoneNumberUtilsFactory implements Factory<PhoneNumberUtils> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvidePhoneNumberUtilsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtils get() {
    // The Context is fetched at call time, not at construction, and a new PhoneNumberUtils is
    // requested from the module on every call.
    return providePhoneNumberUtils(module, contextProvider.get());
  }

  public static AppModule_ProvidePhoneNumberUtilsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePhoneNumberUtilsFactory(module, contextProvider);
  }

  public static PhoneNumberUtils providePhoneNumberUtils(AppModule instance, Context context) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtils(context));
  }
}
