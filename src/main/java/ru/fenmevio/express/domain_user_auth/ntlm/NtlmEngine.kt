package ru.fenmevio.express.domain_user_auth.ntlm

class NtlmEngine() {
    /**
     * Метод генерации negotiate сообщения, используется для отправки на сервер.
     *
     * @return [NtlmMessage.response]
     */
    fun generateType1Msg(): CharSequence {
        return NtlmNegotiate().getResponse()
    }

    /**
     * Метод генерации authenticate сообщения на основе challenge, полученного от сервера.
     *
     * @param username Имя пользователя
     * @param password Пароль пользователя, `null` заменяется пустой строкой
     * @param domain Домен, `null` заменяется пустой строкой
     * @param workstation Имя рабочей станции
     * @param challenge Challenge-сообщение сервера (type 2)
     *
     * @return [NtlmMessage.response]
     */
    fun generateType3Msg(
        username: CharSequence, password: CharSequence?, domain: String?,
        workstation: String, challenge: CharSequence,
    ): CharSequence {
        // Each call draws a new client challenge and timestamp, so the same inputs give different
        // messages.
        val type2msg = NtlmChallenge(challenge)
        return NtlmAuthenticate(
            username, password ?: "", workstation, domain ?: "",
            type2msg.challenge, type2msg.flags, type2msg.targetInfo
        ).getResponse()
    }
}
