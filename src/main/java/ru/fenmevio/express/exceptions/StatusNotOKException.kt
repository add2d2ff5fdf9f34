/*
 * Exception with neither message nor cause, identified by its type alone.
 */
package ru.fenmevio.express.exceptions

class StatusNotOKException : Exception()
