/*
 * Two states a process can be in: idle or active.
 */
package ru.fenmevio.express.ui.screens.main

enum class ProcessState(){
    IDLE,
    ACTIVE
}
