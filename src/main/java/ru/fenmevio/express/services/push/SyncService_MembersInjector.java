/*
 * Sets the FirebaseSynchronizer and ActivityPendingIntentBuilder fields of an existing
 * SyncService. The constructor and create keep two providers. injectMembers reads each provider
 * once per call and writes the result through the matching static setter, synchronizer first.
 */
package ru.fenmevio.express.services.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder;
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  public final Provider<FirebaseSynchronizer> firebaseSynchronizerProvider;

  public final Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider;

  // Both providers are stored unchecked, and a null one fails only at the first injectMembers
  // call.
  public SyncService_MembersInjector(
      Provider<FirebaseSynchronizer> firebaseSynchronizerProvider,
      Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider) {
    this.firebaseSynchronizerProvider = firebaseSynchronizerProvider;
    this.activityPendingIntentBuilderProvider = activityPendingIntentBuilderProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<FirebaseSynchronizer> firebaseSynchronizerProvider,
      Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider) {
    return new SyncService_MembersInjector(firebaseSynchronizerProvider, activityPendingIntentBuilderProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // If the synchronizer's get() throws, the pending intent builder is never set. If the second
    // get() throws, the synchronizer field already holds its value.
    injectFirebaseSynchronizer(instance, firebaseSynchronizerProvider.get());
    injectActivityPendingIntentBuilder(instance, activityPendingIntentBuilderProvider.get());
  }

  // Direct field write that needs the field to be non-private. The annotation names the exact
  // field it targets.
  @InjectedFieldSignature("ru.fenmevio.express.services.push.SyncService.firebaseSynchronizer")
  public static void injectFirebaseSynchronizer(SyncService instance,
      FirebaseSynchronizer firebaseSynchronizer) {
    instance.firebaseSynchronizer = firebaseSynchronizer;
  }

  // Can be called alone to replace just the pending intent builder, and a null argument is stored
  // unchanged.
  @InjectedFieldSignature("ru.fenmevio.express.services.push.SyncService.activityPendingIntentBuilder")
  public static void injectActivityPendingIntentBuilder(SyncService instance,
      ActivityPendingIntentBuilder activityPendingIntentBuilder) {
    instance.activityPendingIntentBuilder = activityPendingIntentBuilder;
  }
}
