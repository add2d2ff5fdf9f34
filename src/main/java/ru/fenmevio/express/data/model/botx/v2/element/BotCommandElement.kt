/*
 * Empty marker interface that declares no members for implementers to supply.
 */
package ru.fenmevio.express.data.model.botx.v2.element

interface BotCommandElement
