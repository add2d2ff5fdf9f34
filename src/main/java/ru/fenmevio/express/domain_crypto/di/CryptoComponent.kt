/*
 * Dagger singleton component that builds CryptoModule's bindings from the context and build
 * settings supplied by MainDepsProvider. It hands those bindings to other modules through the
 * CryptoProvider interface.
 */
package ru.fenmevio.express.domain_crypto.di

import dagger.Component

import javax.inject.Singleton

import ru.fenmevio.express.core_base.di.MainDepsProvider

@Singleton
@Component(
    modules = [
        CryptoModule::class
    ],
    dependencies = [ MainDepsProvider::class ]
)
interface CryptoComponent : CryptoProvider {

        class Initializer {

                companion object {

                        fun init(mainDepsProvider: MainDepsProvider): CryptoComponent {
                                return DaggerCryptoComponent
                                     .builder()
                                     .cryptoModule(CryptoModule())
                                     .mainDepsProvider(mainDepsProvider)
                                     .build()
                        }
                }
        }
}
