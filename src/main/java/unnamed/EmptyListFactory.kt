package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * Проверяет, что список не null (имя параметра передаётся вторым аргументом),
 * и возвращает новый пустой ArrayList.
 */
object EmptyListFactory {
    @JvmStatic
    fun createEmptyList(
        list: List<Any?>?,
        paramName: String
    ): ArrayList<Any?> {
        // Throws when list is null, naming paramName. The contents are never copied.
        Intrinsics.checkNotNullParameter(list, paramName)
        return ArrayList()
    }
}
