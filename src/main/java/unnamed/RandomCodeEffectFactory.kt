/*
 * Calls the view model's password generator with 8 on each invoke and wraps the result in a
 * SetRandomCode effect.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceViewModel

class RandomCodeEffectFactory(
        private val vm: CreateConferenceViewModel
) : () -> CreateConferenceEffect.SetRandomCode {
    override fun invoke(): CreateConferenceEffect.SetRandomCode = CreateConferenceEffect.SetRandomCode(vm.passwordGenerator.generate(8))
}
