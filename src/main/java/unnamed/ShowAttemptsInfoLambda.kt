/*
 * Produces the about-screen effect that shows info for the stored attempt count.
 */
package unnamed

class ShowAttemptsInfoLambda(
    val attempts: Int
) : () -> Any {
    override fun invoke(): Any {
        return ru.fenmevio.express.feature_settings_about.presentation.AboutEffect.ShowAttemptsInfo(attempts)
    }
}
