/*
 * Builds a new ReactiveData effect wrapping the given chat reactive data on each call.
 */
package ru.fenmevio.express.ui.screens.chat

class ReactiveDataEffectProvider(private val data: ChatReactiveData) : () -> ChatEffect {
  override fun invoke(): ChatEffect {
    return ChatEffect.ReactiveData(data)
  }

}
