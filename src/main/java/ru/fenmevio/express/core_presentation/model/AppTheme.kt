/*
 * Maps each of the two app themes to the style resource applied for it.
 */
package ru.fenmevio.express.core_presentation.model

import ru.fenmevio.express.core_presentation.R

enum class AppTheme(val themeResId: Int) {
    LIGHT(R.style.AppTheme_Default),
    DARK(R.style.AppTheme_Default_Dark);
}
