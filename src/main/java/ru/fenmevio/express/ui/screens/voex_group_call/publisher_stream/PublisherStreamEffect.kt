/*
 * Single effect object for the publisher-stream MVI screen; carries no data.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import ru.fenmevio.express.core_presentation.mvi.MviEffect

object PublisherStreamEffect : MviEffect()
