/*
 * Presenter class for the test screen with no state or methods, created by TestModule.
 */
package ru.fenmevio.express.ui.screens.test

class TestPresenter
