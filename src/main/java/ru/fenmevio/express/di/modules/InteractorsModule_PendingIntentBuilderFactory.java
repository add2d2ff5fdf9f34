/*
 * Supplies the ActivityPendingIntentBuilder binding by calling
 * InteractorsModule.pendingIntentBuilder with no dependencies. The factory holds only the module,
 * and each get() call invokes that method again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_PendingIntentBuilderFactory implements Factory<ActivityPendingIntentBuilder> {
  public final InteractorsModule module;

  public InteractorsModule_PendingIntentBuilderFactory(InteractorsModule module) {
    this.module = module;
  }

  @Override
  public ActivityPendingIntentBuilder get() {
    // There are no providers to resolve, so the result depends only on what the module method
    // returns.
    return pendingIntentBuilder(module);
  }

  public static InteractorsModule_PendingIntentBuilderFactory create(InteractorsModule module) {
    return new InteractorsModule_PendingIntentBuilderFactory(module);
  }

  public static ActivityPendingIntentBuilder pendingIntentBuilder(InteractorsModule instance) {
    // A null from the module is turned into a NullPointerException before it can reach a consumer.
    return Preconditions.checkNotNullFromProvides(instance.pendingIntentBuilder());
  }
}
