/*
 * Argument-free exception that catch sites can match only by its class.
 */
package ru.fenmevio.express.exceptions

class StealthSetWrongMembersTypeException : Exception()
