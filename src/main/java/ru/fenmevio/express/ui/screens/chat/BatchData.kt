package ru.fenmevio.express.ui.screens.chat

/**
 * Пакет данных, содержащий в себе несколько других пакетов данных
 * */
data class BatchData(
    val dataList: List<ChatReactiveData>
) : ChatReactiveData()
