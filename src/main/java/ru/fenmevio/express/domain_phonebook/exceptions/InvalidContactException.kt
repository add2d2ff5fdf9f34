/*
 * Exception for a rejected contact; its message defaults to null.
 */
package ru.fenmevio.express.domain_phonebook.exceptions

class InvalidContactException(message: String? = null): Exception(message)
