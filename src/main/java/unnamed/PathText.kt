/*
 * Kotlin Path helpers read, write and append text through a charset, UTF-8 by default, and close
 * the stream afterwards with use.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption

import kotlin.io.path.inputStream
import kotlin.io.path.outputStream

@SinceKotlin("1.5")
public fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8): Unit =
	outputStream(StandardOpenOption.APPEND).writer(charset).use { it.append(text) }

@SinceKotlin("1.5")
public fun Path.readText(charset: Charset = Charsets.UTF_8): String =
	inputStream().reader(charset).use { it.readText() }

/**
 * With no options the stream uses the default open behaviour, which creates the file or truncates
 * it.
 */
@SinceKotlin("1.5")
public fun Path.writeText(
	text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption,
): Unit = outputStream(*options).writer(charset).use { it.append(text) }
