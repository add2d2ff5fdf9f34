/*
 * Singleton event with no data, marking a render.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

object OnRender : RxElmEvent()
