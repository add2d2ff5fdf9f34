/*
 * Event bus typed to AudioManagerEvent values, adding no members of its own.
 */
package ru.fenmevio.express.domain.event_bus

import ru.fenmevio.express.core_base.utils.EventBus

class AudioManagerEventBus : EventBus<AudioManagerEvent>()
