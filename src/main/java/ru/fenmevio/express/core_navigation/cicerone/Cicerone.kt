package ru.fenmevio.express.core_navigation.cicerone

/**
 * Pairs a router with the holder its navigator is set on. Each host (activity, host fragment,
 * tab) creates its own, and the app-wide one lives in GlobalCiceroneHolder.
 */
class Cicerone<T : Router> private constructor(val router: T) {

    val navigatorHolder: CommandBuffer
        get() = router.commandBuffer

    companion object {
        fun create(): Cicerone<Router> = Cicerone(Router())
    }
}
