/*
 * Takes no arguments and always carries the same fixed message.
 */
package ru.fenmevio.express.exceptions

class WrongFileHashException : Exception("Wrong file hash")
