package ru.fenmevio.express.ui.screens.voex_group_call.active

/** Режим просмотра участников звонка, доступный пользователю */
enum class RoomActiveScreenMode {
    /** Пользователь видит только докладчика */
    SPEAKER_VIEW,

    /** Пользователь видит сетку из плиток участников звонка */
    MOSAIC_VIEW,

    /** Пользователь видит свою камеру в полный экран */
    SELFIE_VIEW
}
