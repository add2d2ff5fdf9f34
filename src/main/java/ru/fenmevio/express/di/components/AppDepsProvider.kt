/*
 * Combines MainDepsProvider and CryptoProvider into one interface, which AppComponent extends.
 */
package ru.fenmevio.express.di.components

import ru.fenmevio.express.core_base.di.MainDepsProvider
import ru.fenmevio.express.domain_crypto.di.CryptoProvider

interface AppDepsProvider : MainDepsProvider, CryptoProvider
