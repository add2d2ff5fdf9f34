/*
 * Recognises join links by the "xlnk.ms/join" marker and parses them into JoinDeepLinkData. The
 * join type is the path segment after "join/". The last path segment is Base64Url-decoded and
 * split on ":" into link, server and chat ids. Malformed links throw IllegalStateException through
 * error.
 */
package ru.fenmevio.express.domain.interactors.chat

import java.nio.charset.Charset

import ru.fenmevio.express.core_file_storage.utils.StringUtils

object JoinDeepLinkParser {
    fun check(encodedLink: String) = encodedLink.contains("xlnk.ms/join")

    /**
     * Parse join link
     * @param encodedLink link with base64 join data
     * @return Join data
     */
    fun parse(encodedLink: String): JoinDeepLinkData {
        if (!encodedLink.contains("xlnk.ms/join")) {
            error("Wrong join link: $encodedLink")
        }
        var newEncodedLink = encodedLink.substringAfter("xlnk.ms").substringBefore("\n")
        val joinType = newEncodedLink.substringAfter("join/").substringBefore("/")
        // Only text before the first newline counts, and the last path segment is the encoded
        // payload.
        newEncodedLink = newEncodedLink.substringAfterLast("/").substringBefore("\n")
        val data = StringUtils.decodeBase64Url(newEncodedLink)
        val dataList = data.toString(Charset.defaultCharset()).split(":")
        val linkId = dataList.getOrNull(0)
        val serverId = dataList.getOrNull(1)
        val chatId = dataList.getOrNull(2)
        if (linkId == null || serverId == null || chatId == null) {
            error("Wrong join link: $encodedLink")
        }
        // Rebuilds the link with the decoded ids in plain text, so any ":" fields after the third
        // are dropped.
        val fullLink = "xlnk.ms/join/$joinType/$linkId:$serverId:$chatId"
        return JoinDeepLinkData(fullLink, joinType, linkId, serverId, chatId)
    }
}
