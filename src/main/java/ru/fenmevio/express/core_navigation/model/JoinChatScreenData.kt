package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Типы данных для передачи на экран присоединения к чату
 */
sealed class JoinChatScreenData : Parcelable {

    /**
     * Данные для присоединения к чату
     */
    @Parcelize
    data class ForJoin(

        /**
         * Тип ссылки
         */
        val joinType: String,

        /**
         * Идентификатор ссылки
         */
        val linkId: String,

        /**
         * Идентификатор сервера
         */
        val serverId: String,

        /**
         * Идентификатор чата
         */
        val chatId: String,

        /**
         * Название чата
         */
        val name: String,

        /**
         * Аватар чата
         */
        val avatar: String?,

        /**
         * Кто может добавлять участников в чат
         */
        val membersType: String,

        /**
         * Участники чата
         */
        val members: List<Pair<String, String>>,

        /**
         * Являются ли пользователи CTS доверенными
         */
        val isTrustedCtsUsers: Boolean

    ) : JoinChatScreenData()

    /**
     * Данные для получения доступа к чату
     */
    @Parcelize
    data class ForGetAccess(

        /**
         * Тип ссылки
         */
        val joinType: String,

        /**
         * Идентификатор чата
         */
        val chatId: String,

        /**
         * Диплинк
         */
        val deepLink: String

    ) : JoinChatScreenData()

}
