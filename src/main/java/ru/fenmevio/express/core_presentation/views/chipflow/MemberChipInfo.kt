package ru.fenmevio.express.core_presentation.views.chipflow

/**
 * [avatar] - аватар контакта
 * [name] - имя контакта
 * [huid] - идентификатор контакта
 */
data class MemberChipInfo(val huid: String, val name: String, val avatar: String?, val type: String?, val isAdmin: Boolean)
