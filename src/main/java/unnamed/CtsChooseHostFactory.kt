package unnamed

import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.domain.interactors.voex.mind.MindStateChangedMsg
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment

/**
 * One class fills two roles. Each companion instance is named for one of them, though each can
 * do both.
 */
class CtsChooseHostFactory : Creator<Any?, Any>, Predicate<Any> {

    override fun create(args: Any?): Any = CtsChooseHostFragment()

    /**
     * Passes only messages whose new state differs from the old; any other event type throws.
     */
    override fun test(event: Any): Boolean =
        with(event as MindStateChangedMsg) { newState != oldState }

    companion object {
        val fragmentCreator = CtsChooseHostFactory()
        val mindChangePredicate = CtsChooseHostFactory()
    }
}
