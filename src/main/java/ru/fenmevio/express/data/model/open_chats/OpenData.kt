/*
 * Marker interface with no members; OpenChatVO casts it to OpenChatData or OpenBotData.
 */
package ru.fenmevio.express.data.model.open_chats

interface OpenData
