package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Возможные режимы, в которых может быть открыт
 * экран ключей.
 */
@Parcelize
enum class KeysScreenMode : Parcelable {

    /**
     * Renaming a constant changes its parcelled form, which is written by name.
     */
    DEFINE,

    CREATE,

    CHANGE_PASSWORD,

    RESTORE
}
