/*
 * Contract for starting a debug service; implementations decide what running it involves.
 */
package ru.fenmevio.express.domain_debug

interface DebugServiceRunner {
    fun runDebugService()
}
