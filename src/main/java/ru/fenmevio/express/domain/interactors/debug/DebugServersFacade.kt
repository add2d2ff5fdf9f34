/*
 * Builds the text of the debug servers view: the manager's current client, if there is one,
 * becomes a single "type: url" entry, which is formatted and emitted as a DebugServersViewState by
 * a Single.
 */
package ru.fenmevio.express.domain.interactors.debug

import android.content.Context

import io.reactivex.Single

import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.ui.screens.main.settings.debug.servers.model.DebugServersViewState

class DebugServersFacade(
    context: Context,
    internal val phoenixClientsManager: PhoenixClientsManager
) : DebugFacade(context) {

    fun getData(): Single<DebugServersViewState> {
        // The map is built inside Single.create, so it is rebuilt on each subscription and shows
        // whichever client the manager holds at that moment.
        return Single.create {
            val info = prepareHosts(
                buildMap()
            )
            it.onSuccess(DebugServersViewState(info))
        }
    }

    private fun buildMap(): Map<String, String> {
        // The manager holds a single client; it is listed under its server type.
        return listOfNotNull(phoenixClientsManager.client).mapNotNull {
            val url = it.params.url
            val key = it.serverType.string
            return@mapNotNull when {
                // A client whose URL or server type string is empty is dropped, just like a
                // missing client, so the map is empty and prepareHosts appends nothing.
                url.isEmpty() || key.isEmpty() -> null
                else -> key to url
            }
        }.toMap()
    }

    private fun prepareHosts(urls: Map<String, String>): CharSequence {
        val sb = StringBuilder()
        for ((key, value) in urls) {
            // For example, key "prod" and url "h.example" append "prod: h.example<br>", and the
            // <br> follows every entry, including the last.
            sb.append(key).append(": ").append(value).append("<br>")
        }
        return getFormattedText(sb)
    }

}
