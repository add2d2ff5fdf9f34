package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * The file service (`api/v2/file_service/...`): chats' files, uploaded whole (multipart) or resumable in chunks
 * (`resumable`, then each shape's byte ranges at the location it hands out), listed, looked up with the file's key
 * for the asking device, and deleted; their shapes (the encrypted content and preview) are served back at
 * `files/<shape>/<version id>`, with byte ranges when asked. And link previews (`api/v1/preview/?url=`), which this
 * server can give only of its own URLs. Everything is kept in memory; the server's lock is held by the caller.
 */
internal class Files(private val server: ExpressServer) {
	/** Every uploaded version of every file, in upload order (a file id uploaded again gets a new version). */
	private val versions = ArrayList<FileVersion>()
	private val uploads = HashMap<String, Upload>()

	// ---- resumable upload ----

	/** `POST resumable` opens an upload, `POST resumable/<id>` takes a chunk, `HEAD resumable/<id>` tells what is done. */
	fun resumable(request: RecordedRequest, route: String, body: ByteArray): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val id = route.substringAfter("file_service/resumable").trimStart('/')
		if (id.isEmpty()) return openUpload(request, user, server.json(body))
		val upload = uploads[id]?.takeIf { it.user === user } ?: return server.error(404, "upload_not_found")
		return if (request.method == "HEAD") uploadState(upload) else chunk(request, upload, body)
	}

	private fun openUpload(request: RecordedRequest, user: User, body: JsonObject): MockResponse {
		val chatId = body.string("subject_id") ?: return server.error(400, "missing_subject_id")
		if (server.chats[chatId]?.members?.contains(user.huid) != true) return server.error(404, "chat_not_found")
		val meta = body["meta"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return server.error(400, "missing_meta")
		// "content=<size>[;preview=<size>][,<preview mime type>]": the encrypted size of each shape.
		val sizes = request.getHeader("upload-shapes")?.substringBefore(',')?.split(';')
			?.associate { it.substringBefore('=').trim() to (it.substringAfter('=', "").trim().toIntOrNull() ?: -1) }
		if (sizes == null || sizes["content"] == null || sizes.values.any { it < 0 }) return server.error(400, "invalid_upload_shapes")
		val upload = Upload(
			UUID.randomUUID().toString(), user, chatId, body.string("file_id"), body.string("file_name"), body.string("mime_type"), meta,
			sizes.mapValues { ByteArray(it.value) },
		)
		uploads[upload.id] = upload
		ExpressServer.log("upload ${upload.id} to $chatId of ${sizes.entries.joinToString { "${it.key} ${it.value}" }}")
		return MockResponse().setResponseCode(201)
			.setHeader("location", "${server.url}api/v2/file_service/resumable/${upload.id}")
			.setHeader("upload-resumable-id", upload.id)
	}

	/** A chunk: the bytes of the shape `upload-shape` at `upload-range` ("bytes=<first>-<last>"). */
	private fun chunk(request: RecordedRequest, upload: Upload, body: ByteArray): MockResponse {
		val shape = request.getHeader("upload-shape")
		val bytes = upload.shapes[shape] ?: return server.error(400, "invalid_upload_shape")
		val range = request.getHeader("upload-range")?.let { byteRange(it, bytes.size.toLong()) }
		if (range == null || range.last >= bytes.size || range.last - range.first + 1 != body.size.toLong()) {
			return server.error(416, "invalid_upload_range")
		}
		body.copyInto(bytes, range.first.toInt())
		upload.done.getOrPut(shape!!) { ArrayList() }.add(range)
		upload.done[shape] = merged(upload.done.getValue(shape))
		if (upload.version == null && upload.shapes.all { (name, shapeBytes) -> covered(upload.done[name], shapeBytes.size) }) {
			upload.version = FileVersion(
				upload.fileId ?: UUID.randomUUID().toString(), upload.chatId, upload.user.huid, upload.name, upload.mimeType, upload.meta,
				upload.shapes.getValue("content"), upload.shapes["preview"], versions.size,
			).also { versions.add(it) }
			ExpressServer.log("file ${upload.version!!.id} in ${upload.chatId} from ${upload.user.huid}")
		}
		// The finished file's description answers each chunk from the one that finishes the upload on.
		val version = upload.version ?: return MockResponse().setHeader("upload-ranges-done", doneRanges(upload))
		return server.ok(version.json(null))
	}

	private fun uploadState(upload: Upload) = MockResponse().setHeader("upload-ranges-done", doneRanges(upload))

	/** "content=0-140,141-257;preview=0-99": the byte ranges of each shape that the server holds. */
	private fun doneRanges(upload: Upload) = upload.shapes.keys.sortedBy { it != "content" }.joinToString(";") { shape ->
		"$shape=" + upload.done[shape].orEmpty().joinToString(",") { "${it.first}-${it.last}" }
	}

	// ---- files/groupchat_file/<chat id>[/<file id>] ----

	/** The chat's files: a whole upload (POST), the list (GET), one file's versions (GET) and its deletion (DELETE). */
	fun groupchatFile(request: RecordedRequest, route: String, body: ByteArray): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val ids = route.substringAfter("file_service/files/groupchat_file/").split('/')
		val chat = server.chats[ids[0]]?.takeIf { user.huid in it.members } ?: return server.error(404, "chat_not_found")
		val fileId = ids.getOrNull(1)
		val url = request.requestUrl!!
		return when {
			request.method == "POST" && fileId == null -> upload(request, user, chat, body)
			request.method == "GET" && fileId == null -> list(chat, url)
			request.method == "GET" -> {
				val found = versions.filter { it.chatId == chat.id && it.id == fileId }.asReversed()
				if (found.isEmpty()) server.error(404, "file_not_found")
				else server.ok(JsonObject().apply {
					add("versions", JsonArray().apply { found.forEach { add(it.json(url.queryParameter("key_id"))) } })
				})
			}
			request.method == "DELETE" -> {
				val found = versions.filter { it.chatId == chat.id && it.id == fileId }
				when {
					found.isEmpty() -> server.error(404, "file_not_found")
					found.first().huid != user.huid && chat.creator != user.huid -> server.error(403, "no_permission_for_operation")
					else -> {
						versions.removeAll(found)
						ExpressServer.log("file $fileId in ${chat.id} deleted by ${user.huid}")
						server.json(200, obj("status" to "ok", "result" to "deleted"))
					}
				}
			}
			else -> server.error(404, "not_found")
		}
	}

	/** The multipart upload: file_id, file_name, mime_type, meta and the encrypted content and content_preview. */
	private fun upload(request: RecordedRequest, user: User, chat: Chat, body: ByteArray): MockResponse {
		val boundary = request.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: return server.error(400, "not_multipart")
		val parts = HashMap<String, ByteArray>()
		MultipartReader(Buffer().write(body), boundary).use { reader ->
			while (true) {
				val part = reader.nextPart() ?: break
				val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1)
				if (name != null) parts[name] = part.body.readByteArray()
			}
		}
		val content = parts["content"] ?: return server.error(400, "missing_content")
		val meta = parts["meta"]?.let { runCatching { JsonParser.parseString(String(it)).asJsonObject }.getOrNull() }
			?: return server.error(400, "missing_meta")
		val version = FileVersion(
			parts["file_id"]?.let { String(it) } ?: UUID.randomUUID().toString(), chat.id, user.huid, parts["file_name"]?.let { String(it) },
			parts["mime_type"]?.let { String(it) }, meta, content, parts["content_preview"], versions.size,
		)
		versions.add(version)
		ExpressServer.log("file ${version.id} in ${chat.id} from ${user.huid}")
		return server.ok(version.json(null))
	}

	/**
	 * The chat's files (each at its newest version) of the `kind` and with `query` in the name: newest first
	 * from the `after` cursor; with `file_id_from` the ones uploaded after that file, oldest first; with `file_id_to`
	 * the ones before it, newest first. At most `limit`.
	 */
	private fun list(chat: Chat, url: okhttp3.HttpUrl): MockResponse {
		val kind = url.queryParameter("kind")
		val query = url.queryParameter("query")
		val limit = url.queryParameter("limit")?.toIntOrNull() ?: 50
		val files = versions.filter { it.chatId == chat.id }.groupBy { it.id }.map { it.value.last() }.sortedBy { it.seq }
			.filter { (kind == null || it.meta.string("kind") == kind) && (query == null || it.name.orEmpty().contains(query, true)) }
		fun indexOf(id: String?) = id?.let { files.indexOfFirst { file -> file.id == it } }?.takeIf { it >= 0 }
		val from = indexOf(url.queryParameter("file_id_from"))
		val to = indexOf(url.queryParameter("file_id_to"))
		val newestFirst = files.asReversed()
		val page: List<FileVersion>
		var before: String? = null
		var after: String? = null
		when {
			from != null -> page = files.drop(from + 1).take(limit)
			to != null -> page = files.take(to).asReversed().take(limit)
			else -> {
				val start = url.queryParameter("after")?.let { cursor -> newestFirst.indexOfFirst { it.id == cursor } + 1 } ?: 0
				page = newestFirst.drop(start).take(limit)
				if (start > 0) before = page.firstOrNull()?.id
				if (start + page.size < newestFirst.size) after = page.lastOrNull()?.id
			}
		}
		val keyId = url.queryParameter("key_id")
		return server.ok(JsonObject().apply {
			add("files", JsonArray().apply { page.forEach { add(it.json(keyId)) } })
			add("pagination", JsonObject().apply {
				addProperty("total", files.size)
				addProperty("before", before)
				addProperty("after", after)
			})
		})
	}

	// ---- files/<shape>/<version id> ----

	/** A file's shape (GET, or HEAD for its size), the whole of it or the byte range asked for ("bytes=<first>-[<last>]"). */
	fun serve(request: RecordedRequest, path: String): MockResponse {
		val (shape, id) = path.removePrefix("/files/").split('/').let { (it.getOrNull(0) ?: "") to it.getOrNull(1) }
		val version = versions.firstOrNull { it.versionId == id } ?: return server.error(404, "not_found")
		val bytes = when (shape) {
			"content" -> version.content
			"preview" -> version.preview
			else -> null
		} ?: return server.error(404, "not_found")
		val response = MockResponse().setHeader("Content-Type", "application/octet-stream")
		if (request.method == "HEAD") return response.setHeader("Content-Length", bytes.size)
		val rangeHeader = request.getHeader("Range") ?: return response.setBody(Buffer().write(bytes))
		val range = byteRange(rangeHeader, bytes.size.toLong())?.takeIf { it.first < bytes.size }
			?: return MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */${bytes.size}")
		val last = minOf(range.last, bytes.size - 1L)
		return response.setResponseCode(206).setHeader("Content-Range", "bytes ${range.first}-$last/${bytes.size}")
			.setBody(Buffer().write(bytes, range.first.toInt(), (last - range.first + 1).toInt()))
	}

	// ---- preview ----

	/**
	 * A link's preview. This server reaches no other site, so it previews only its own URLs: a profile's avatar is an
	 * image; any other link gets 404 (the app then shows no preview).
	 */
	fun preview(request: RecordedRequest): MockResponse {
		if (server.user(request) == null) return server.error(401, "invalid_token")
		val link = request.requestUrl!!.queryParameter("url")?.toHttpUrlOrNull()?.toString() ?: return server.error(400, "invalid_url")
		if (server.users.values.none { it.avatar == link }) return server.error(404, "not_found")
		return server.ok(JsonObject().apply { addProperty("image", link) })
	}

	// ---- helpers ----

	/** "bytes=<first>-<last>" (both included) or "bytes=<first>-" (to the end of [size] bytes). */
	private fun byteRange(header: String, size: Long): LongRange? {
		val match = Regex("bytes=(\\d+)-(\\d*)").matchEntire(header.trim()) ?: return null
		val first = match.groupValues[1].toLong()
		val last = match.groupValues[2].toLongOrNull() ?: (size - 1)
		return if (last < first) null else first..last
	}

	/** The ranges joined where they touch or overlap, in order. */
	private fun merged(ranges: List<LongRange>): MutableList<LongRange> {
		val result = ArrayList<LongRange>()
		ranges.sortedBy { it.first }.forEach { range ->
			val last = result.lastOrNull()
			if (last != null && range.first <= last.last + 1) result[result.size - 1] = last.first..maxOf(last.last, range.last)
			else result.add(range)
		}
		return result
	}

	private fun covered(done: List<LongRange>?, size: Int) =
		size == 0 || done?.singleOrNull()?.let { it.first == 0L && it.last == size - 1L } == true

	/** A file's description as the app reads it (ChatFile); its meta carries the file's key for [keyId] among its keys. */
	private fun FileVersion.json(keyId: String?) = JsonObject().apply {
		addProperty("id", id)
		addProperty("file_name", name)
		addProperty("file_size", content.size)
		addProperty("mime_type", mimeType)
		addProperty("user_huid", huid)
		addProperty("content", "/files/content/$versionId")
		add("content_shapes", preview?.let { JsonObject().apply { addProperty("preview", "/files/preview/$versionId") } })
		add("meta", meta.deepCopy().apply {
			val keys = remove("keys")?.takeIf { it.isJsonArray }?.asJsonArray
			keys?.firstOrNull { keyId != null && it.isJsonObject && it.asJsonObject.string("key_id") == keyId }?.let { add("key", it) }
		})
		addProperty("inserted_at", insertedAt)
	}
}

/** One upload of a file in chunks: the bytes of each shape (by its name) as they come and the ranges done. */
internal class Upload(
	val id: String, val user: User, val chatId: String, val fileId: String?, val name: String?, val mimeType: String?,
	val meta: JsonObject, val shapes: Map<String, ByteArray>,
) {
	val done = HashMap<String, MutableList<LongRange>>()
	/** The file it made once every shape was done. */
	var version: FileVersion? = null
}

/** One version of a chat's file: its encrypted content and preview, and the meta the uploader sent (with the keys). */
internal class FileVersion(
	val id: String, val chatId: String, val huid: String, val name: String?, val mimeType: String?, val meta: JsonObject,
	val content: ByteArray, val preview: ByteArray?, val seq: Int,
) {
	val versionId = UUID.randomUUID().toString()
	val insertedAt = now()
}
