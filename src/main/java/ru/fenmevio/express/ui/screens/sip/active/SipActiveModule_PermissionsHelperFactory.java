/*
 * Exposes SipActiveModule.permissionsHelper() as a factory. Both get() and the static
 * permissionsHelper call the module method, and a null result throws NullPointerException. The
 * factory itself calls the module again on each get(); the active component keeps a single
 * instance by wrapping this factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.sip.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipActiveModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final SipActiveModule module;

  public SipActiveModule_PermissionsHelperFactory(SipActiveModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return permissionsHelper(module);
  }

  public static SipActiveModule_PermissionsHelperFactory create(SipActiveModule module) {
    return new SipActiveModule_PermissionsHelperFactory(module);
  }

  public static PermissionsHelper permissionsHelper(SipActiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper());
  }
}
