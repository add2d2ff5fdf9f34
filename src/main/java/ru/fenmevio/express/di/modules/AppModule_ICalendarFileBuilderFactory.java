/*
 * Turns AppModule.iCalendarFileBuilder(context) into a Factory of ICalendarFilesManager, the type
 * that module method returns. get() resolves the Context provider on each call and passes it
 * through the static iCalendarFileBuilder(). A fresh manager therefore comes back every time
 * unless a caching provider wraps this factory.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ICalendarFileBuilderFactory implements Factory<ICalendarFilesManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ICalendarFileBuilderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICalendarFilesManager get() {
    return iCalendarFileBuilder(module, contextProvider.get());
  }

  public static AppModule_ICalendarFileBuilderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ICalendarFileBuilderFactory(module, contextProvider);
  }

  // A null from the module method is turned into a NullPointerException here rather than handed to
  // the injection site.
  public static ICalendarFilesManager iCalendarFileBuilder(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.iCalendarFileBuilder(context));
  }
}
