/*
 * Tells the caller what to do once a rollback has finished.
 */
package ru.fenmevio.express.domain_user_auth

enum class PostRollbackAction {
    CLOSE_APP,
    CLOSE_SCREEN,
    ROUTE
}
