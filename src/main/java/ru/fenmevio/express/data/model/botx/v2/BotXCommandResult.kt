/*
 * Gson model of a bot command's result, mapped through @SerializedName keys: a status and body
 * text, an optional reply, follow-up commands, two button grids, files, mentions, metadata and
 * options. It reuses BotXCommand for the commands list. Only metadata and opts are var, so they
 * can be reassigned after parsing.
 */
package ru.fenmevio.express.data.model.botx.v2

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment

data class BotXCommandResult(
    @SerializedName("status") val status: String,
    @SerializedName("body") val body: String,
    @SerializedName("reply") val reply: Reply? = null,
    @SerializedName("commands") val commands: List<BotXCommand>,
    @SerializedName("bubble") val bubbleKeyboard: List<List<BotxButton>>,
    @SerializedName("keyboard") val keyboard: List<List<BotxButton>>,
    @SerializedName("files") val files: List<MessageAttachment>,
    @SerializedName("mentions") val mentions: List<Mention>,
    @SerializedName("metadata") var metadata: String?,
    @SerializedName("opts") var opts: Opts?
) {
    /**
     * Both flags are nullable Booleans, so absence stays distinct from false.
     */
    data class Opts(
        @SerializedName("silent_response") val silentResponse: Boolean?,
        @SerializedName("buttons_auto_adjust") val buttonsAutoAdjust: Boolean?
    )
}
