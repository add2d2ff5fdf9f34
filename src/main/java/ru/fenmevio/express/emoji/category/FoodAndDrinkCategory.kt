/*
 * Supplies the food-and-drink group of emoji: a title string resource, an icon drawable resource
 * and a fixed list of Emoji entries. The class implements EmojiCategory by pointing its properties
 * at resources and at a list held in its companion. A private function object builds that list,
 * and the companion wraps it in Kotlin's lazy, so the list is created once on first use. Every
 * FoodAndDrinkCategory instance then returns that same list object.
 */
package ru.fenmevio.express.emoji.category

import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.emoji.R

/**
 * Holds no mutable state, so any number of instances can be created and they all behave the same.
 */
class FoodAndDrinkCategory : EmojiCategory {
    /**
     * Holds a resource ID rather than text, so the visible title follows the device's locale.
     */
    override val titleRes: Int = R.string.emoji_category_food_and_drink
    override val iconRes: Int = R.drawable.emoji_category_foodanddrink
    /**
     * Read once while each instance is constructed, which triggers the lazy on the first
     * construction. Later instances only reuse the cached list.
     */
    override val emojis: List<Emoji> = emojisLazy.value

    /**
     * The list lives here rather than in each instance, so its entries are allocated once per
     * process instead of once per category object.
     */
    companion object {
        /**
         * Uses lazy's default synchronized mode, so if two threads construct the first instance at
         * once the list is still built only once.
         */
        private val emojisLazy = lazy(FoodAndDrinkEmojiList)
    }
}

/**
 * Implements the function type () -> List<Emoji> so it can be passed straight to lazy. It is
 * private to this file, so nothing else can trigger a rebuild.
 */
private object FoodAndDrinkEmojiList : () -> List<Emoji> {
    override fun invoke(): List<Emoji> = listOf(
        Emoji("\ud83c\udf47", 6, 31),
        Emoji("\ud83c\udf48", 6, 32),
        Emoji("\ud83c\udf49", 6, 33),
        Emoji("\ud83c\udf4a", 6, 34),
        Emoji("\ud83c\udf4b", 6, 35),
        Emoji("\ud83c\udf4c", 6, 36),
        Emoji("\ud83c\udf4d", 6, 37),
        Emoji("\ud83e\udd6d", 42, 3),
        Emoji("\ud83c\udf4e", 6, 38),
        Emoji("\ud83c\udf4f", 6, 39),
        Emoji("\ud83c\udf50", 6, 40),
        Emoji("\ud83c\udf51", 6, 41),
        Emoji("\ud83c\udf52", 6, 42),
        Emoji("\ud83c\udf53", 6, 43),
        Emoji("\ud83e\udd5d", 41, 44),
        Emoji("\ud83c\udf45", 6, 29),
        Emoji("\ud83e\udd65", 41, 52),
        Emoji("\ud83e\udd51", 41, 32),
        Emoji("\ud83c\udf46", 6, 30),
        Emoji("\ud83e\udd54", 41, 35),
        Emoji("\ud83e\udd55", 41, 36),
        Emoji("\ud83c\udf3d", 6, 21),
        Emoji("\ud83c\udf36", 6, 14),
        Emoji("\ud83e\udd52", 41, 33),
        Emoji("\ud83e\udd6c", 42, 2),
        Emoji("\ud83e\udd66", 41, 53),
        Emoji("\ud83e\uddc4", 44, 12),
        Emoji("\ud83e\uddc5", 44, 13),
        Emoji("\ud83c\udf44", 6, 28),
        Emoji("\ud83e\udd5c", 41, 43),
        Emoji("\ud83c\udf30", 6, 8),
        Emoji("\ud83c\udf5e", 6, 54),
        Emoji("\ud83e\udd50", 41, 31),
        Emoji("\ud83e\udd56", 41, 37),
        Emoji("\ud83e\udd68", 41, 55),
        Emoji("\ud83e\udd6f", 42, 5),
        Emoji("\ud83e\udd5e", 41, 45),
        Emoji("\ud83e\uddc7", 44, 15),
        Emoji("\ud83e\uddc0", 44, 8),
        Emoji("\ud83c\udf56", 6, 46),
        Emoji("\ud83c\udf57", 6, 47),
        Emoji("\ud83e\udd69", 41, 56),
        Emoji("\ud83e\udd53", 41, 34),
        Emoji("\ud83c\udf54", 6, 44),
        Emoji("\ud83c\udf5f", 6, 55),
        Emoji("\ud83c\udf55", 6, 45),
        Emoji("\ud83c\udf2d", 6, 5),
        Emoji("\ud83e\udd6a", 42, 0),
        Emoji("\ud83c\udf2e", 6, 6),
        Emoji("\ud83c\udf2f", 6, 7),
        Emoji("\ud83e\udd59", 41, 40),
        Emoji("\ud83e\uddc6", 44, 14),
        Emoji("\ud83e\udd5a", 41, 41),
        Emoji("\ud83c\udf73", 7, 18),
        Emoji("\ud83e\udd58", 41, 39),
        Emoji("\ud83c\udf72", 7, 17),
        Emoji("\ud83e\udd63", 41, 50),
        Emoji("\ud83e\udd57", 41, 38),
        Emoji("\ud83c\udf7f", 7, 30),
        Emoji("\ud83e\uddc8", 44, 16),
        Emoji("\ud83e\uddc2", 44, 10),
        Emoji("\ud83e\udd6b", 42, 1),
        Emoji("\ud83c\udf71", 7, 16),
        Emoji("\ud83c\udf58", 6, 48),
        Emoji("\ud83c\udf59", 6, 49),
        Emoji("\ud83c\udf5a", 6, 50),
        Emoji("\ud83c\udf5b", 6, 51),
        Emoji("\ud83c\udf5c", 6, 52),
        Emoji("\ud83c\udf5d", 6, 53),
        Emoji("\ud83c\udf60", 6, 56),
        Emoji("\ud83c\udf62", 7, 1),
        Emoji("\ud83c\udf63", 7, 2),
        Emoji("\ud83c\udf64", 7, 3),
        Emoji("\ud83c\udf65", 7, 4),
        Emoji("\ud83e\udd6e", 42, 4),
        Emoji("\ud83c\udf61", 7, 0),
        Emoji("\ud83e\udd5f", 41, 46),
        Emoji("\ud83e\udd60", 41, 47),
        Emoji("\ud83e\udd61", 41, 48),
        Emoji("\ud83e\udd80", 42, 18),
        Emoji("\ud83e\udd9e", 42, 48),
        Emoji("\ud83e\udd90", 42, 34),
        Emoji("\ud83e\udd91", 42, 35),
        Emoji("\ud83e\uddaa", 43, 1),
        Emoji("\ud83c\udf66", 7, 5),
        Emoji("\ud83c\udf67", 7, 6),
        Emoji("\ud83c\udf68", 7, 7),
        Emoji("\ud83c\udf69", 7, 8),
        Emoji("\ud83c\udf6a", 7, 9),
        Emoji("\ud83c\udf82", 7, 33),
        Emoji("\ud83c\udf70", 7, 15),
        Emoji("\ud83e\uddc1", 44, 9),
        Emoji("\ud83e\udd67", 41, 54),
        Emoji("\ud83c\udf6b", 7, 10),
        Emoji("\ud83c\udf6c", 7, 11),
        Emoji("\ud83c\udf6d", 7, 12),
        Emoji("\ud83c\udf6e", 7, 13),
        Emoji("\ud83c\udf6f", 7, 14),
        Emoji("\ud83c\udf7c", 7, 27),
        Emoji("\ud83e\udd5b", 41, 42),
        Emoji("\u2615", 53, 0),
        Emoji("\ud83c\udf75", 7, 20),
        Emoji("\ud83c\udf76", 7, 21),
        Emoji("\ud83c\udf7e", 7, 29),
        Emoji("\ud83c\udf77", 7, 22),
        Emoji("\ud83c\udf78", 7, 23),
        Emoji("\ud83c\udf79", 7, 24),
        Emoji("\ud83c\udf7a", 7, 25),
        Emoji("\ud83c\udf7b", 7, 26),
        Emoji("\ud83e\udd42", 41, 18),
        Emoji("\ud83e\udd43", 41, 19),
        Emoji("\ud83e\udd64", 41, 51),
        Emoji("\ud83e\uddc3", 44, 11),
        Emoji("\ud83e\uddc9", 44, 17),
        Emoji("\ud83e\uddca", 44, 18),
        Emoji("\ud83e\udd62", 41, 49),
        Emoji("\ud83c\udf7d", 7, 28),
        Emoji("\ud83c\udf74", 7, 19),
        Emoji("\ud83e\udd44", 41, 20),
        Emoji("\ud83d\udd2a", 28, 13),
        Emoji("\ud83c\udffa", 11, 22)
    )
}
