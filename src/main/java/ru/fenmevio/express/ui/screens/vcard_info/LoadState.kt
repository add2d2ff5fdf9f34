/*
 * Two-value flag telling whether a load is idle or running.
 */
package ru.fenmevio.express.ui.screens.vcard_info

enum class LoadState {

  IDLE,

  PROGRESS

}
