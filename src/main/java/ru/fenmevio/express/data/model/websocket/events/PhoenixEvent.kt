/*
 * Base for socket event models: each subclass fixes type, while serverType and socketUrl are
 * assigned after construction.
 */
package ru.fenmevio.express.data.model.websocket.events

abstract class PhoenixEvent<T> {
    abstract val type: String
    /**
     * Reading either lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var serverType: String
    lateinit var socketUrl: String
}
