/*
 * Supplies a TimberLoggingInterceptor by delegating to AppModule.provideTimberLoggingInterceptor,
 * which takes no further dependencies.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTimberLoggingInterceptorFactory implements Factory<TimberLoggingInterceptor> {
  public final AppModule module;

  public AppModule_ProvideTimberLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimberLoggingInterceptor get() {
    // Every call goes back to the module. The Singleton scope metadata does not make this class
    // reuse an earlier result.
    return provideTimberLoggingInterceptor(module);
  }

  public static AppModule_ProvideTimberLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideTimberLoggingInterceptorFactory(module);
  }

  public static TimberLoggingInterceptor provideTimberLoggingInterceptor(AppModule instance) {
    // If the module returns null, this throws NullPointerException here rather than handing null
    // to an injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideTimberLoggingInterceptor());
  }
}
