package ru.fenmevio.express.server

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Stands in for the media server (SFU) of group calls and conferences, which takes each member's published stream and
 * forwards it to the members who subscribe to it: its SDP signalling only, no media flows. A publish's offer is
 * answered receive-only, a subscription gets an offer of the publisher's media send-only. Each connection has its own
 * ICE ufrag/pwd and DTLS fingerprint, and one host candidate on localhost at [port] (the server's own).
 */
internal class MediaServer(private val port: () -> Int) {
	private val random = SecureRandom()

	/** The answer to a publisher's [offer]: each m= section accepted receiving what the offer sends, with its first codec. */
	fun publishAnswer(offer: String): String {
		val connection = Connection()
		val sections = sections(offer)
		val mids = sections.mapIndexed { index, section -> section.mid ?: index.toString() }
		val first = sections.indexOfFirst { it.accepted }
		val body = StringBuilder()
		sections.forEachIndexed { index, section ->
			if (!section.accepted) {
				body.append("m=${section.kind} 0 ${section.proto} ${section.payloadTypes.firstOrNull() ?: 0}\r\na=mid:${mids[index]}\r\n")
				return@forEachIndexed
			}
			val direction = if (section.sends) "recvonly" else "inactive"
			val setup = if (section.attribute("setup") == "active") "passive" else "active"
			body.section(connection, section, mids[index], direction, setup, index == first)
		}
		return header(connection, mids.filterIndexed { index, _ -> sections[index].accepted }) + body
	}

	/**
	 * The offer to a subscriber of a publisher whose offer was [published]: the media it sends (of the kinds in [kinds]),
	 * each send-only with the codec the publish was answered with.
	 */
	fun subscribeOffer(published: String, kinds: Set<String>): String {
		val connection = Connection()
		val sections = sections(published).filter { it.accepted && it.sends && it.kind in kinds }
		val body = StringBuilder()
		sections.forEachIndexed { index, section ->
			body.section(connection, section, index.toString(), "sendonly", "actpass", index == 0)
		}
		return header(connection, sections.indices.map { it.toString() }) + body
	}

	private fun header(connection: Connection, mids: List<String>) = StringBuilder()
		.append("v=0\r\no=- ${connection.sessionId} 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
		.apply { if (mids.isNotEmpty()) append("a=group:BUNDLE ${mids.joinToString(" ")}\r\n") }
		.toString()

	/** One m= section of this connection with the first codec of [from]; the (bundled) first one has the host candidate. */
	private fun StringBuilder.section(connection: Connection, from: Section, mid: String, direction: String, setup: String, candidate: Boolean) {
		val pt = from.payloadTypes.first()
		append("m=${from.kind} 9 ${from.proto} $pt\r\n")
		append("c=IN IP4 127.0.0.1\r\n")
		append("a=ice-ufrag:${connection.ufrag}\r\n")
		append("a=ice-pwd:${connection.pwd}\r\n")
		append("a=fingerprint:sha-256 ${connection.fingerprint}\r\n")
		append("a=setup:$setup\r\n")
		append("a=mid:$mid\r\n")
		append("a=$direction\r\n")
		append("a=rtcp-mux\r\n")
		from.lines.filter { line -> listOf("rtpmap", "fmtp", "rtcp-fb").any { line.startsWith("a=$it:$pt ") } }.forEach { append(it).append("\r\n") }
		if (candidate) append("a=candidate:1 1 udp 2130706431 127.0.0.1 ${port()} typ host\r\na=end-of-candidates\r\n")
	}

	/** A connection's own ICE credentials and DTLS fingerprint (a digest of random bytes: no DTLS runs here). */
	private inner class Connection {
		val sessionId = random.nextLong() and Long.MAX_VALUE
		val ufrag = token(8)
		val pwd = token(24)
		val fingerprint = MessageDigest.getInstance("SHA-256").digest(ByteArray(32).also { random.nextBytes(it) })
			.joinToString(":") { "%02X".format(it) }
	}

	private fun token(length: Int) = (1..length).map { TOKEN[random.nextInt(TOKEN.length)] }.joinToString("")

	/** An m= section of an SDP: kind, port, protocol, payload types, and its attribute lines. */
	private class Section(line: String) {
		private val parts = line.removePrefix("m=").split(' ')
		val kind = parts[0]
		val port = parts.getOrElse(1) { "0" }
		val proto = parts.getOrElse(2) { "UDP/TLS/RTP/SAVPF" }
		val payloadTypes = parts.drop(3)
		val lines = ArrayList<String>()
		val mid get() = attribute("mid")
		val direction get() = lines.map { it.removePrefix("a=") }.lastOrNull { it in DIRECTIONS } ?: "sendrecv"
		val sends get() = direction == "sendrecv" || direction == "sendonly"
		/** Not rejected (port 0) and with a codec. */
		val accepted get() = port != "0" && payloadTypes.isNotEmpty()

		fun attribute(name: String) = lines.firstOrNull { it.startsWith("a=$name:") }?.substringAfter(':')?.trim()
	}

	private fun sections(sdp: String): List<Section> {
		val sections = ArrayList<Section>()
		sdp.split("\r\n", "\n").forEach { line ->
			if (line.startsWith("m=")) sections.add(Section(line)) else if (line.isNotBlank()) sections.lastOrNull()?.lines?.add(line)
		}
		return sections
	}

	private companion object {
		const val TOKEN = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
		val DIRECTIONS = setOf("sendrecv", "sendonly", "recvonly", "inactive")
	}
}
