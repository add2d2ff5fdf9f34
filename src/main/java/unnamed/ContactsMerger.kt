/*
 * One class plays three unrelated roles: it merges two contact lists, builds the auth screen
 * intent and supplies an FLV-only extractor set. The companion exposes three separate instances,
 * one named per role, yet each instance implements all three interfaces.
 */
package unnamed

import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flv.FlvExtractor
import android.content.Context
import android.content.Intent
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.feature_auth.presentation.AuthActivity

/**
 * Реализация [BiFunction] для слияния контактов.
 */
class ContactsMerger : BiFunction<List<ChatListVO.Contact>, List<ChatListVO.Contact>, List<ChatListVO.Contact>>,
    ExtractorsFactory,
    Creator<Context, Intent> {
    companion object {
        @JvmField
        val contactsMerger: ContactsMerger = ContactsMerger()
        @JvmField
        val authIntentCreator: ContactsMerger = ContactsMerger()
        @JvmField
        val flvExtractorsFactory: ContactsMerger = ContactsMerger()
    }

    override fun apply(global: List<ChatListVO.Contact>, local: List<ChatListVO.Contact>): List<ChatListVO.Contact> {
        // Local contacts come first, so distinctBy keeps the local entry when a huid is
        // duplicated. For example, local [A(h1)] and global [A'(h1), B(h2)] become [A, B] before
        // the alphabetical sort.
        return (local + global)

            // Дедупликация по HUID
            .distinctBy { it.huid }

            // Сортируем по алфавиту (в последнюю очередь)
            .sortedBy { it.nameAvatarMeta.name() }
    }

    override fun create(context: Context): Intent {
        return AuthActivity.buildIntent(context)
    }

    override fun createExtractors(): Array<Extractor> {
        return arrayOf(FlvExtractor())
    }
}
