/*
 * Supplies a RetrofitErrorHelper built by AppModule.provideRetrofitErrorHelper from a Gson
 * instance. The Gson is resolved through its provider on every get() call.
 */
package ru.fenmevio.express.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.RetrofitErrorHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRetrofitErrorHelperFactory implements Factory<RetrofitErrorHelper> {
  public final AppModule module;

  /**
   * Source of the Gson; whichever Gson this provider returns is the one the helper receives.
   */
  public final Provider<Gson> gsonProvider;

  public AppModule_ProvideRetrofitErrorHelperFactory(AppModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitErrorHelper get() {
    return provideRetrofitErrorHelper(module, gsonProvider.get());
  }

  public static AppModule_ProvideRetrofitErrorHelperFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRetrofitErrorHelperFactory(module, gsonProvider);
  }

  public static RetrofitErrorHelper provideRetrofitErrorHelper(AppModule instance, Gson gson) {
    // Rejects a null helper with a NullPointerException; otherwise returns exactly what the module
    // built.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitErrorHelper(gson));
  }
}
