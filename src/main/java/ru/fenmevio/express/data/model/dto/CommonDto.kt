/*
 * Empty open base class that other data transfer objects can extend.
 */
package ru.fenmevio.express.data.model.dto

open class CommonDto
