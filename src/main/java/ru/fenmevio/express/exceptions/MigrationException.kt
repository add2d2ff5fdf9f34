/*
 * Exception whose message defaults to an empty string rather than null.
 */
package ru.fenmevio.express.exceptions

class MigrationException(message: String = "") : Exception(message) {
}
