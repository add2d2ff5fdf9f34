/*
 * Gathers the server CTS public key, the RTS public key and the CTS public key into one stream of
 * debug view states.
 */
package ru.fenmevio.express.domain.interactors.debug

import android.content.Context

import io.reactivex.Observable

import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.ui.screens.main.settings.debug.keys.model.DebugKeysViewState

import unnamed.MultiCallbackAdapter4

class DebugKeysFacade(
  context: Context,
  private val keyManager: KeysManager,
) : DebugFacade(context) {

  // TODO вне UiThread
  fun getData(): Observable<DebugKeysViewState> {
    val serverCtsPublicKey = keyManager.serverCtsPK.toObservableOptional()
    val rtsPublicKey = keyManager.getRtsPublicKey()
    val ctsPublicKey = keyManager.getCtsPublicKey()

    // combineLatest emits only after all three sources have emitted, then again on each change.
    // The combined result is cast to DebugKeysViewState.
    return Observable.combineLatest(
      serverCtsPublicKey,
      rtsPublicKey,
      ctsPublicKey,
      MultiCallbackAdapter4(this)
    ).cast(DebugKeysViewState::class.java)
  }
}
