/*
 * Supplies the fixed, ordered list of activity emoji for one category, together with an icon and a
 * title, as an implementation of EmojiCategory. The list is built once in the companion object.
 * Every instance exposes that same list through emojis, so callers read iconRes, titleRes and
 * emojis without any setup call first.
 */
package ru.fenmevio.express.emoji.category

import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.emoji.R

class ActivitiesCategory : EmojiCategory {
    companion object {
        /**
         * Kotlin's lazy with no mode argument is synchronized, so if two threads create the first
         * instance at the same moment, the block still runs once and both threads get the same
         * list.
         */
        private val emojisLazy = lazy {
            // listOf keeps insertion order, so the order written here is the order in which
            // callers iterate. Moving a line moves that emoji's position, and the List type gives
            // no way to modify the list.
            listOf(
                Emoji("🎃", 7, 34),
                Emoji("🎄", 7, 35),
                Emoji("🎆", 7, 42),
                Emoji("🎇", 7, 43),
                Emoji("🧨", 51, 27),
                Emoji("✨", 55, 16),
                Emoji("🎈", 7, 44),
                Emoji("🎉", 7, 45),
                Emoji("🎊", 7, 46),
                Emoji("🎋", 7, 47),
                Emoji("🎍", 7, 49),
                Emoji("🎎", 7, 50),
                Emoji("🎏", 7, 51),
                Emoji("🎐", 7, 52),
                Emoji("🎑", 7, 53),
                Emoji("🧧", 51, 26),
                Emoji("🎀", 7, 31),
                Emoji("🎁", 7, 32),
                Emoji("🎗", 8, 0),
                Emoji("🎟", 8, 5),
                Emoji("🎫", 8, 17),
                Emoji("🎖", 7, 56),
                Emoji("🏆", 9, 26),
                Emoji("🏅", 9, 25),
                Emoji("🥇", 41, 22),
                Emoji("🥈", 41, 23),
                Emoji("🥉", 41, 24),
                Emoji("⚽", 53, 56),
                Emoji("⚾", 54, 0),
                Emoji("🥎", 41, 29),
                Emoji("🏀", 8, 38),
                Emoji("🏐", 10, 35),
                Emoji("🏈", 9, 33),
                Emoji("🏉", 9, 34),
                Emoji("🎾", 8, 36),
                Emoji("🥏", 41, 30),
                Emoji("🎳", 8, 25),
                Emoji("🏏", 10, 34),
                Emoji("🏑", 10, 36),
                Emoji("🏒", 10, 37),
                Emoji("🥍", 41, 28),
                Emoji("🏓", 10, 38),
                Emoji("🏸", 11, 20),
                Emoji("🥊", 41, 25),
                Emoji("🥋", 41, 26),
                Emoji("🥅", 41, 21),
                Emoji("⛳", 54, 14),
                Emoji("⛸", 54, 18),
                Emoji("🎣", 8, 9),
                Emoji("🤿", 41, 15),
                Emoji("🎽", 8, 35),
                Emoji("🎿", 8, 37),
                Emoji("🛷", 36, 56),
                Emoji("🥌", 41, 27),
                Emoji("🎯", 8, 21),
                Emoji("🪀", 52, 1),
                Emoji("🪁", 52, 2),
                Emoji("🎱", 8, 23),
                Emoji("🔮", 28, 17),
                Emoji("🧿", 51, 50),
                Emoji("🎮", 8, 20),
                Emoji("🕹", 29, 36),
                Emoji("🎰", 8, 22),
                Emoji("🎲", 8, 24),
                Emoji("🧩", 51, 28),
                Emoji("🧸", 51, 43),
                Emoji("♠️", 53, 33),
                Emoji("♥️", 53, 35),
                Emoji("♦️", 53, 36),
                Emoji("♣️", 53, 34),
                Emoji("♟️", 53, 32),
                Emoji("🃏", 0, 15),
                Emoji("🀄", 0, 14),
                Emoji("🎴", 8, 26),
                Emoji("🎭", 8, 19),
                Emoji("🖼", 30, 14),
                Emoji("🎨", 8, 14),
                Emoji("🧵", 51, 40),
                Emoji("🧶", 51, 41),
            )
        }
    }

    override val iconRes = R.drawable.emoji_category_activities
    override val titleRes = R.string.emoji_category_activities
    /**
     * Reading emojisLazy.value in an initializer forces the list when the object is constructed,
     * not when emojis is first read. The first instance triggers the build, and later instances
     * store a reference to the list that already exists.
     */
    override val emojis = emojisLazy.value
}
