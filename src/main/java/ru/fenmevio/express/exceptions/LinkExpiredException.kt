/*
 * No message or cause is stored, so catch it by type.
 */
package ru.fenmevio.express.exceptions

class LinkExpiredException : Exception()
