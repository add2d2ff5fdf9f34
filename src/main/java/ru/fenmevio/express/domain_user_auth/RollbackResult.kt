/*
 * Says whether rollbackCtsState stepped the CTS state back or refused.
 */
package ru.fenmevio.express.domain_user_auth

enum class RollbackResult {
    BLOCKED,
    COMPLETED
}
