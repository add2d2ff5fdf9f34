package ru.fenmevio.express.domain.interactors.mentions

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.R
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.data.model.chat.ParsedMentionsBody
import ru.fenmevio.express.data.model.message.ChatMentionData
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.message.MentionAllData
import ru.fenmevio.express.data.model.message.MentionData
import ru.fenmevio.express.data.model.message.UserMentionData
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader
import ru.fenmevio.express.domain_user_state.UserStateProvider

class ParseMentionsInteractor(
        private val context: Context,
        private val userStateProvider: UserStateProvider,
        private val mentionChatsPreloader: MentionChatsPreloader,
        private val profilesInteractor: ProfilesInteractor,
        private val markdownInteractor: MarkdownInteractor
) {
    data class MentionSpan(
            val data: MentionSpanData?,
            val start: Int,
            val end: Int
    )

    sealed interface MentionSpanData

    data class UserMentionSpanData(
            val huid: String,
            val connType: String?,
            val isMyHuid: Boolean,
            val userKind: String?
    ) : MentionSpanData

    data class ChatMentionSpanData(
            val groupChatId: String,
            val name: String?,
            val chatType: String,
            val isUnknown: Boolean,
            val canJoin: Boolean
    ) : MentionSpanData

    object MentionAllSpanData : MentionSpanData

    /**
     * Group 1 is the mention id between "{mention:" and "}", limited to letters, digits and
     * hyphens. It is the key into mentionsById.
     */
    private val mentionPattern: Pattern = Pattern.compile("\\{mention:([a-zA-Z0-9\\-]+)\\}")

    /**
     * A null result falls back to "Unsupported". For a mention-all, the mention type itself is the
     * displayed text.
     */
    private fun resolveMentionText(mentionData: MentionData?, profilesVos: Map<String, MultiProfileLiteVo>, type: String?): String = when (mentionData) {
        is MentionAllData -> type
        is ChatMentionData -> if (type == "thread") {
            context.getString(R.string.chat_toolbar_title_thread, mentionData.name)
        } else {
            mentionData.name
        }

        is UserMentionData -> {

            // The loaded profile name wins over the name stored in the mention.
            profilesVos[mentionData.userHuid]
                    ?.get(mentionData.connType)
                    ?.name
                    ?: mentionData.name
        }

        else -> mentionData?.name
    } ?: "Unsupported"

    fun parseMentions(body: CharSequence?, mentions: List<Mention>?): Observable<ParsedMentionsBody> {
        // A null body or no mentions yields the text unchanged with no spans.
        if (body == null || mentions.isNullOrEmpty()) {
            return Observable.just(ParsedMentionsBody(body?.toString().orEmpty(), emptyList()))
        }
        // A repeated mentionId keeps the last mention.
        val mentionsById = mentions.associateBy { it.mentionId }
        val uniqueProfiles = hashSetOf<ProfileVoQuery>()
        val chatMetaPreloads = mutableMapOf<String, Boolean>()
        mentions.forEach {
            when (val mentionData = it.mentionData) {
                is UserMentionData -> uniqueProfiles.add(ProfileVoQuery(mentionData.userHuid, mentionData.connType))
                is ChatMentionData -> chatMetaPreloads[mentionData.groupChatId] =
                        it.mentionType == "thread"
                else -> {
                    /* noop */
                }
            }
        }

        // Both lookups must succeed. An error from either, or from buildParsedMentions, is emitted
        // downstream without a fallback.
        return Single.zip(
                profilesInteractor.getMultiProfileLiteVos(uniqueProfiles, true),
                rxSingle { mentionChatsPreloader.preload(chatMetaPreloads) },
        ) { profileMap, chatMap ->
            buildParsedMentions(body, mentionsById, false, profileMap, chatMap)
        }.toObservable()
    }

    fun parseMentions(
        body: CharSequence?,
        mentions: List<Mention>?,
        hasMarkdown: Boolean,
        voMapProfile: Map<String, MultiProfileLiteVo>,
        chatMap: Map<String, ChatSimpleData>,
    ): ParsedMentionsBody {
        if (body == null || mentions.isNullOrEmpty()) {
            return ParsedMentionsBody(body?.toString().orEmpty(), emptyList())
        }
        val mentionsById = mentions.associateBy { it.mentionId }
        // Any exception while building falls back to the raw body with no spans.
        return runCatching {
            buildParsedMentions(body, mentionsById, hasMarkdown, voMapProfile, chatMap)
        }.getOrElse {
            ParsedMentionsBody(body.toString(), emptyList())
        }
    }

    internal fun buildParsedMentions(
        body: CharSequence,
        mentionsById: Map<String, Mention>,
        hasMarkdown: Boolean,
        profileMap: Map<String, MultiProfileLiteVo>,
        chatMap: Map<String, ChatSimpleData>,
    ): ParsedMentionsBody {
        val sourceMatcher = mentionPattern.matcher(body)
        val sourceResult = StringBuffer()
        while (sourceMatcher.find()) {
            val id = sourceMatcher.group(1)?.trim()
            // Ids absent from mentionsById are skipped, so their placeholder stays in the output
            // literally.
            val mention = id?.let(mentionsById::get) ?: continue
            val resolved = resolveMentionText(
                mention.mentionData,
                profileMap,
                mention.mentionType,
            )
            // quoteReplacement keeps "$" or "\" in names from being read as group references.
            sourceMatcher.appendReplacement(sourceResult, Matcher.quoteReplacement(resolved))
        }
        sourceMatcher.appendTail(sourceResult)

        // Span positions are computed against the rendered markdown when hasMarkdown is set. The
        // returned text still comes from the raw body pass above.
        val textForSpanMapping = if (hasMarkdown) {
            markdownInteractor.getParsedMarkdownText(body.toString())
        } else {
            body.toString()
        }
        val mentionSpans = mutableListOf<MentionSpan>()
        var textOffset = 0
        val spannable = mentionPattern.matcher(textForSpanMapping)
        val spannableResult = StringBuffer()
        while (spannable.find()) {
            val id = spannable.group(1)?.trim()
            val mention = id?.let(mentionsById::get) ?: continue
            val mentionText = resolveMentionText(mention.mentionData, profileMap, mention.mentionType)
            val userKind = when (val mentionData = mention.mentionData) {
                is UserMentionData -> profileMap[mentionData.userHuid]?.get(mentionData.connType)?.kind
                else -> null
            }

            // The span includes the explicit prefix when it directly precedes the placeholder
            val firstIndex = spannable.start().let { pos ->
                val start = if (pos - mention.explicit.length >= 0) pos - mention.explicit.length else pos
                val markup = textForSpanMapping.subSequence(start, start + mention.explicit.length)
                if (markup == mention.explicit) start else pos
            }
            // textOffset only reflects earlier matches here, because it is updated after this span
            // is recorded.
            val spanStart = firstIndex + textOffset
            // The end is spanStart plus the prefix length (only when the prefix was found) plus
            // the resolved text length. For example, "@" at 4 with text "Ann" gives end 8.
            val styleEnd = spannable.start().let { pos ->
                val start = if (pos - mention.explicit.length >= 0) pos - mention.explicit.length else pos
                val markup = textForSpanMapping.subSequence(start, start + mention.explicit.length)
                if (markup == mention.explicit) mention.explicit.length + mentionText.length else mentionText.length
            } + spanStart

            val span = when (val mentionData = mention.mentionData) {
                is ChatMentionData -> {
                    val knownChat = chatMap[mentionData.groupChatId]
                    val chatId = knownChat?.chatId ?: mentionData.groupChatId
                    val chatName = mentionData.name
                    val chatType = knownChat?.type ?: "chat"
                    // A chat is unknown if it was not preloaded, or if it is neither visible nor
                    // joinable.
                    val isUnknown = knownChat == null || (!knownChat.isVisible && !knownChat.canJoin)
                    val canJoin = knownChat?.canJoin ?: false

                    ChatMentionSpanData(chatId, chatName, chatType, isUnknown, canJoin)
                }
                is MentionAllData -> MentionAllSpanData
                is UserMentionData -> UserMentionSpanData(
                    mentionData.userHuid,
                    mentionData.connType,
                    userStateProvider.isMyHuid(mentionData.userHuid),
                    userKind)
                else -> null
            }
            mentionSpans.add(MentionSpan(span, spanStart, styleEnd))
            // Adds this match's length change so later matches map into the replaced text. For
            // example, "{mention:ab}" (12 chars) replaced by "Ann" gives -9, so a later match at
            // 20 maps to 11.
            textOffset += (mentionText.length - spannable.group().length)
            spannable.appendReplacement(spannableResult, Matcher.quoteReplacement(mentionText))
        }
        return ParsedMentionsBody(sourceResult.toString(), mentionSpans)

    }
}
