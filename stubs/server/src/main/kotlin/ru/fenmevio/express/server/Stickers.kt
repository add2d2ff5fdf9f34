package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * The stickers service (`stickers` v2: the packs and a pack's stickers) and the stickers' images (`files/stickers/`).
 * The app only reads packs (a user's own packs are its settings), so the catalogue is what the server makes at
 * start: one pack of stickers that are solid-colour PNGs drawn here, each with a preview of a smaller size.
 */
internal class Stickers(private val server: ExpressServer) {
	private val images = HashMap<String, ByteArray>()
	private val packs = listOf(
		Pack(UUID.randomUUID().toString(), "Colours", System.currentTimeMillis(), COLOURS.map { (emoji, colour) -> sticker(emoji, colour) }),
	)

	/** A sticker of one [colour], its image and preview kept under its id. */
	private fun sticker(emoji: String, colour: Color): Sticker {
		val id = UUID.randomUUID().toString()
		images["$id.png"] = png(colour, IMAGE_SIZE)
		images["${id}_preview.png"] = png(colour, PREVIEW_SIZE)
		return Sticker(id, emoji)
	}

	fun packs(request: RecordedRequest): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		return server.ok(JsonObject().apply {
			add("packs", JsonArray().apply {
				packs.forEach { pack ->
					add(JsonObject().apply {
						addProperty("id", pack.id)
						addProperty("name", pack.name)
						addProperty("count", pack.stickers.size)
						addProperty("cover", link(pack.stickers.first().id))
						addProperty("cover_preview", link("${pack.stickers.first().id}_preview"))
						addProperty("version", pack.version)
					})
				}
			})
		})
	}

	fun pack(request: RecordedRequest, id: String): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		val pack = packs.firstOrNull { it.id == id } ?: return server.error(404, "sticker_pack_not_found")
		return server.ok(JsonObject().apply {
			addProperty("name", pack.name)
			addProperty("version", pack.version)
			add("stickers", JsonArray().apply {
				pack.stickers.forEach { sticker ->
					add(JsonObject().apply {
						addProperty("id", sticker.id)
						addProperty("link", link(sticker.id))
						addProperty("link_preview", link("${sticker.id}_preview"))
						addProperty("emoji", sticker.emoji)
					})
				}
			})
			addProperty("cover", link(pack.stickers.first().id))
			addProperty("cover_preview", link("${pack.stickers.first().id}_preview"))
		})
	}

	/** A sticker's image (`<id>.png`) or its preview (`<id>_preview.png`). */
	fun image(name: String): MockResponse {
		val body = images[name] ?: return server.error(404, "not_found")
		return MockResponse().setBody(Buffer().write(body)).setHeader("Content-Type", "image/png")
	}

	private fun link(name: String) = "${server.url}files/stickers/$name.png"

	private fun png(colour: Color, size: Int): ByteArray {
		val image = BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB)
		image.createGraphics().apply { color = colour; fillRect(0, 0, size, size); dispose() }
		return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
	}

	private class Pack(val id: String, val name: String, val version: Long, val stickers: List<Sticker>)

	private class Sticker(val id: String, val emoji: String)

	companion object {
		private const val IMAGE_SIZE = 512
		private const val PREVIEW_SIZE = 128
		private val COLOURS = listOf(
			"\u2764\ufe0f" to Color.RED, "\ud83e\udde1" to Color.ORANGE, "\ud83d\udc9b" to Color.YELLOW,
			"\ud83d\udc9a" to Color.GREEN, "\ud83d\udc99" to Color.BLUE, "\ud83d\udc9c" to Color(128, 0, 128),
		)
	}
}
