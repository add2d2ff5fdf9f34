/*
 * Supplies the animals-and-nature emoji list, its icon and its title for the EmojiCategory
 * contract, with one list per class that is shared by every instance. The list is built the first
 * time an instance is constructed. Entries run from mammals through birds, reptiles, sea creatures
 * and insects to flowers and plants, and callers receive them in that written order. Each entry
 * pairs the emoji text with two integers whose meaning is set by Emoji.
 */
package ru.fenmevio.express.emoji.category

import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.emoji.R

/**
 * Has no constructor parameters and no mutable state, so any two instances are interchangeable and
 * differ only in identity.
 */
class AnimalsAndNatureCategory : EmojiCategory {
    /**
     * The list is kept in the companion object, so it belongs to the class rather than to each
     * object, and constructing more categories never rebuilds it.
     */
    companion object {
        /**
         * Once the block has run, the Lazy holder caches its result, and every later read of value
         * returns that same list object without re-creating the entries.
         */
        private val emojisLazy = lazy {
            listOf(
                Emoji("🐵", 12, 25),
                Emoji("🐒", 11, 46),
                Emoji("🦍", 42, 31),
                Emoji("🦧", 42, 55),
                Emoji("🐶", 12, 26),
                Emoji("🐕", 11, 50),
                Emoji("🦮", 43, 2),
                Emoji("🐕‍🦺", 11, 49),
                Emoji("🐩", 12, 13),
                Emoji("🐺", 12, 30),
                Emoji("🦊", 42, 28),
                Emoji("🦝", 42, 47),
                Emoji("🐱", 12, 21),
                Emoji("🐈", 11, 36),
                Emoji("🦁", 42, 19),
                Emoji("🐯", 12, 19),
                Emoji("🐅", 11, 33),
                Emoji("🐆", 11, 34),
                Emoji("🐴", 12, 24),
                Emoji("🐎", 11, 42),
                Emoji("🦄", 42, 22),
                Emoji("🦓", 42, 37),
                Emoji("🦌", 42, 30),
                Emoji("🐮", 12, 18),
                Emoji("🐂", 11, 30),
                Emoji("🐃", 11, 31),
                Emoji("🐄", 11, 32),
                Emoji("🐷", 12, 27),
                Emoji("🐖", 11, 51),
                Emoji("🐗", 11, 52),
                Emoji("🐽", 12, 33),
                Emoji("🐏", 11, 43),
                Emoji("🐑", 11, 45),
                Emoji("🐐", 11, 44),
                Emoji("🐪", 12, 14),
                Emoji("🐫", 12, 15),
                Emoji("🦙", 42, 43),
                Emoji("🦒", 42, 36),
                Emoji("🐘", 11, 53),
                Emoji("🦏", 42, 33),
                Emoji("🦛", 42, 45),
                Emoji("🐭", 12, 17),
                Emoji("🐁", 11, 29),
                Emoji("🐀", 11, 28),
                Emoji("🐹", 12, 29),
                Emoji("🐰", 12, 20),
                Emoji("🐇", 11, 35),
                Emoji("🐿", 12, 35),
                Emoji("🦔", 42, 38),
                Emoji("🦇", 42, 25),
                Emoji("🐻", 12, 31),
                Emoji("🐨", 12, 12),
                Emoji("🐼", 12, 32),
                Emoji("🦥", 42, 53),
                Emoji("🦦", 42, 54),
                Emoji("🦨", 42, 56),
                Emoji("🦘", 42, 42),
                Emoji("🦡", 42, 51),
                Emoji("🐾", 12, 34),
                Emoji("🦃", 42, 21),
                Emoji("🐔", 11, 48),
                Emoji("🐓", 11, 47),
                Emoji("🐣", 12, 7),
                Emoji("🐤", 12, 8),
                Emoji("🐥", 12, 9),
                Emoji("🐦", 12, 10),
                Emoji("🐧", 12, 11),
                Emoji("🕊", 28, 34),
                Emoji("🦅", 42, 23),
                Emoji("🦆", 42, 24),
                Emoji("🦢", 42, 52),
                Emoji("🦉", 42, 27),
                Emoji("🦩", 43, 0),
                Emoji("🦚", 42, 44),
                Emoji("🦜", 42, 46),
                Emoji("🐸", 12, 28),
                Emoji("🐊", 11, 38),
                Emoji("🐢", 12, 6),
                Emoji("🦎", 42, 32),
                Emoji("🐍", 11, 41),
                Emoji("🐲", 12, 22),
                Emoji("🐉", 11, 37),
                Emoji("🦕", 42, 39),
                Emoji("🦖", 42, 40),
                Emoji("🐳", 12, 23),
                Emoji("🐋", 11, 39),
                Emoji("🐬", 12, 16),
                Emoji("🐟", 12, 3),
                Emoji("🐠", 12, 4),
                Emoji("🐡", 12, 5),
                Emoji("🦈", 42, 26),
                Emoji("🐙", 11, 54),
                Emoji("🐚", 11, 55),
                Emoji("🐌", 11, 40),
                Emoji("🦋", 42, 29),
                Emoji("🐛", 11, 56),
                Emoji("🐜", 12, 0),
                Emoji("🐝", 12, 1),
                Emoji("🐞", 12, 2),
                Emoji("🦗", 42, 41),
                Emoji("🕷", 29, 34),
                Emoji("🕸", 29, 35),
                Emoji("🦂", 42, 20),
                Emoji("🦟", 42, 49),
                Emoji("🦠", 42, 50),
                Emoji("💐", 25, 26),
                Emoji("🌸", 6, 16),
                Emoji("💮", 26, 4),
                Emoji("🏵", 11, 18),
                Emoji("🌹", 6, 17),
                Emoji("🥀", 41, 16),
                Emoji("🌺", 6, 18),
                Emoji("🌻", 6, 19),
                Emoji("🌼", 6, 20),
                Emoji("🌷", 6, 15),
                Emoji("🌱", 6, 9),
                Emoji("🌲", 6, 10),
                Emoji("🌳", 6, 11),
                Emoji("🌴", 6, 12),
                Emoji("🌵", 6, 13),
                Emoji("🌾", 6, 22),
                Emoji("🌿", 6, 23),
                Emoji("☘", 53, 1),
                Emoji("🍀", 6, 24),
                Emoji("🍁", 6, 25),
                Emoji("🍂", 6, 26),
                Emoji("🍃", 6, 27),
            )
        }
    }

    override val iconRes = R.drawable.emoji_category_animalsandnature
    override val titleRes = R.string.emoji_category_animals_and_nature
    /**
     * The value is stored in a plain field when the object is built. Because of this, emojis on
     * any two instances of this class refers to the identical list, and a reference-equality check
     * between them is true.
     */
    override val emojis = emojisLazy.value
}
