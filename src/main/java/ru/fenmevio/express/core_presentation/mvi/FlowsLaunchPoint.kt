/*
 * Names three lifecycle stages, created, started and resumed, as launch points.
 */
package ru.fenmevio.express.core_presentation.mvi

enum class FlowsLaunchPoint {
    CREATED, STARTED, RESUMED
}
