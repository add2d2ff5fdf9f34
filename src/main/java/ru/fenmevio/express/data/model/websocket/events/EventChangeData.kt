/*
 * Empty open base type shared by the event change data models.
 */
package ru.fenmevio.express.data.model.websocket.events

open class EventChangeData {

}
