/*
 * Messageless exception that only its class distinguishes at catch sites.
 */
package ru.fenmevio.express.exceptions

class WrongLinkAccessCodeException : Exception()
