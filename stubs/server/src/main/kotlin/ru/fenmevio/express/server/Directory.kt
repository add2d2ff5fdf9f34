package ru.fenmevio.express.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The phonebook service (`phonebook` v3/v4: search, the corporate phonebook, profiles of the corporate server, the
 * user's phone book sync) and the corporate directory, answered from the server's users that have made a profile.
 * A user's phone book is kept as the app sends it: hashes of its contacts (base64 SHA-256 of the phone's digits,
 * as the app's StringHasher makes them), each matched to the user whose phone hashes the same; and the encrypted
 * entries it backs up. The server is its own only server: it trusts no other, so trusts search finds nothing; the
 * corporate directory (which the app reads from servers of API 8 on, not from this one) lists nothing either: the
 * corporate server's open chats and bots are in its catalogue (see [Catalog]).
 */
internal class Directory(private val server: ExpressServer) {
	internal val serverId = UUID.randomUUID().toString()
	/** Each user's phone book: contact hash to contact. */
	private val contacts = HashMap<String, LinkedHashMap<String, Contact>>()
	private val encryptedEntries = HashMap<String, LinkedHashMap<String, EncryptedEntry>>()
	/** Raised with each profile made or changed: the corporate phonebook's version. */
	private var phonebookVersion = 1

	/** The users others can find: those that have made a profile. */
	private fun profiled() = server.users.values.filter { it.name != null }

	private fun matches(user: User, query: String): Boolean {
		val text = query.trim().lowercase()
		val digits = text.filter { it.isDigit() }
		val phone = digits.isNotEmpty() && text.all { it.isDigit() || it in "+-() " }
		return text.isNotEmpty() && (user.name.orEmpty().lowercase().contains(text) || user.huid == text ||
			phone && user.phone.filter { it.isDigit() }.contains(digits))
	}

	/** The users whose name or phone holds the query, or whose huid it is (v3: phone book entries; v4: profiles). */
	fun search(request: RecordedRequest, version: Int): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		val query = request.requestUrl!!.queryParameter("query").orEmpty()
		val found = profiled().filter { matches(it, query) }
		val shown = found.take(SEARCH_LIMIT)
		if (version >= 4) return server.ok(JsonObject().apply {
			add("cts_profiles", JsonArray().apply { shown.forEach { add(profileV4(it)) } })
			addProperty("generated_at", now())
			addProperty("has_more_entries", found.size > shown.size)
			addProperty("server_id", serverId)
		})
		return server.ok(searchResult(found, shown))
	}

	/** Search on the trusted servers: this server trusts none, so there are no servers' results. */
	fun trustsSearch(request: RecordedRequest): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		return server.ok(JsonArray())
	}

	/** The corporate phonebook: every user with a profile, unless the app has the current version already. */
	fun phonebook(request: RecordedRequest): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		val known = request.requestUrl!!.queryParameter("version")?.toIntOrNull() ?: 0
		val entries = JsonArray()
		if (known != phonebookVersion) profiled().forEach { user ->
			entries.add(JsonObject().apply {
				addProperty("name", user.name)
				addProperty("entry_id", user.huid)
				add("company", null)
				add("company_position", null)
				add("contacts", JsonArray().apply {
					add(JsonObject().apply {
						addProperty("id_uuid", user.huid)
						addProperty("contact_type", "phone")
						addProperty("contact", user.phone)
						addProperty("source_contact", user.phone)
						addProperty("user_huid", user.huid)
						addProperty("user_kind", "user")
						addProperty("active", true)
						add("cts_id", null)
					})
				})
			})
		}
		return server.ok(JsonObject().apply { addProperty("phonebook_version", phonebookVersion); add("phonebook", entries) })
	}

	/** The users asked for as this (corporate) server's profiles. */
	fun ctsProfiles(request: RecordedRequest, body: JsonObject): MockResponse {
		server.user(request) ?: return server.error(401, "invalid_token")
		val huids = body["user_huids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
		return server.ok(JsonArray().apply {
			add(JsonObject().apply {
				addProperty("cts_id", serverId)
				addProperty("cts_name", serverName())
				addProperty("server_name", serverName())
				add("cts_profiles", JsonArray().apply {
					huids.mapNotNull { server.users[it] }.filter { it.name != null }.forEach { user ->
						add(JsonObject().apply {
							addProperty("user_huid", user.huid)
							addProperty("name", user.name)
							addProperty("avatar", user.avatar)
							addProperty("active", true)
							addProperty("phone", user.phone)
							addProperty("kind", "user")
							addProperty("updated_at", user.profileTs)
						})
					}
				})
			})
		})
	}

	/** Keeps the contacts' hashes in the user's phone book and tells the user's devices they are saved (`user_contacts_saved`). */
	fun postUserContacts(request: RecordedRequest, body: JsonObject): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val hashes = body["contacts_hashes"]?.takeIf { it.isJsonArray }?.asJsonArray ?: return server.error(400, "missing_contacts_hashes")
		val book = contacts.getOrPut(user.huid) { LinkedHashMap() }
		hashes.filter { it.isJsonObject }.map { it.asJsonObject }.forEach { item ->
			val hash = item.string("hash") ?: return@forEach
			book.getOrPut(hash) { Contact(UUID.randomUUID().toString(), hash, item.string("hash_type") ?: "", now()) }
		}
		val requestId = UUID.randomUUID().toString()
		ExpressServer.log("phone book of ${user.huid}: ${book.size} contacts")
		push(user, "user_contacts_saved", JsonObject().apply { addProperty("request_id", requestId) })
		return requestReply(requestId)
	}

	fun deleteUserContacts(request: RecordedRequest, body: JsonObject): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val ids = body["contacts_ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.toSet().orEmpty()
		contacts[user.huid]?.values?.removeAll { it.id in ids }
		return requestReply(UUID.randomUUID().toString())
	}

	/** The user's contacts changed after `since`: each with the user it matches (one with a profile whose phone hashes the same). */
	fun userContactsChanges(request: RecordedRequest): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val since = request.requestUrl!!.queryParameter("since")
		val byHash = profiled().associateBy { hash(it.phone) }
		val changes = JsonArray()
		contacts[user.huid]?.values?.forEach { contact ->
			val found = byHash[contact.hash]
			val updatedAt = listOfNotNull(contact.insertedAt, found?.profileTs).maxOrNull()!!
			if (since != null && updatedAt <= since) return@forEach
			changes.add(JsonObject().apply {
				addProperty("id", contact.id)
				addProperty("contact_hash", contact.hash)
				addProperty("contact_hash_type", contact.hashType)
				addProperty("user_huid", found?.huid)
				addProperty("user_kind", if (found != null) "user" else "unregistered")
				addProperty("active", found != null)
				add("cts_id", null)
				addProperty("inserted_at", contact.insertedAt)
				addProperty("updated_at", updatedAt)
			})
		}
		return server.ok(JsonObject().apply { addProperty("generated_at", now()); add("user_contacts_changes", changes) })
	}

	/** Keeps the user's encrypted phone book entries (the app's backup of its phone book; only the app can read them). */
	fun postEncryptedEntries(request: RecordedRequest, body: JsonObject): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val entries = body["encrypted_entries"]?.takeIf { it.isJsonArray }?.asJsonArray ?: return server.error(400, "missing_encrypted_entries")
		val stored = encryptedEntries.getOrPut(user.huid) { LinkedHashMap() }
		entries.filter { it.isJsonObject }.map { it.asJsonObject }.forEach { item ->
			val id = item.string("id") ?: return@forEach
			stored[id] = EncryptedEntry(item.string("entry_data") ?: return@forEach, item.string("key_id"), now())
		}
		return requestReply(UUID.randomUUID().toString())
	}

	fun deleteEncryptedEntries(request: RecordedRequest, body: JsonObject): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		val ids = body["entries_ids"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.toSet().orEmpty()
		encryptedEntries[user.huid]?.keys?.removeAll(ids)
		return requestReply(UUID.randomUUID().toString())
	}

	/** The corporate directory of open chats and bots (API 8 on): the catalogue's (see [Catalog.entries]). */
	fun entries(request: RecordedRequest): MockResponse {
		val user = server.user(request) ?: return server.error(401, "invalid_token")
		return server.ok(JsonObject().apply { addProperty("generated_at", now()); add("entries", server.catalog.entries(user)) })
	}

	/**
	 * A user made or changed a profile: the phonebook's version goes up and the users that have the user's phone are
	 * told (`phonebook_changed`), and the user's own devices, which reload the profile on it.
	 */
	fun profileChanged(user: User) {
		phonebookVersion++
		val hash = hash(user.phone)
		val owners = contacts.filter { (huid, book) -> huid != user.huid && hash in book }.keys + user.huid
		server.users.filterKeys { it in owners }.values.forEach { push(it, "phonebook_changed", JsonObject().apply { addProperty("user_huid", user.huid) }) }
	}

	/** v3 search's result: the users as phone book entries, each with its phone. */
	private fun searchResult(found: List<User>, shown: List<User>) = JsonObject().apply {
		addProperty("has_more_entries", found.size > shown.size)
		add("phonebook", JsonArray().apply {
			shown.forEach { user ->
				add(JsonObject().apply {
					addProperty("name", user.name)
					addProperty("avatar", user.avatar)
					addProperty("avatar_preview", user.avatar)
					addProperty("entry_id", user.huid)
					add("company", null)
					addProperty("server_id", serverId)
					addProperty("server_name", serverName())
					add("company_position", null)
					add("contacts", JsonArray().apply {
						add(JsonObject().apply {
							addProperty("contact_type", "phone")
							addProperty("contact", user.phone)
							addProperty("user_huid", user.huid)
							addProperty("user_kind", "user")
							addProperty("active", true)
							add("cts_id", null)
						})
					})
				})
			}
		})
	}

	private fun profileV4(user: User) = JsonObject().apply {
		addProperty("active", true)
		addProperty("avatar", user.avatar)
		addProperty("avatar_preview", user.avatar)
		addProperty("kind", "user")
		addProperty("name", user.name)
		addProperty("phone", user.phone)
		addProperty("updated_at", user.profileTs)
		addProperty("user_huid", user.huid)
	}

	/** Sends a server event `{sync_id, payload}` to the user's sockets. */
	private fun push(user: User, event: String, payload: JsonObject) {
		val body = JsonObject().apply { addProperty("sync_id", UUID.randomUUID().toString()); add("payload", payload) }
		server.sockets.filter { it.user === user }.forEach { it.push(event, body) }
	}

	private fun serverName() = java.net.URI(server.url).host

	private fun requestReply(requestId: String) = server.ok(JsonObject().apply { addProperty("request_id", requestId) })

	/** A phone as the app hashes its contacts' phones: base64 SHA-256 of its digits. */
	private fun hash(phone: String) = java.util.Base64.getEncoder()
		.encodeToString(MessageDigest.getInstance("SHA-256").digest(phone.filter { it.isDigit() }.toByteArray()))

	private class Contact(val id: String, val hash: String, val hashType: String, val insertedAt: String)

	private class EncryptedEntry(val data: String, val keyId: String?, val updatedAt: String)

	companion object {
		private const val SEARCH_LIMIT = 50
	}
}
