package ru.fenmevio.express.server

import com.google.gson.JsonObject
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import okhttp3.mockwebserver.MockResponse

/**
 * The routing schema service (`routing_schema` v1 `show`): the HTML page of a chat's routing diagram, which the app
 * shows in a web view. This one server serves every member, so the diagram is the server in the middle and each
 * member of the chat joined to it, by the names and avatars the app sends (`contacts_info`), else the profiles here.
 */
internal class RoutingSchema(private val server: ExpressServer) {
	/** The diagram of `{chat_id, user_huid, contacts_info: [{name, huid, avatar_preview}], width, height, disable_centering}`. */
	fun show(body: JsonObject): MockResponse {
		val huid = body.string("user_huid")
		val chat = server.chats[body.string("chat_id")]?.takeIf { huid in it.members } ?: return server.error(404, "chat_not_found")
		val infos = body["contacts_info"]?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }
			?.associateBy { it.string("huid") }.orEmpty()
		val width = body["width"]?.asInt?.takeIf { it > 0 } ?: DEFAULT_SIZE
		val height = body["height"]?.asInt?.takeIf { it > 0 } ?: DEFAULT_SIZE
		val radius = (min(width, height) / 2 - MARGIN).coerceAtLeast(NODE)
		val cx = width / 2
		// centred in the view, unless the app asks for it from the top
		val cy = if (body["disable_centering"]?.asBoolean == true) radius + MARGIN else height / 2
		val host = java.net.URI(server.url).host
		val svg = StringBuilder()
		chat.members.forEachIndexed { index, member ->
			val angle = 2 * PI * index / chat.members.size - PI / 2
			val x = cx + (radius * cos(angle)).toInt()
			val y = cy + (radius * sin(angle)).toInt()
			val name = infos[member]?.string("name") ?: server.users[member]?.name ?: member
			val avatar = infos[member]?.string("avatar_preview") ?: server.users[member]?.avatar
			svg.append("<line x1='$cx' y1='$cy' x2='$x' y2='$y' stroke='#9e9e9e' stroke-width='2'/>")
			svg.append("<clipPath id='m$index'><circle cx='$x' cy='$y' r='$NODE'/></clipPath>")
			svg.append("<circle cx='$x' cy='$y' r='$NODE' fill='${if (member == huid) "#4caf50" else "#2196f3"}'/>")
			if (avatar != null) svg.append("<image href='${escape(avatar)}' x='${x - NODE}' y='${y - NODE}' width='${2 * NODE}' height='${2 * NODE}' clip-path='url(#m$index)'/>")
			else svg.append("<text x='$x' y='${y + 6}' text-anchor='middle' font-size='18' fill='#fff'>${escape(name.take(1).uppercase())}</text>")
			svg.append("<text x='$x' y='${y + NODE + 16}' text-anchor='middle' font-size='13'>${escape(name)}</text>")
		}
		svg.append("<rect x='${cx - SERVER_WIDTH / 2}' y='${cy - NODE}' width='$SERVER_WIDTH' height='${2 * NODE}' rx='8' fill='#607d8b'/>")
		svg.append("<text x='$cx' y='${cy + 5}' text-anchor='middle' font-size='14' fill='#fff'>${escape(host)}</text>")
		val html = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'></head>" +
			"<body style='margin:0;font-family:sans-serif'><svg xmlns='http://www.w3.org/2000/svg' width='$width' height='$height' " +
			"viewBox='0 0 $width $height' style='width:100%;height:auto'>$svg</svg></body></html>"
		return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html)
	}

	private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;")

	companion object {
		private const val DEFAULT_SIZE = 600
		private const val MARGIN = 60
		private const val NODE = 28
		private const val SERVER_WIDTH = 160
	}
}
