package ru.fenmevio.express.core_presentation.utils

/**
 * Callbacks for permission dispatching state changes.
 */
data class PermissionCallback(
    /**
     * Will be invoked if all permissions are granted
     */
    val onGranted: (() -> Unit)?,

    /**
     * Will be invoked if some permissions are denied. Will be passed names of denied permissions.
     */
    val onDenied: ((Set<String>) -> Unit)?,

    /**
     * Will be invoked in any outcome
     */
    val `finally`: (() -> Unit)?
)
