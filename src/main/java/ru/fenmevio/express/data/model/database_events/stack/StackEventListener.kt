/*
 * Callback that receives the id of the stack a post joined.
 */
package ru.fenmevio.express.data.model.database_events.stack

interface StackEventListener {

    fun postAddedToStack(stackId: Long)
}
