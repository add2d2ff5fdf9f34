/*
 * Supplies MentionMapper instances by passing a UuidUtil from its provider to
 * InteractorsModule.provideMentionMapper and checking the result for null; each get repeats both
 * the lookup and the construction.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.domain.mappers.MentionMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMentionMapperFactory implements Factory<MentionMapper> {
  public final InteractorsModule module;

  /**
   * The mapper's only dependency; it is resolved in get, not at construction.
   */
  public final Provider<UuidUtil> uuidUtilProvider;

  public InteractorsModule_ProvideMentionMapperFactory(InteractorsModule module,
      Provider<UuidUtil> uuidUtilProvider) {
    this.module = module;
    this.uuidUtilProvider = uuidUtilProvider;
  }

  @Override
  public MentionMapper get() {
    return provideMentionMapper(module, uuidUtilProvider.get());
  }

  public static InteractorsModule_ProvideMentionMapperFactory create(InteractorsModule module,
      Provider<UuidUtil> uuidUtilProvider) {
    return new InteractorsModule_ProvideMentionMapperFactory(module, uuidUtilProvider);
  }

  public static MentionMapper provideMentionMapper(InteractorsModule instance, UuidUtil uuidUtil) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMentionMapper(uuidUtil));
  }
}
