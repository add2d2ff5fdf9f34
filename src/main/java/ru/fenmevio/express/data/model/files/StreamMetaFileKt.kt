/*
 * Defines the GROUPCHAT_FILE subject value, compiled into the JVM class StreamMetaFileKt.
 */
@file:JvmName("StreamMetaFileKt")

package ru.fenmevio.express.data.model.files

const val GROUPCHAT_FILE = "groupchat_file"
