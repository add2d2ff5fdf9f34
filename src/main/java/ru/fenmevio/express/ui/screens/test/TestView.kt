/*
 * Marker interface with no members for the test screen's view, implemented by TestActivity.
 */
package ru.fenmevio.express.ui.screens.test

interface TestView
