/*
 * Supplies one emoji picker category: a fixed title string, an icon drawable and an ordered table
 * of Emoji values, all served through the EmojiCategory properties. The table is built by the
 * private function object below; a lazy holder in the companion wraps it, and each constructor
 * reads that holder into its own emojis field. Some entries get a fourth argument, a nested list
 * of toned forms, while others are built with only a string and two numbers. Changing the table
 * means editing invoke; the category class itself needs no change, because it only forwards
 * whatever list the builder returns.
 */
package ru.fenmevio.express.emoji.category

import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.emoji.R

/**
 * Each instance exposes the same list object, built once for all instances, so creating many
 * categories does not rebuild the emoji table.
 */
class SmileysAndPeopleCategory : EmojiCategory {
    /**
     * Heading text for this category, taken from the string resources of the emoji module through
     * its generated R class. It is set in each instance from a compile-time resource id and does
     * not touch the shared table, so reading it never triggers the list builder. Renaming or
     * removing the string resource breaks the build here, not at run time.
     */
    override val titleRes: Int = R.string.emoji_category_smileys_and_people
    /**
     * Icon for this category, taken from the drawable resources through the same generated R
     * class. Like titleRes it is a plain id fixed when the class is compiled, kept per instance,
     * and independent of the emoji table; a missing drawable fails the build.
     */
    override val iconRes: Int = R.drawable.emoji_category_smileysandpeople
    /**
     * Reading the value here forces the list to be built on the first construction, not on first
     * access to emojis.
     */
    override val emojis: List<Emoji> = emojisLazy.value

    /**
     * Holds the only state shared by all instances. The companion is set up when the class is
     * initialized, before any constructor runs, so the emojis initializer in a constructor always
     * finds emojisLazy already assigned. Setting up the companion creates only the holder; the
     * table is not built until the first constructor reads value. Once built, the list stays
     * referenced for as long as the class stays loaded, and nothing here resets or rebuilds it. If
     * the builder throws, the standard lazy stays unset and rethrows to that constructor, so the
     * next construction runs the builder again.
     */
    companion object {
        /**
         * The default lazy mode is synchronized, so the builder runs at most once even if two
         * threads construct the category at the same time.
         */
        private val emojisLazy = lazy(SmileysAndPeopleEmojiList)
    }
}

/**
 * Smileys, emotions, hands, people and body parts. An emoji that takes a skin tone carries its
 * toned forms as variants, so toned text is matched as one emoji. Gender-neutral forms replaced
 * by a gendered sequence are left out, the sequence stands in for them.
 */
private object SmileysAndPeopleEmojiList : () -> List<Emoji> {
    /**
     * Each call returns a new list; the category keeps the one built through emojisLazy. List
     * order is the order consumers of emojis receive.
     */
    override fun invoke(): List<Emoji> = listOf(
        Emoji("\ud83d\ude00", 30, 35),
        Emoji("\ud83d\ude03", 30, 38),
        Emoji("\ud83d\ude04", 30, 39),
        Emoji("\ud83d\ude01", 30, 36),
        Emoji("\ud83d\ude06", 30, 41),
        Emoji("\ud83d\ude05", 30, 40),
        Emoji("\ud83e\udd23", 38, 20),
        Emoji("\ud83d\ude02", 30, 37),
        Emoji("\ud83d\ude42", 31, 44),
        Emoji("\ud83d\ude43", 31, 45),
        Emoji("\ud83d\ude09", 30, 44),
        Emoji("\ud83d\ude0a", 30, 45),
        Emoji("\ud83d\ude07", 30, 42),
        Emoji("\ud83e\udd70", 42, 6),
        Emoji("\ud83d\ude0d", 30, 48),
        Emoji("\ud83e\udd29", 38, 43),
        Emoji("\ud83d\ude18", 31, 2),
        Emoji("\ud83d\ude17", 31, 1),
        Emoji("\u263a\ufe0f", 53, 17),
        Emoji("\ud83d\ude1a", 31, 4),
        Emoji("\ud83d\ude19", 31, 3),
        Emoji("\ud83d\ude0b", 30, 46),
        Emoji("\ud83d\ude1b", 31, 5),
        Emoji("\ud83d\ude1c", 31, 6),
        Emoji("\ud83e\udd2a", 38, 44),
        Emoji("\ud83d\ude1d", 31, 7),
        Emoji("\ud83e\udd11", 37, 24),
        Emoji("\ud83e\udd17", 37, 30),
        Emoji("\ud83e\udd2d", 38, 47),
        Emoji("\ud83e\udd2b", 38, 45),
        Emoji("\ud83e\udd14", 37, 27),
        Emoji("\ud83e\udd10", 37, 23),
        Emoji("\ud83e\udd28", 38, 42),
        Emoji("\ud83d\ude10", 30, 51),
        Emoji("\ud83d\ude11", 30, 52),
        Emoji("\ud83d\ude36", 31, 32),
        Emoji("\ud83d\ude0f", 30, 50),
        Emoji("\ud83d\ude12", 30, 53),
        Emoji("\ud83d\ude44", 31, 46),
        Emoji("\ud83d\ude2c", 31, 22),
        Emoji("\ud83e\udd25", 38, 22),
        Emoji("\ud83d\ude0c", 30, 47),
        Emoji("\ud83d\ude14", 30, 55),
        Emoji("\ud83d\ude2a", 31, 20),
        Emoji("\ud83e\udd24", 38, 21),
        Emoji("\ud83d\ude34", 31, 30),
        Emoji("\ud83d\ude37", 31, 33),
        Emoji("\ud83e\udd12", 37, 25),
        Emoji("\ud83e\udd15", 37, 28),
        Emoji("\ud83e\udd22", 38, 19),
        Emoji("\ud83e\udd2e", 38, 48),
        Emoji("\ud83e\udd27", 38, 41),
        Emoji("\ud83e\udd75", 42, 10),
        Emoji("\ud83e\udd76", 42, 11),
        Emoji("\ud83e\udd74", 42, 9),
        Emoji("\ud83d\ude35", 31, 31),
        Emoji("\ud83e\udd2f", 38, 49),
        Emoji("\ud83e\udd20", 38, 17),
        Emoji("\ud83e\udd73", 42, 8),
        Emoji("\ud83d\ude0e", 30, 49),
        Emoji("\ud83e\udd13", 37, 26),
        Emoji("\ud83e\uddd0", 45, 16),
        Emoji("\ud83d\ude15", 30, 56),
        Emoji("\ud83d\ude1f", 31, 9),
        Emoji("\ud83d\ude41", 31, 43),
        Emoji("\u2639\ufe0f", 53, 16),
        Emoji("\ud83d\ude2e", 31, 24),
        Emoji("\ud83d\ude2f", 31, 25),
        Emoji("\ud83d\ude32", 31, 28),
        Emoji("\ud83d\ude33", 31, 29),
        Emoji("\ud83e\udd7a", 42, 12),
        Emoji("\ud83d\ude26", 31, 16),
        Emoji("\ud83d\ude27", 31, 17),
        Emoji("\ud83d\ude28", 31, 18),
        Emoji("\ud83d\ude30", 31, 26),
        Emoji("\ud83d\ude25", 31, 15),
        Emoji("\ud83d\ude22", 31, 12),
        Emoji("\ud83d\ude2d", 31, 23),
        Emoji("\ud83d\ude31", 31, 27),
        Emoji("\ud83d\ude16", 31, 0),
        Emoji("\ud83d\ude23", 31, 13),
        Emoji("\ud83d\ude1e", 31, 8),
        Emoji("\ud83d\ude13", 30, 54),
        Emoji("\ud83d\ude29", 31, 19),
        Emoji("\ud83d\ude2b", 31, 21),
        Emoji("\ud83e\udd71", 42, 7),
        Emoji("\ud83d\ude24", 31, 14),
        Emoji("\ud83d\ude21", 31, 11),
        Emoji("\ud83d\ude20", 31, 10),
        Emoji("\ud83e\udd2c", 38, 46),
        Emoji("\ud83d\ude08", 30, 43),
        Emoji("\ud83d\udc7f", 23, 45),
        Emoji("\ud83d\udc80", 23, 46),
        Emoji("\u2620\ufe0f", 53, 8),
        Emoji("\ud83d\udca9", 25, 51),
        Emoji("\ud83e\udd21", 38, 18),
        Emoji("\ud83d\udc79", 23, 34),
        Emoji("\ud83d\udc7a", 23, 35),
        Emoji("\ud83d\udc7b", 23, 36),
        Emoji("\ud83d\udc7d", 23, 43),
        Emoji("\ud83d\udc7e", 23, 44),
        Emoji("\ud83e\udd16", 37, 29),
        Emoji("\ud83d\ude3a", 31, 36),
        Emoji("\ud83d\ude38", 31, 34),
        Emoji("\ud83d\ude39", 31, 35),
        Emoji("\ud83d\ude3b", 31, 37),
        Emoji("\ud83d\ude3c", 31, 38),
        Emoji("\ud83d\ude3d", 31, 39),
        Emoji("\ud83d\ude40", 31, 42),
        Emoji("\ud83d\ude3f", 31, 41),
        Emoji("\ud83d\ude3e", 31, 40),
        Emoji("\ud83d\ude48", 32, 44),
        Emoji("\ud83d\ude49", 32, 45),
        Emoji("\ud83d\ude4a", 32, 46),
        Emoji("\ud83d\udc8b", 25, 21),
        Emoji("\ud83d\udc8c", 25, 22),
        Emoji("\ud83d\udc98", 25, 34),
        Emoji("\ud83d\udc9d", 25, 39),
        Emoji("\ud83d\udc96", 25, 32),
        Emoji("\ud83d\udc97", 25, 33),
        Emoji("\ud83d\udc93", 25, 29),
        Emoji("\ud83d\udc9e", 25, 40),
        Emoji("\ud83d\udc95", 25, 31),
        Emoji("\ud83d\udc9f", 25, 41),
        Emoji("\u2763\ufe0f", 55, 27),
        Emoji("\ud83d\udc94", 25, 30),
        Emoji("\u2764\ufe0f", 55, 28),
        Emoji("\ud83e\udde1", 51, 20),
        Emoji("\ud83d\udc9b", 25, 37),
        Emoji("\ud83d\udc9a", 25, 36),
        Emoji("\ud83d\udc99", 25, 35),
        Emoji("\ud83d\udc9c", 25, 38),
        Emoji("\ud83e\udd0e", 37, 16),
        Emoji("\ud83d\udda4", 30, 9),
        Emoji("\ud83e\udd0d", 37, 15),
        Emoji("\ud83d\udcaf", 26, 5),
        Emoji("\ud83d\udca2", 25, 44),
        Emoji("\ud83d\udca5", 25, 47),
        Emoji("\ud83d\udcab", 26, 1),
        Emoji("\ud83d\udca6", 25, 48),
        Emoji("\ud83d\udca8", 25, 50),
        Emoji("\ud83d\udd73", 29, 8),
        Emoji("\ud83d\udca3", 25, 45),
        Emoji("\ud83d\udcac", 26, 2),
        Emoji("\ud83d\udc41\ufe0f\u200d\ud83d\udde8\ufe0f", 12, 37),
        Emoji("\ud83d\udde8", 30, 26),
        Emoji("\ud83d\uddef", 30, 27),
        Emoji("\ud83d\udcad", 26, 3),
        Emoji("\ud83d\udca4", 25, 46),
        Emoji(
            "\ud83d\udc4b", 13, 26,
            listOf(
                Emoji("\ud83d\udc4b\ud83c\udffb", 13, 27),
                Emoji("\ud83d\udc4b\ud83c\udffc", 13, 28),
                Emoji("\ud83d\udc4b\ud83c\udffd", 13, 29),
                Emoji("\ud83d\udc4b\ud83c\udffe", 13, 30),
                Emoji("\ud83d\udc4b\ud83c\udfff", 13, 31)
            )
        ),
        Emoji(
            "\ud83e\udd1a", 37, 43,
            listOf(
                Emoji("\ud83e\udd1a\ud83c\udffb", 37, 44),
                Emoji("\ud83e\udd1a\ud83c\udffc", 37, 45),
                Emoji("\ud83e\udd1a\ud83c\udffd", 37, 46),
                Emoji("\ud83e\udd1a\ud83c\udffe", 37, 47),
                Emoji("\ud83e\udd1a\ud83c\udfff", 37, 48)
            )
        ),
        Emoji(
            "\ud83d\udd90", 29, 48,
            listOf(
                Emoji("\ud83d\udd90\ud83c\udffb", 29, 49),
                Emoji("\ud83d\udd90\ud83c\udffc", 29, 50),
                Emoji("\ud83d\udd90\ud83c\udffd", 29, 51),
                Emoji("\ud83d\udd90\ud83c\udffe", 29, 52),
                Emoji("\ud83d\udd90\ud83c\udfff", 29, 53)
            )
        ),
        Emoji(
            "\u270b", 54, 49,
            listOf(
                Emoji("\u270b\ud83c\udffb", 54, 50),
                Emoji("\u270b\ud83c\udffc", 54, 51),
                Emoji("\u270b\ud83c\udffd", 54, 52),
                Emoji("\u270b\ud83c\udffe", 54, 53),
                Emoji("\u270b\ud83c\udfff", 54, 54)
            )
        ),
        Emoji(
            "\ud83d\udd96", 30, 3,
            listOf(
                Emoji("\ud83d\udd96\ud83c\udffb", 30, 4),
                Emoji("\ud83d\udd96\ud83c\udffc", 30, 5),
                Emoji("\ud83d\udd96\ud83c\udffd", 30, 6),
                Emoji("\ud83d\udd96\ud83c\udffe", 30, 7),
                Emoji("\ud83d\udd96\ud83c\udfff", 30, 8)
            )
        ),
        Emoji(
            "\ud83d\udc4c", 13, 32,
            listOf(
                Emoji("\ud83d\udc4c\ud83c\udffb", 13, 33),
                Emoji("\ud83d\udc4c\ud83c\udffc", 13, 34),
                Emoji("\ud83d\udc4c\ud83c\udffd", 13, 35),
                Emoji("\ud83d\udc4c\ud83c\udffe", 13, 36),
                Emoji("\ud83d\udc4c\ud83c\udfff", 13, 37)
            )
        ),
        Emoji(
            "\ud83e\udd0f", 37, 17,
            listOf(
                Emoji("\ud83e\udd0f\ud83c\udffb", 37, 18),
                Emoji("\ud83e\udd0f\ud83c\udffc", 37, 19),
                Emoji("\ud83e\udd0f\ud83c\udffd", 37, 20),
                Emoji("\ud83e\udd0f\ud83c\udffe", 37, 21),
                Emoji("\ud83e\udd0f\ud83c\udfff", 37, 22)
            )
        ),
        Emoji(
            "\u270c\ufe0f", 54, 55,
            listOf(
                Emoji("\u270c\ud83c\udffb", 54, 56),
                Emoji("\u270c\ud83c\udffc", 55, 0),
                Emoji("\u270c\ud83c\udffd", 55, 1),
                Emoji("\u270c\ud83c\udffe", 55, 2),
                Emoji("\u270c\ud83c\udfff", 55, 3)
            )
        ),
        Emoji(
            "\ud83e\udd1e", 38, 5,
            listOf(
                Emoji("\ud83e\udd1e\ud83c\udffb", 38, 6),
                Emoji("\ud83e\udd1e\ud83c\udffc", 38, 7),
                Emoji("\ud83e\udd1e\ud83c\udffd", 38, 8),
                Emoji("\ud83e\udd1e\ud83c\udffe", 38, 9),
                Emoji("\ud83e\udd1e\ud83c\udfff", 38, 10)
            )
        ),
        Emoji(
            "\ud83e\udd1f", 38, 11,
            listOf(
                Emoji("\ud83e\udd1f\ud83c\udffb", 38, 12),
                Emoji("\ud83e\udd1f\ud83c\udffc", 38, 13),
                Emoji("\ud83e\udd1f\ud83c\udffd", 38, 14),
                Emoji("\ud83e\udd1f\ud83c\udffe", 38, 15),
                Emoji("\ud83e\udd1f\ud83c\udfff", 38, 16)
            )
        ),
        Emoji(
            "\ud83e\udd18", 37, 31,
            listOf(
                Emoji("\ud83e\udd18\ud83c\udffb", 37, 32),
                Emoji("\ud83e\udd18\ud83c\udffc", 37, 33),
                Emoji("\ud83e\udd18\ud83c\udffd", 37, 34),
                Emoji("\ud83e\udd18\ud83c\udffe", 37, 35),
                Emoji("\ud83e\udd18\ud83c\udfff", 37, 36)
            )
        ),
        Emoji(
            "\ud83e\udd19", 37, 37,
            listOf(
                Emoji("\ud83e\udd19\ud83c\udffb", 37, 38),
                Emoji("\ud83e\udd19\ud83c\udffc", 37, 39),
                Emoji("\ud83e\udd19\ud83c\udffd", 37, 40),
                Emoji("\ud83e\udd19\ud83c\udffe", 37, 41),
                Emoji("\ud83e\udd19\ud83c\udfff", 37, 42)
            )
        ),
        Emoji(
            "\ud83d\udc48", 13, 8,
            listOf(
                Emoji("\ud83d\udc48\ud83c\udffb", 13, 9),
                Emoji("\ud83d\udc48\ud83c\udffc", 13, 10),
                Emoji("\ud83d\udc48\ud83c\udffd", 13, 11),
                Emoji("\ud83d\udc48\ud83c\udffe", 13, 12),
                Emoji("\ud83d\udc48\ud83c\udfff", 13, 13)
            )
        ),
        Emoji(
            "\ud83d\udc49", 13, 14,
            listOf(
                Emoji("\ud83d\udc49\ud83c\udffb", 13, 15),
                Emoji("\ud83d\udc49\ud83c\udffc", 13, 16),
                Emoji("\ud83d\udc49\ud83c\udffd", 13, 17),
                Emoji("\ud83d\udc49\ud83c\udffe", 13, 18),
                Emoji("\ud83d\udc49\ud83c\udfff", 13, 19)
            )
        ),
        Emoji(
            "\ud83d\udc46", 12, 53,
            listOf(
                Emoji("\ud83d\udc46\ud83c\udffb", 12, 54),
                Emoji("\ud83d\udc46\ud83c\udffc", 12, 55),
                Emoji("\ud83d\udc46\ud83c\udffd", 12, 56),
                Emoji("\ud83d\udc46\ud83c\udffe", 13, 0),
                Emoji("\ud83d\udc46\ud83c\udfff", 13, 1)
            )
        ),
        Emoji(
            "\ud83d\udd95", 29, 54,
            listOf(
                Emoji("\ud83d\udd95\ud83c\udffb", 29, 55),
                Emoji("\ud83d\udd95\ud83c\udffc", 29, 56),
                Emoji("\ud83d\udd95\ud83c\udffd", 30, 0),
                Emoji("\ud83d\udd95\ud83c\udffe", 30, 1),
                Emoji("\ud83d\udd95\ud83c\udfff", 30, 2)
            )
        ),
        Emoji(
            "\ud83d\udc47", 13, 2,
            listOf(
                Emoji("\ud83d\udc47\ud83c\udffb", 13, 3),
                Emoji("\ud83d\udc47\ud83c\udffc", 13, 4),
                Emoji("\ud83d\udc47\ud83c\udffd", 13, 5),
                Emoji("\ud83d\udc47\ud83c\udffe", 13, 6),
                Emoji("\ud83d\udc47\ud83c\udfff", 13, 7)
            )
        ),
        Emoji(
            "\u261d\ufe0f", 53, 2,
            listOf(
                Emoji("\u261d\ud83c\udffb", 53, 3),
                Emoji("\u261d\ud83c\udffc", 53, 4),
                Emoji("\u261d\ud83c\udffd", 53, 5),
                Emoji("\u261d\ud83c\udffe", 53, 6),
                Emoji("\u261d\ud83c\udfff", 53, 7)
            )
        ),
        Emoji(
            "\ud83d\udc4d", 13, 38,
            listOf(
                Emoji("\ud83d\udc4d\ud83c\udffb", 13, 39),
                Emoji("\ud83d\udc4d\ud83c\udffc", 13, 40),
                Emoji("\ud83d\udc4d\ud83c\udffd", 13, 41),
                Emoji("\ud83d\udc4d\ud83c\udffe", 13, 42),
                Emoji("\ud83d\udc4d\ud83c\udfff", 13, 43)
            )
        ),
        Emoji(
            "\ud83d\udc4e", 13, 44,
            listOf(
                Emoji("\ud83d\udc4e\ud83c\udffb", 13, 45),
                Emoji("\ud83d\udc4e\ud83c\udffc", 13, 46),
                Emoji("\ud83d\udc4e\ud83c\udffd", 13, 47),
                Emoji("\ud83d\udc4e\ud83c\udffe", 13, 48),
                Emoji("\ud83d\udc4e\ud83c\udfff", 13, 49)
            )
        ),
        Emoji(
            "\u270a", 54, 43,
            listOf(
                Emoji("\u270a\ud83c\udffb", 54, 44),
                Emoji("\u270a\ud83c\udffc", 54, 45),
                Emoji("\u270a\ud83c\udffd", 54, 46),
                Emoji("\u270a\ud83c\udffe", 54, 47),
                Emoji("\u270a\ud83c\udfff", 54, 48)
            )
        ),
        Emoji(
            "\ud83d\udc4a", 13, 20,
            listOf(
                Emoji("\ud83d\udc4a\ud83c\udffb", 13, 21),
                Emoji("\ud83d\udc4a\ud83c\udffc", 13, 22),
                Emoji("\ud83d\udc4a\ud83c\udffd", 13, 23),
                Emoji("\ud83d\udc4a\ud83c\udffe", 13, 24),
                Emoji("\ud83d\udc4a\ud83c\udfff", 13, 25)
            )
        ),
        Emoji(
            "\ud83e\udd1b", 37, 49,
            listOf(
                Emoji("\ud83e\udd1b\ud83c\udffb", 37, 50),
                Emoji("\ud83e\udd1b\ud83c\udffc", 37, 51),
                Emoji("\ud83e\udd1b\ud83c\udffd", 37, 52),
                Emoji("\ud83e\udd1b\ud83c\udffe", 37, 53),
                Emoji("\ud83e\udd1b\ud83c\udfff", 37, 54)
            )
        ),
        Emoji(
            "\ud83e\udd1c", 37, 55,
            listOf(
                Emoji("\ud83e\udd1c\ud83c\udffb", 37, 56),
                Emoji("\ud83e\udd1c\ud83c\udffc", 38, 0),
                Emoji("\ud83e\udd1c\ud83c\udffd", 38, 1),
                Emoji("\ud83e\udd1c\ud83c\udffe", 38, 2),
                Emoji("\ud83e\udd1c\ud83c\udfff", 38, 3)
            )
        ),
        Emoji(
            "\ud83d\udc4f", 13, 50,
            listOf(
                Emoji("\ud83d\udc4f\ud83c\udffb", 13, 51),
                Emoji("\ud83d\udc4f\ud83c\udffc", 13, 52),
                Emoji("\ud83d\udc4f\ud83c\udffd", 13, 53),
                Emoji("\ud83d\udc4f\ud83c\udffe", 13, 54),
                Emoji("\ud83d\udc4f\ud83c\udfff", 13, 55)
            )
        ),
        Emoji(
            "\ud83d\ude4c", 33, 8,
            listOf(
                Emoji("\ud83d\ude4c\ud83c\udffb", 33, 9),
                Emoji("\ud83d\ude4c\ud83c\udffc", 33, 10),
                Emoji("\ud83d\ude4c\ud83c\udffd", 33, 11),
                Emoji("\ud83d\ude4c\ud83c\udffe", 33, 12),
                Emoji("\ud83d\ude4c\ud83c\udfff", 33, 13)
            )
        ),
        Emoji(
            "\ud83d\udc50", 13, 56,
            listOf(
                Emoji("\ud83d\udc50\ud83c\udffb", 14, 0),
                Emoji("\ud83d\udc50\ud83c\udffc", 14, 1),
                Emoji("\ud83d\udc50\ud83c\udffd", 14, 2),
                Emoji("\ud83d\udc50\ud83c\udffe", 14, 3),
                Emoji("\ud83d\udc50\ud83c\udfff", 14, 4)
            )
        ),
        Emoji(
            "\ud83e\udd32", 39, 5,
            listOf(
                Emoji("\ud83e\udd32\ud83c\udffb", 39, 6),
                Emoji("\ud83e\udd32\ud83c\udffc", 39, 7),
                Emoji("\ud83e\udd32\ud83c\udffd", 39, 8),
                Emoji("\ud83e\udd32\ud83c\udffe", 39, 9),
                Emoji("\ud83e\udd32\ud83c\udfff", 39, 10)
            )
        ),
        Emoji("\ud83e\udd1d", 38, 4),
        Emoji(
            "\ud83d\ude4f", 33, 50,
            listOf(
                Emoji("\ud83d\ude4f\ud83c\udffb", 33, 51),
                Emoji("\ud83d\ude4f\ud83c\udffc", 33, 52),
                Emoji("\ud83d\ude4f\ud83c\udffd", 33, 53),
                Emoji("\ud83d\ude4f\ud83c\udffe", 33, 54),
                Emoji("\ud83d\ude4f\ud83c\udfff", 33, 55)
            )
        ),
        Emoji(
            "\u270d\ufe0f", 55, 4,
            listOf(
                Emoji("\u270d\ud83c\udffb", 55, 5),
                Emoji("\u270d\ud83c\udffc", 55, 6),
                Emoji("\u270d\ud83c\udffd", 55, 7),
                Emoji("\u270d\ud83c\udffe", 55, 8),
                Emoji("\u270d\ud83c\udfff", 55, 9)
            )
        ),
        Emoji(
            "\ud83d\udc85", 24, 33,
            listOf(
                Emoji("\ud83d\udc85\ud83c\udffb", 24, 34),
                Emoji("\ud83d\udc85\ud83c\udffc", 24, 35),
                Emoji("\ud83d\udc85\ud83c\udffd", 24, 36),
                Emoji("\ud83d\udc85\ud83c\udffe", 24, 37),
                Emoji("\ud83d\udc85\ud83c\udfff", 24, 38)
            )
        ),
        Emoji(
            "\ud83e\udd33", 39, 11,
            listOf(
                Emoji("\ud83e\udd33\ud83c\udffb", 39, 12),
                Emoji("\ud83e\udd33\ud83c\udffc", 39, 13),
                Emoji("\ud83e\udd33\ud83c\udffd", 39, 14),
                Emoji("\ud83e\udd33\ud83c\udffe", 39, 15),
                Emoji("\ud83e\udd33\ud83c\udfff", 39, 16)
            )
        ),
        Emoji(
            "\ud83d\udcaa", 25, 52,
            listOf(
                Emoji("\ud83d\udcaa\ud83c\udffb", 25, 53),
                Emoji("\ud83d\udcaa\ud83c\udffc", 25, 54),
                Emoji("\ud83d\udcaa\ud83c\udffd", 25, 55),
                Emoji("\ud83d\udcaa\ud83c\udffe", 25, 56),
                Emoji("\ud83d\udcaa\ud83c\udfff", 26, 0)
            )
        ),
        Emoji("\ud83e\uddbe", 44, 6),
        Emoji("\ud83e\uddbf", 44, 7),
        Emoji(
            "\ud83e\uddb5", 43, 5,
            listOf(
                Emoji("\ud83e\uddb5\ud83c\udffb", 43, 6),
                Emoji("\ud83e\uddb5\ud83c\udffc", 43, 7),
                Emoji("\ud83e\uddb5\ud83c\udffd", 43, 8),
                Emoji("\ud83e\uddb5\ud83c\udffe", 43, 9),
                Emoji("\ud83e\uddb5\ud83c\udfff", 43, 10)
            )
        ),
        Emoji(
            "\ud83e\uddb6", 43, 11,
            listOf(
                Emoji("\ud83e\uddb6\ud83c\udffb", 43, 12),
                Emoji("\ud83e\uddb6\ud83c\udffc", 43, 13),
                Emoji("\ud83e\uddb6\ud83c\udffd", 43, 14),
                Emoji("\ud83e\uddb6\ud83c\udffe", 43, 15),
                Emoji("\ud83e\uddb6\ud83c\udfff", 43, 16)
            )
        ),
        Emoji(
            "\ud83d\udc42", 12, 39,
            listOf(
                Emoji("\ud83d\udc42\ud83c\udffb", 12, 40),
                Emoji("\ud83d\udc42\ud83c\udffc", 12, 41),
                Emoji("\ud83d\udc42\ud83c\udffd", 12, 42),
                Emoji("\ud83d\udc42\ud83c\udffe", 12, 43),
                Emoji("\ud83d\udc42\ud83c\udfff", 12, 44)
            )
        ),
        Emoji(
            "\ud83e\uddbb", 43, 55,
            listOf(
                Emoji("\ud83e\uddbb\ud83c\udffb", 43, 56),
                Emoji("\ud83e\uddbb\ud83c\udffc", 44, 0),
                Emoji("\ud83e\uddbb\ud83c\udffd", 44, 1),
                Emoji("\ud83e\uddbb\ud83c\udffe", 44, 2),
                Emoji("\ud83e\uddbb\ud83c\udfff", 44, 3)
            )
        ),
        Emoji(
            "\ud83d\udc43", 12, 45,
            listOf(
                Emoji("\ud83d\udc43\ud83c\udffb", 12, 46),
                Emoji("\ud83d\udc43\ud83c\udffc", 12, 47),
                Emoji("\ud83d\udc43\ud83c\udffd", 12, 48),
                Emoji("\ud83d\udc43\ud83c\udffe", 12, 49),
                Emoji("\ud83d\udc43\ud83c\udfff", 12, 50)
            )
        ),
        Emoji("\ud83e\udde0", 51, 19),
        Emoji("\ud83e\uddb7", 43, 17),
        Emoji("\ud83e\uddb4", 43, 4),
        Emoji("\ud83d\udc40", 12, 36),
        Emoji("\ud83d\udc41", 12, 38),
        Emoji("\ud83d\udc45", 12, 52),
        Emoji("\ud83d\udc44", 12, 51),
        Emoji(
            "\ud83d\udc76", 23, 4,
            listOf(
                Emoji("\ud83d\udc76\ud83c\udffb", 23, 5),
                Emoji("\ud83d\udc76\ud83c\udffc", 23, 6),
                Emoji("\ud83d\udc76\ud83c\udffd", 23, 7),
                Emoji("\ud83d\udc76\ud83c\udffe", 23, 8),
                Emoji("\ud83d\udc76\ud83c\udfff", 23, 9)
            )
        ),
        Emoji(
            "\ud83e\uddd2", 48, 16,
            listOf(
                Emoji("\ud83e\uddd2\ud83c\udffb", 48, 17),
                Emoji("\ud83e\uddd2\ud83c\udffc", 48, 18),
                Emoji("\ud83e\uddd2\ud83c\udffd", 48, 19),
                Emoji("\ud83e\uddd2\ud83c\udffe", 48, 20),
                Emoji("\ud83e\uddd2\ud83c\udfff", 48, 21)
            )
        ),
        Emoji(
            "\ud83d\udc66", 14, 26,
            listOf(
                Emoji("\ud83d\udc66\ud83c\udffb", 14, 27),
                Emoji("\ud83d\udc66\ud83c\udffc", 14, 28),
                Emoji("\ud83d\udc66\ud83c\udffd", 14, 29),
                Emoji("\ud83d\udc66\ud83c\udffe", 14, 30),
                Emoji("\ud83d\udc66\ud83c\udfff", 14, 31)
            )
        ),
        Emoji(
            "\ud83d\udc67", 14, 32,
            listOf(
                Emoji("\ud83d\udc67\ud83c\udffb", 14, 33),
                Emoji("\ud83d\udc67\ud83c\udffc", 14, 34),
                Emoji("\ud83d\udc67\ud83c\udffd", 14, 35),
                Emoji("\ud83d\udc67\ud83c\udffe", 14, 36),
                Emoji("\ud83d\udc67\ud83c\udfff", 14, 37)
            )
        ),
        Emoji(
            "\ud83e\uddd1", 48, 10,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb", 48, 11),
                Emoji("\ud83e\uddd1\ud83c\udffc", 48, 12),
                Emoji("\ud83e\uddd1\ud83c\udffd", 48, 13),
                Emoji("\ud83e\uddd1\ud83c\udffe", 48, 14),
                Emoji("\ud83e\uddd1\ud83c\udfff", 48, 15)
            )
        ),
        Emoji(
            "\ud83d\udc68", 17, 22,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb", 17, 23),
                Emoji("\ud83d\udc68\ud83c\udffc", 17, 24),
                Emoji("\ud83d\udc68\ud83c\udffd", 17, 25),
                Emoji("\ud83d\udc68\ud83c\udffe", 17, 26),
                Emoji("\ud83d\udc68\ud83c\udfff", 17, 27)
            )
        ),
        Emoji(
            "\ud83e\uddd4", 48, 28,
            listOf(
                Emoji("\ud83e\uddd4\ud83c\udffb", 48, 29),
                Emoji("\ud83e\uddd4\ud83c\udffc", 48, 30),
                Emoji("\ud83e\uddd4\ud83c\udffd", 48, 31),
                Emoji("\ud83e\uddd4\ud83c\udffe", 48, 32),
                Emoji("\ud83e\uddd4\ud83c\udfff", 48, 33)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83e\uddb0", 16, 23,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddb0", 16, 24),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddb0", 16, 25),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddb0", 16, 26),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddb0", 16, 27),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddb0", 16, 28)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83e\uddb1", 16, 29,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddb1", 16, 30),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddb1", 16, 31),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddb1", 16, 32),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddb1", 16, 33),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddb1", 16, 34)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83e\uddb3", 16, 41,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddb3", 16, 42),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddb3", 16, 43),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddb3", 16, 44),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddb3", 16, 45),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddb3", 16, 46)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83e\uddb2", 16, 35,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddb2", 16, 36),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddb2", 16, 37),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddb2", 16, 38),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddb2", 16, 39),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddb2", 16, 40)
            )
        ),
        Emoji(
            "\ud83d\udc69", 20, 9,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb", 20, 10),
                Emoji("\ud83d\udc69\ud83c\udffc", 20, 11),
                Emoji("\ud83d\udc69\ud83c\udffd", 20, 12),
                Emoji("\ud83d\udc69\ud83c\udffe", 20, 13),
                Emoji("\ud83d\udc69\ud83c\udfff", 20, 14)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83e\uddb0", 19, 8,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddb0", 19, 9),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddb0", 19, 10),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddb0", 19, 11),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddb0", 19, 12),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddb0", 19, 13)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83e\uddb0", 47, 13,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddb0", 47, 14),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddb0", 47, 15),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddb0", 47, 16),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddb0", 47, 17),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddb0", 47, 18)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83e\uddb1", 19, 14,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddb1", 19, 15),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddb1", 19, 16),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddb1", 19, 17),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddb1", 19, 18),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddb1", 19, 19)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83e\uddb1", 47, 19,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddb1", 47, 20),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddb1", 47, 21),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddb1", 47, 22),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddb1", 47, 23),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddb1", 47, 24)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83e\uddb3", 19, 26,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddb3", 19, 27),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddb3", 19, 28),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddb3", 19, 29),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddb3", 19, 30),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddb3", 19, 31)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83e\uddb3", 47, 31,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddb3", 47, 32),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddb3", 47, 33),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddb3", 47, 34),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddb3", 47, 35),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddb3", 47, 36)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83e\uddb2", 19, 20,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddb2", 19, 21),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddb2", 19, 22),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddb2", 19, 23),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddb2", 19, 24),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddb2", 19, 25)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83e\uddb2", 47, 25,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddb2", 47, 26),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddb2", 47, 27),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddb2", 47, 28),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddb2", 47, 29),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddb2", 47, 30)
            )
        ),
        Emoji(
            "\ud83d\udc71\u200d\u2640\ufe0f", 22, 7,
            listOf(
                Emoji("\ud83d\udc71\ud83c\udffb\u200d\u2640\ufe0f", 22, 8),
                Emoji("\ud83d\udc71\ud83c\udffc\u200d\u2640\ufe0f", 22, 9),
                Emoji("\ud83d\udc71\ud83c\udffd\u200d\u2640\ufe0f", 22, 10),
                Emoji("\ud83d\udc71\ud83c\udffe\u200d\u2640\ufe0f", 22, 11),
                Emoji("\ud83d\udc71\ud83c\udfff\u200d\u2640\ufe0f", 22, 12)
            )
        ),
        Emoji(
            "\ud83d\udc71\u200d\u2642\ufe0f", 22, 13,
            listOf(
                Emoji("\ud83d\udc71\ud83c\udffb\u200d\u2642\ufe0f", 22, 14),
                Emoji("\ud83d\udc71\ud83c\udffc\u200d\u2642\ufe0f", 22, 15),
                Emoji("\ud83d\udc71\ud83c\udffd\u200d\u2642\ufe0f", 22, 16),
                Emoji("\ud83d\udc71\ud83c\udffe\u200d\u2642\ufe0f", 22, 17),
                Emoji("\ud83d\udc71\ud83c\udfff\u200d\u2642\ufe0f", 22, 18)
            )
        ),
        Emoji(
            "\ud83e\uddd3", 48, 22,
            listOf(
                Emoji("\ud83e\uddd3\ud83c\udffb", 48, 23),
                Emoji("\ud83e\uddd3\ud83c\udffc", 48, 24),
                Emoji("\ud83e\uddd3\ud83c\udffd", 48, 25),
                Emoji("\ud83e\uddd3\ud83c\udffe", 48, 26),
                Emoji("\ud83e\uddd3\ud83c\udfff", 48, 27)
            )
        ),
        Emoji(
            "\ud83d\udc74", 22, 49,
            listOf(
                Emoji("\ud83d\udc74\ud83c\udffb", 22, 50),
                Emoji("\ud83d\udc74\ud83c\udffc", 22, 51),
                Emoji("\ud83d\udc74\ud83c\udffd", 22, 52),
                Emoji("\ud83d\udc74\ud83c\udffe", 22, 53),
                Emoji("\ud83d\udc74\ud83c\udfff", 22, 54)
            )
        ),
        Emoji(
            "\ud83d\udc75", 22, 55,
            listOf(
                Emoji("\ud83d\udc75\ud83c\udffb", 22, 56),
                Emoji("\ud83d\udc75\ud83c\udffc", 23, 0),
                Emoji("\ud83d\udc75\ud83c\udffd", 23, 1),
                Emoji("\ud83d\udc75\ud83c\udffe", 23, 2),
                Emoji("\ud83d\udc75\ud83c\udfff", 23, 3)
            )
        ),
        Emoji(
            "\ud83d\ude4d\u200d\u2642\ufe0f", 33, 20,
            listOf(
                Emoji("\ud83d\ude4d\ud83c\udffb\u200d\u2642\ufe0f", 33, 21),
                Emoji("\ud83d\ude4d\ud83c\udffc\u200d\u2642\ufe0f", 33, 22),
                Emoji("\ud83d\ude4d\ud83c\udffd\u200d\u2642\ufe0f", 33, 23),
                Emoji("\ud83d\ude4d\ud83c\udffe\u200d\u2642\ufe0f", 33, 24),
                Emoji("\ud83d\ude4d\ud83c\udfff\u200d\u2642\ufe0f", 33, 25)
            )
        ),
        Emoji(
            "\ud83d\ude4d\u200d\u2640\ufe0f", 33, 14,
            listOf(
                Emoji("\ud83d\ude4d\ud83c\udffb\u200d\u2640\ufe0f", 33, 15),
                Emoji("\ud83d\ude4d\ud83c\udffc\u200d\u2640\ufe0f", 33, 16),
                Emoji("\ud83d\ude4d\ud83c\udffd\u200d\u2640\ufe0f", 33, 17),
                Emoji("\ud83d\ude4d\ud83c\udffe\u200d\u2640\ufe0f", 33, 18),
                Emoji("\ud83d\ude4d\ud83c\udfff\u200d\u2640\ufe0f", 33, 19)
            )
        ),
        Emoji(
            "\ud83d\ude4e\u200d\u2642\ufe0f", 33, 38,
            listOf(
                Emoji("\ud83d\ude4e\ud83c\udffb\u200d\u2642\ufe0f", 33, 39),
                Emoji("\ud83d\ude4e\ud83c\udffc\u200d\u2642\ufe0f", 33, 40),
                Emoji("\ud83d\ude4e\ud83c\udffd\u200d\u2642\ufe0f", 33, 41),
                Emoji("\ud83d\ude4e\ud83c\udffe\u200d\u2642\ufe0f", 33, 42),
                Emoji("\ud83d\ude4e\ud83c\udfff\u200d\u2642\ufe0f", 33, 43)
            )
        ),
        Emoji(
            "\ud83d\ude4e\u200d\u2640\ufe0f", 33, 32,
            listOf(
                Emoji("\ud83d\ude4e\ud83c\udffb\u200d\u2640\ufe0f", 33, 33),
                Emoji("\ud83d\ude4e\ud83c\udffc\u200d\u2640\ufe0f", 33, 34),
                Emoji("\ud83d\ude4e\ud83c\udffd\u200d\u2640\ufe0f", 33, 35),
                Emoji("\ud83d\ude4e\ud83c\udffe\u200d\u2640\ufe0f", 33, 36),
                Emoji("\ud83d\ude4e\ud83c\udfff\u200d\u2640\ufe0f", 33, 37)
            )
        ),
        Emoji(
            "\ud83d\ude45\u200d\u2642\ufe0f", 31, 53,
            listOf(
                Emoji("\ud83d\ude45\ud83c\udffb\u200d\u2642\ufe0f", 31, 54),
                Emoji("\ud83d\ude45\ud83c\udffc\u200d\u2642\ufe0f", 31, 55),
                Emoji("\ud83d\ude45\ud83c\udffd\u200d\u2642\ufe0f", 31, 56),
                Emoji("\ud83d\ude45\ud83c\udffe\u200d\u2642\ufe0f", 32, 0),
                Emoji("\ud83d\ude45\ud83c\udfff\u200d\u2642\ufe0f", 32, 1)
            )
        ),
        Emoji(
            "\ud83d\ude45\u200d\u2640\ufe0f", 31, 47,
            listOf(
                Emoji("\ud83d\ude45\ud83c\udffb\u200d\u2640\ufe0f", 31, 48),
                Emoji("\ud83d\ude45\ud83c\udffc\u200d\u2640\ufe0f", 31, 49),
                Emoji("\ud83d\ude45\ud83c\udffd\u200d\u2640\ufe0f", 31, 50),
                Emoji("\ud83d\ude45\ud83c\udffe\u200d\u2640\ufe0f", 31, 51),
                Emoji("\ud83d\ude45\ud83c\udfff\u200d\u2640\ufe0f", 31, 52)
            )
        ),
        Emoji(
            "\ud83d\ude46\u200d\u2642\ufe0f", 32, 14,
            listOf(
                Emoji("\ud83d\ude46\ud83c\udffb\u200d\u2642\ufe0f", 32, 15),
                Emoji("\ud83d\ude46\ud83c\udffc\u200d\u2642\ufe0f", 32, 16),
                Emoji("\ud83d\ude46\ud83c\udffd\u200d\u2642\ufe0f", 32, 17),
                Emoji("\ud83d\ude46\ud83c\udffe\u200d\u2642\ufe0f", 32, 18),
                Emoji("\ud83d\ude46\ud83c\udfff\u200d\u2642\ufe0f", 32, 19)
            )
        ),
        Emoji(
            "\ud83d\ude46\u200d\u2640\ufe0f", 32, 8,
            listOf(
                Emoji("\ud83d\ude46\ud83c\udffb\u200d\u2640\ufe0f", 32, 9),
                Emoji("\ud83d\ude46\ud83c\udffc\u200d\u2640\ufe0f", 32, 10),
                Emoji("\ud83d\ude46\ud83c\udffd\u200d\u2640\ufe0f", 32, 11),
                Emoji("\ud83d\ude46\ud83c\udffe\u200d\u2640\ufe0f", 32, 12),
                Emoji("\ud83d\ude46\ud83c\udfff\u200d\u2640\ufe0f", 32, 13)
            )
        ),
        Emoji(
            "\ud83d\udc81\u200d\u2642\ufe0f", 23, 53,
            listOf(
                Emoji("\ud83d\udc81\ud83c\udffb\u200d\u2642\ufe0f", 23, 54),
                Emoji("\ud83d\udc81\ud83c\udffc\u200d\u2642\ufe0f", 23, 55),
                Emoji("\ud83d\udc81\ud83c\udffd\u200d\u2642\ufe0f", 23, 56),
                Emoji("\ud83d\udc81\ud83c\udffe\u200d\u2642\ufe0f", 24, 0),
                Emoji("\ud83d\udc81\ud83c\udfff\u200d\u2642\ufe0f", 24, 1)
            )
        ),
        Emoji(
            "\ud83d\udc81\u200d\u2640\ufe0f", 23, 47,
            listOf(
                Emoji("\ud83d\udc81\ud83c\udffb\u200d\u2640\ufe0f", 23, 48),
                Emoji("\ud83d\udc81\ud83c\udffc\u200d\u2640\ufe0f", 23, 49),
                Emoji("\ud83d\udc81\ud83c\udffd\u200d\u2640\ufe0f", 23, 50),
                Emoji("\ud83d\udc81\ud83c\udffe\u200d\u2640\ufe0f", 23, 51),
                Emoji("\ud83d\udc81\ud83c\udfff\u200d\u2640\ufe0f", 23, 52)
            )
        ),
        Emoji(
            "\ud83d\ude4b\u200d\u2642\ufe0f", 32, 53,
            listOf(
                Emoji("\ud83d\ude4b\ud83c\udffb\u200d\u2642\ufe0f", 32, 54),
                Emoji("\ud83d\ude4b\ud83c\udffc\u200d\u2642\ufe0f", 32, 55),
                Emoji("\ud83d\ude4b\ud83c\udffd\u200d\u2642\ufe0f", 32, 56),
                Emoji("\ud83d\ude4b\ud83c\udffe\u200d\u2642\ufe0f", 33, 0),
                Emoji("\ud83d\ude4b\ud83c\udfff\u200d\u2642\ufe0f", 33, 1)
            )
        ),
        Emoji(
            "\ud83d\ude4b\u200d\u2640\ufe0f", 32, 47,
            listOf(
                Emoji("\ud83d\ude4b\ud83c\udffb\u200d\u2640\ufe0f", 32, 48),
                Emoji("\ud83d\ude4b\ud83c\udffc\u200d\u2640\ufe0f", 32, 49),
                Emoji("\ud83d\ude4b\ud83c\udffd\u200d\u2640\ufe0f", 32, 50),
                Emoji("\ud83d\ude4b\ud83c\udffe\u200d\u2640\ufe0f", 32, 51),
                Emoji("\ud83d\ude4b\ud83c\udfff\u200d\u2640\ufe0f", 32, 52)
            )
        ),
        Emoji(
            "\ud83e\uddcf", 45, 10,
            listOf(
                Emoji("\ud83e\uddcf\ud83c\udffb", 45, 11),
                Emoji("\ud83e\uddcf\ud83c\udffc", 45, 12),
                Emoji("\ud83e\uddcf\ud83c\udffd", 45, 13),
                Emoji("\ud83e\uddcf\ud83c\udffe", 45, 14),
                Emoji("\ud83e\uddcf\ud83c\udfff", 45, 15)
            )
        ),
        Emoji(
            "\ud83e\uddcf\u200d\u2642\ufe0f", 45, 4,
            listOf(
                Emoji("\ud83e\uddcf\ud83c\udffb\u200d\u2642\ufe0f", 45, 5),
                Emoji("\ud83e\uddcf\ud83c\udffc\u200d\u2642\ufe0f", 45, 6),
                Emoji("\ud83e\uddcf\ud83c\udffd\u200d\u2642\ufe0f", 45, 7),
                Emoji("\ud83e\uddcf\ud83c\udffe\u200d\u2642\ufe0f", 45, 8),
                Emoji("\ud83e\uddcf\ud83c\udfff\u200d\u2642\ufe0f", 45, 9)
            )
        ),
        Emoji(
            "\ud83e\uddcf\u200d\u2640\ufe0f", 44, 55,
            listOf(
                Emoji("\ud83e\uddcf\ud83c\udffb\u200d\u2640\ufe0f", 44, 56),
                Emoji("\ud83e\uddcf\ud83c\udffc\u200d\u2640\ufe0f", 45, 0),
                Emoji("\ud83e\uddcf\ud83c\udffd\u200d\u2640\ufe0f", 45, 1),
                Emoji("\ud83e\uddcf\ud83c\udffe\u200d\u2640\ufe0f", 45, 2),
                Emoji("\ud83e\uddcf\ud83c\udfff\u200d\u2640\ufe0f", 45, 3)
            )
        ),
        Emoji(
            "\ud83d\ude47\u200d\u2642\ufe0f", 32, 32,
            listOf(
                Emoji("\ud83d\ude47\ud83c\udffb\u200d\u2642\ufe0f", 32, 33),
                Emoji("\ud83d\ude47\ud83c\udffc\u200d\u2642\ufe0f", 32, 34),
                Emoji("\ud83d\ude47\ud83c\udffd\u200d\u2642\ufe0f", 32, 35),
                Emoji("\ud83d\ude47\ud83c\udffe\u200d\u2642\ufe0f", 32, 36),
                Emoji("\ud83d\ude47\ud83c\udfff\u200d\u2642\ufe0f", 32, 37)
            )
        ),
        Emoji(
            "\ud83d\ude47\u200d\u2640\ufe0f", 32, 26,
            listOf(
                Emoji("\ud83d\ude47\ud83c\udffb\u200d\u2640\ufe0f", 32, 27),
                Emoji("\ud83d\ude47\ud83c\udffc\u200d\u2640\ufe0f", 32, 28),
                Emoji("\ud83d\ude47\ud83c\udffd\u200d\u2640\ufe0f", 32, 29),
                Emoji("\ud83d\ude47\ud83c\udffe\u200d\u2640\ufe0f", 32, 30),
                Emoji("\ud83d\ude47\ud83c\udfff\u200d\u2640\ufe0f", 32, 31)
            )
        ),
        Emoji(
            "\ud83e\udd26", 38, 35,
            listOf(
                Emoji("\ud83e\udd26\ud83c\udffb", 38, 36),
                Emoji("\ud83e\udd26\ud83c\udffc", 38, 37),
                Emoji("\ud83e\udd26\ud83c\udffd", 38, 38),
                Emoji("\ud83e\udd26\ud83c\udffe", 38, 39),
                Emoji("\ud83e\udd26\ud83c\udfff", 38, 40)
            )
        ),
        Emoji(
            "\ud83e\udd26\u200d\u2642\ufe0f", 38, 29,
            listOf(
                Emoji("\ud83e\udd26\ud83c\udffb\u200d\u2642\ufe0f", 38, 30),
                Emoji("\ud83e\udd26\ud83c\udffc\u200d\u2642\ufe0f", 38, 31),
                Emoji("\ud83e\udd26\ud83c\udffd\u200d\u2642\ufe0f", 38, 32),
                Emoji("\ud83e\udd26\ud83c\udffe\u200d\u2642\ufe0f", 38, 33),
                Emoji("\ud83e\udd26\ud83c\udfff\u200d\u2642\ufe0f", 38, 34)
            )
        ),
        Emoji(
            "\ud83e\udd26\u200d\u2640\ufe0f", 38, 23,
            listOf(
                Emoji("\ud83e\udd26\ud83c\udffb\u200d\u2640\ufe0f", 38, 24),
                Emoji("\ud83e\udd26\ud83c\udffc\u200d\u2640\ufe0f", 38, 25),
                Emoji("\ud83e\udd26\ud83c\udffd\u200d\u2640\ufe0f", 38, 26),
                Emoji("\ud83e\udd26\ud83c\udffe\u200d\u2640\ufe0f", 38, 27),
                Emoji("\ud83e\udd26\ud83c\udfff\u200d\u2640\ufe0f", 38, 28)
            )
        ),
        Emoji(
            "\ud83e\udd37", 39, 47,
            listOf(
                Emoji("\ud83e\udd37\ud83c\udffb", 39, 48),
                Emoji("\ud83e\udd37\ud83c\udffc", 39, 49),
                Emoji("\ud83e\udd37\ud83c\udffd", 39, 50),
                Emoji("\ud83e\udd37\ud83c\udffe", 39, 51),
                Emoji("\ud83e\udd37\ud83c\udfff", 39, 52)
            )
        ),
        Emoji(
            "\ud83e\udd37\u200d\u2642\ufe0f", 39, 41,
            listOf(
                Emoji("\ud83e\udd37\ud83c\udffb\u200d\u2642\ufe0f", 39, 42),
                Emoji("\ud83e\udd37\ud83c\udffc\u200d\u2642\ufe0f", 39, 43),
                Emoji("\ud83e\udd37\ud83c\udffd\u200d\u2642\ufe0f", 39, 44),
                Emoji("\ud83e\udd37\ud83c\udffe\u200d\u2642\ufe0f", 39, 45),
                Emoji("\ud83e\udd37\ud83c\udfff\u200d\u2642\ufe0f", 39, 46)
            )
        ),
        Emoji(
            "\ud83e\udd37\u200d\u2640\ufe0f", 39, 35,
            listOf(
                Emoji("\ud83e\udd37\ud83c\udffb\u200d\u2640\ufe0f", 39, 36),
                Emoji("\ud83e\udd37\ud83c\udffc\u200d\u2640\ufe0f", 39, 37),
                Emoji("\ud83e\udd37\ud83c\udffd\u200d\u2640\ufe0f", 39, 38),
                Emoji("\ud83e\udd37\ud83c\udffe\u200d\u2640\ufe0f", 39, 39),
                Emoji("\ud83e\udd37\ud83c\udfff\u200d\u2640\ufe0f", 39, 40)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\u2695\ufe0f", 47, 49,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\u2695\ufe0f", 47, 50),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\u2695\ufe0f", 47, 51),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\u2695\ufe0f", 47, 52),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\u2695\ufe0f", 47, 53),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\u2695\ufe0f", 47, 54)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\u2695\ufe0f", 17, 2,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\u2695\ufe0f", 17, 3),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\u2695\ufe0f", 17, 4),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\u2695\ufe0f", 17, 5),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\u2695\ufe0f", 17, 6),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\u2695\ufe0f", 17, 7)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\u2695\ufe0f", 19, 44,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\u2695\ufe0f", 19, 45),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\u2695\ufe0f", 19, 46),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\u2695\ufe0f", 19, 47),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\u2695\ufe0f", 19, 48),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\u2695\ufe0f", 19, 49)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83c\udf93", 45, 29,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udf93", 45, 30),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udf93", 45, 31),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udf93", 45, 32),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udf93", 45, 33),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udf93", 45, 34)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83c\udf93", 14, 50,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83c\udf93", 14, 51),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83c\udf93", 14, 52),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83c\udf93", 14, 53),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83c\udf93", 14, 54),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83c\udf93", 14, 55)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83c\udf93", 17, 40,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83c\udf93", 17, 41),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83c\udf93", 17, 42),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83c\udf93", 17, 43),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83c\udf93", 17, 44),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83c\udf93", 17, 45)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83c\udfeb", 45, 47,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udfeb", 45, 48),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udfeb", 45, 49),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udfeb", 45, 50),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udfeb", 45, 51),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udfeb", 45, 52)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83c\udfeb", 15, 11,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83c\udfeb", 15, 12),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83c\udfeb", 15, 13),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83c\udfeb", 15, 14),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83c\udfeb", 15, 15),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83c\udfeb", 15, 16)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83c\udfeb", 18, 1,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83c\udfeb", 18, 2),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83c\udfeb", 18, 3),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83c\udfeb", 18, 4),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83c\udfeb", 18, 5),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83c\udfeb", 18, 6)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\u2696\ufe0f", 47, 55,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\u2696\ufe0f", 47, 56),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\u2696\ufe0f", 48, 0),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\u2696\ufe0f", 48, 1),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\u2696\ufe0f", 48, 2),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\u2696\ufe0f", 48, 3)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\u2696\ufe0f", 17, 8,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\u2696\ufe0f", 17, 9),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\u2696\ufe0f", 17, 10),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\u2696\ufe0f", 17, 11),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\u2696\ufe0f", 17, 12),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\u2696\ufe0f", 17, 13)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\u2696\ufe0f", 19, 50,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\u2696\ufe0f", 19, 51),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\u2696\ufe0f", 19, 52),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\u2696\ufe0f", 19, 53),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\u2696\ufe0f", 19, 54),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\u2696\ufe0f", 19, 55)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83c\udf3e", 45, 17,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udf3e", 45, 18),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udf3e", 45, 19),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udf3e", 45, 20),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udf3e", 45, 21),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udf3e", 45, 22)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83c\udf3e", 14, 38,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83c\udf3e", 14, 39),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83c\udf3e", 14, 40),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83c\udf3e", 14, 41),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83c\udf3e", 14, 42),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83c\udf3e", 14, 43)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83c\udf3e", 17, 28,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83c\udf3e", 17, 29),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83c\udf3e", 17, 30),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83c\udf3e", 17, 31),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83c\udf3e", 17, 32),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83c\udf3e", 17, 33)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83c\udf73", 45, 23,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udf73", 45, 24),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udf73", 45, 25),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udf73", 45, 26),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udf73", 45, 27),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udf73", 45, 28)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83c\udf73", 14, 44,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83c\udf73", 14, 45),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83c\udf73", 14, 46),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83c\udf73", 14, 47),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83c\udf73", 14, 48),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83c\udf73", 14, 49)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83c\udf73", 17, 34,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83c\udf73", 17, 35),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83c\udf73", 17, 36),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83c\udf73", 17, 37),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83c\udf73", 17, 38),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83c\udf73", 17, 39)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83d\udd27", 46, 14,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83d\udd27", 46, 15),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83d\udd27", 46, 16),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83d\udd27", 46, 17),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83d\udd27", 46, 18),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83d\udd27", 46, 19)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83d\udd27", 15, 50,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83d\udd27", 15, 51),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83d\udd27", 15, 52),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83d\udd27", 15, 53),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83d\udd27", 15, 54),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83d\udd27", 15, 55)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83d\udd27", 18, 35,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83d\udd27", 18, 36),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83d\udd27", 18, 37),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83d\udd27", 18, 38),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83d\udd27", 18, 39),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83d\udd27", 18, 40)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83c\udfed", 45, 53,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udfed", 45, 54),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udfed", 45, 55),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udfed", 45, 56),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udfed", 46, 0),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udfed", 46, 1)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83c\udfed", 15, 17,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83c\udfed", 15, 18),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83c\udfed", 15, 19),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83c\udfed", 15, 20),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83c\udfed", 15, 21),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83c\udfed", 15, 22)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83c\udfed", 18, 7,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83c\udfed", 18, 8),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83c\udfed", 18, 9),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83c\udfed", 18, 10),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83c\udfed", 18, 11),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83c\udfed", 18, 12)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83d\udcbc", 46, 8,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83d\udcbc", 46, 9),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83d\udcbc", 46, 10),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83d\udcbc", 46, 11),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83d\udcbc", 46, 12),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83d\udcbc", 46, 13)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83d\udcbc", 15, 44,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83d\udcbc", 15, 45),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83d\udcbc", 15, 46),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83d\udcbc", 15, 47),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83d\udcbc", 15, 48),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83d\udcbc", 15, 49)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83d\udcbc", 18, 29,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83d\udcbc", 18, 30),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83d\udcbc", 18, 31),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83d\udcbc", 18, 32),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83d\udcbc", 18, 33),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83d\udcbc", 18, 34)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83d\udd2c", 46, 20,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83d\udd2c", 46, 21),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83d\udd2c", 46, 22),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83d\udd2c", 46, 23),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83d\udd2c", 46, 24),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83d\udd2c", 46, 25)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83d\udd2c", 15, 56,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83d\udd2c", 16, 0),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83d\udd2c", 16, 1),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83d\udd2c", 16, 2),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83d\udd2c", 16, 3),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83d\udd2c", 16, 4)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83d\udd2c", 18, 41,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83d\udd2c", 18, 42),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83d\udd2c", 18, 43),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83d\udd2c", 18, 44),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83d\udd2c", 18, 45),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83d\udd2c", 18, 46)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83d\udcbb", 46, 2,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83d\udcbb", 46, 3),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83d\udcbb", 46, 4),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83d\udcbb", 46, 5),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83d\udcbb", 46, 6),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83d\udcbb", 46, 7)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83d\udcbb", 15, 38,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83d\udcbb", 15, 39),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83d\udcbb", 15, 40),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83d\udcbb", 15, 41),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83d\udcbb", 15, 42),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83d\udcbb", 15, 43)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83d\udcbb", 18, 23,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83d\udcbb", 18, 24),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83d\udcbb", 18, 25),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83d\udcbb", 18, 26),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83d\udcbb", 18, 27),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83d\udcbb", 18, 28)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83c\udfa4", 45, 35,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udfa4", 45, 36),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udfa4", 45, 37),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udfa4", 45, 38),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udfa4", 45, 39),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udfa4", 45, 40)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83c\udfa4", 14, 56,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83c\udfa4", 15, 0),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83c\udfa4", 15, 1),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83c\udfa4", 15, 2),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83c\udfa4", 15, 3),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83c\udfa4", 15, 4)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83c\udfa4", 17, 46,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83c\udfa4", 17, 47),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83c\udfa4", 17, 48),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83c\udfa4", 17, 49),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83c\udfa4", 17, 50),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83c\udfa4", 17, 51)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83c\udfa8", 45, 41,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83c\udfa8", 45, 42),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83c\udfa8", 45, 43),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83c\udfa8", 45, 44),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83c\udfa8", 45, 45),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83c\udfa8", 45, 46)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83c\udfa8", 15, 5,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83c\udfa8", 15, 6),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83c\udfa8", 15, 7),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83c\udfa8", 15, 8),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83c\udfa8", 15, 9),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83c\udfa8", 15, 10)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83c\udfa8", 17, 52,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83c\udfa8", 17, 53),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83c\udfa8", 17, 54),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83c\udfa8", 17, 55),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83c\udfa8", 17, 56),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83c\udfa8", 18, 0)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\u2708\ufe0f", 48, 4,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\u2708\ufe0f", 48, 5),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\u2708\ufe0f", 48, 6),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\u2708\ufe0f", 48, 7),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\u2708\ufe0f", 48, 8),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\u2708\ufe0f", 48, 9)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\u2708\ufe0f", 17, 14,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\u2708\ufe0f", 17, 15),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\u2708\ufe0f", 17, 16),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\u2708\ufe0f", 17, 17),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\u2708\ufe0f", 17, 18),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\u2708\ufe0f", 17, 19)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\u2708\ufe0f", 19, 56,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\u2708\ufe0f", 20, 0),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\u2708\ufe0f", 20, 1),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\u2708\ufe0f", 20, 2),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\u2708\ufe0f", 20, 3),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\u2708\ufe0f", 20, 4)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83d\ude80", 46, 26,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83d\ude80", 46, 27),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83d\ude80", 46, 28),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83d\ude80", 46, 29),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83d\ude80", 46, 30),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83d\ude80", 46, 31)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83d\ude80", 16, 5,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83d\ude80", 16, 6),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83d\ude80", 16, 7),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83d\ude80", 16, 8),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83d\ude80", 16, 9),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83d\ude80", 16, 10)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83d\ude80", 18, 47,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83d\ude80", 18, 48),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83d\ude80", 18, 49),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83d\ude80", 18, 50),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83d\ude80", 18, 51),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83d\ude80", 18, 52)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83d\ude92", 46, 32,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83d\ude92", 46, 33),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83d\ude92", 46, 34),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83d\ude92", 46, 35),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83d\ude92", 46, 36),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83d\ude92", 46, 37)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83d\ude92", 16, 11,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83d\ude92", 16, 12),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83d\ude92", 16, 13),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83d\ude92", 16, 14),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83d\ude92", 16, 15),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83d\ude92", 16, 16)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83d\ude92", 18, 53,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83d\ude92", 18, 54),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83d\ude92", 18, 55),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83d\ude92", 18, 56),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83d\ude92", 19, 0),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83d\ude92", 19, 1)
            )
        ),
        Emoji(
            "\ud83d\udc6e\u200d\u2642\ufe0f", 21, 43,
            listOf(
                Emoji("\ud83d\udc6e\ud83c\udffb\u200d\u2642\ufe0f", 21, 44),
                Emoji("\ud83d\udc6e\ud83c\udffc\u200d\u2642\ufe0f", 21, 45),
                Emoji("\ud83d\udc6e\ud83c\udffd\u200d\u2642\ufe0f", 21, 46),
                Emoji("\ud83d\udc6e\ud83c\udffe\u200d\u2642\ufe0f", 21, 47),
                Emoji("\ud83d\udc6e\ud83c\udfff\u200d\u2642\ufe0f", 21, 48)
            )
        ),
        Emoji(
            "\ud83d\udc6e\u200d\u2640\ufe0f", 21, 37,
            listOf(
                Emoji("\ud83d\udc6e\ud83c\udffb\u200d\u2640\ufe0f", 21, 38),
                Emoji("\ud83d\udc6e\ud83c\udffc\u200d\u2640\ufe0f", 21, 39),
                Emoji("\ud83d\udc6e\ud83c\udffd\u200d\u2640\ufe0f", 21, 40),
                Emoji("\ud83d\udc6e\ud83c\udffe\u200d\u2640\ufe0f", 21, 41),
                Emoji("\ud83d\udc6e\ud83c\udfff\u200d\u2640\ufe0f", 21, 42)
            )
        ),
        Emoji(
            "\ud83d\udd75\ufe0f\u200d\u2642\ufe0f", 29, 21,
            listOf(
                Emoji("\ud83d\udd75\ud83c\udffb\u200d\u2642\ufe0f", 29, 22),
                Emoji("\ud83d\udd75\ud83c\udffc\u200d\u2642\ufe0f", 29, 23),
                Emoji("\ud83d\udd75\ud83c\udffd\u200d\u2642\ufe0f", 29, 24),
                Emoji("\ud83d\udd75\ud83c\udffe\u200d\u2642\ufe0f", 29, 25),
                Emoji("\ud83d\udd75\ud83c\udfff\u200d\u2642\ufe0f", 29, 26)
            )
        ),
        Emoji(
            "\ud83d\udd75\ufe0f\u200d\u2640\ufe0f", 29, 15,
            listOf(
                Emoji("\ud83d\udd75\ud83c\udffb\u200d\u2640\ufe0f", 29, 16),
                Emoji("\ud83d\udd75\ud83c\udffc\u200d\u2640\ufe0f", 29, 17),
                Emoji("\ud83d\udd75\ud83c\udffd\u200d\u2640\ufe0f", 29, 18),
                Emoji("\ud83d\udd75\ud83c\udffe\u200d\u2640\ufe0f", 29, 19),
                Emoji("\ud83d\udd75\ud83c\udfff\u200d\u2640\ufe0f", 29, 20)
            )
        ),
        Emoji(
            "\ud83d\udc82\u200d\u2642\ufe0f", 24, 14,
            listOf(
                Emoji("\ud83d\udc82\ud83c\udffb\u200d\u2642\ufe0f", 24, 15),
                Emoji("\ud83d\udc82\ud83c\udffc\u200d\u2642\ufe0f", 24, 16),
                Emoji("\ud83d\udc82\ud83c\udffd\u200d\u2642\ufe0f", 24, 17),
                Emoji("\ud83d\udc82\ud83c\udffe\u200d\u2642\ufe0f", 24, 18),
                Emoji("\ud83d\udc82\ud83c\udfff\u200d\u2642\ufe0f", 24, 19)
            )
        ),
        Emoji(
            "\ud83d\udc82\u200d\u2640\ufe0f", 24, 8,
            listOf(
                Emoji("\ud83d\udc82\ud83c\udffb\u200d\u2640\ufe0f", 24, 9),
                Emoji("\ud83d\udc82\ud83c\udffc\u200d\u2640\ufe0f", 24, 10),
                Emoji("\ud83d\udc82\ud83c\udffd\u200d\u2640\ufe0f", 24, 11),
                Emoji("\ud83d\udc82\ud83c\udffe\u200d\u2640\ufe0f", 24, 12),
                Emoji("\ud83d\udc82\ud83c\udfff\u200d\u2640\ufe0f", 24, 13)
            )
        ),
        Emoji(
            "\ud83d\udc77\u200d\u2642\ufe0f", 23, 16,
            listOf(
                Emoji("\ud83d\udc77\ud83c\udffb\u200d\u2642\ufe0f", 23, 17),
                Emoji("\ud83d\udc77\ud83c\udffc\u200d\u2642\ufe0f", 23, 18),
                Emoji("\ud83d\udc77\ud83c\udffd\u200d\u2642\ufe0f", 23, 19),
                Emoji("\ud83d\udc77\ud83c\udffe\u200d\u2642\ufe0f", 23, 20),
                Emoji("\ud83d\udc77\ud83c\udfff\u200d\u2642\ufe0f", 23, 21)
            )
        ),
        Emoji(
            "\ud83d\udc77\u200d\u2640\ufe0f", 23, 10,
            listOf(
                Emoji("\ud83d\udc77\ud83c\udffb\u200d\u2640\ufe0f", 23, 11),
                Emoji("\ud83d\udc77\ud83c\udffc\u200d\u2640\ufe0f", 23, 12),
                Emoji("\ud83d\udc77\ud83c\udffd\u200d\u2640\ufe0f", 23, 13),
                Emoji("\ud83d\udc77\ud83c\udffe\u200d\u2640\ufe0f", 23, 14),
                Emoji("\ud83d\udc77\ud83c\udfff\u200d\u2640\ufe0f", 23, 15)
            )
        ),
        Emoji(
            "\ud83e\udd34", 39, 17,
            listOf(
                Emoji("\ud83e\udd34\ud83c\udffb", 39, 18),
                Emoji("\ud83e\udd34\ud83c\udffc", 39, 19),
                Emoji("\ud83e\udd34\ud83c\udffd", 39, 20),
                Emoji("\ud83e\udd34\ud83c\udffe", 39, 21),
                Emoji("\ud83e\udd34\ud83c\udfff", 39, 22)
            )
        ),
        Emoji(
            "\ud83d\udc78", 23, 28,
            listOf(
                Emoji("\ud83d\udc78\ud83c\udffb", 23, 29),
                Emoji("\ud83d\udc78\ud83c\udffc", 23, 30),
                Emoji("\ud83d\udc78\ud83c\udffd", 23, 31),
                Emoji("\ud83d\udc78\ud83c\udffe", 23, 32),
                Emoji("\ud83d\udc78\ud83c\udfff", 23, 33)
            )
        ),
        Emoji(
            "\ud83d\udc73\u200d\u2642\ufe0f", 22, 37,
            listOf(
                Emoji("\ud83d\udc73\ud83c\udffb\u200d\u2642\ufe0f", 22, 38),
                Emoji("\ud83d\udc73\ud83c\udffc\u200d\u2642\ufe0f", 22, 39),
                Emoji("\ud83d\udc73\ud83c\udffd\u200d\u2642\ufe0f", 22, 40),
                Emoji("\ud83d\udc73\ud83c\udffe\u200d\u2642\ufe0f", 22, 41),
                Emoji("\ud83d\udc73\ud83c\udfff\u200d\u2642\ufe0f", 22, 42)
            )
        ),
        Emoji(
            "\ud83d\udc73\u200d\u2640\ufe0f", 22, 31,
            listOf(
                Emoji("\ud83d\udc73\ud83c\udffb\u200d\u2640\ufe0f", 22, 32),
                Emoji("\ud83d\udc73\ud83c\udffc\u200d\u2640\ufe0f", 22, 33),
                Emoji("\ud83d\udc73\ud83c\udffd\u200d\u2640\ufe0f", 22, 34),
                Emoji("\ud83d\udc73\ud83c\udffe\u200d\u2640\ufe0f", 22, 35),
                Emoji("\ud83d\udc73\ud83c\udfff\u200d\u2640\ufe0f", 22, 36)
            )
        ),
        Emoji(
            "\ud83d\udc72", 22, 25,
            listOf(
                Emoji("\ud83d\udc72\ud83c\udffb", 22, 26),
                Emoji("\ud83d\udc72\ud83c\udffc", 22, 27),
                Emoji("\ud83d\udc72\ud83c\udffd", 22, 28),
                Emoji("\ud83d\udc72\ud83c\udffe", 22, 29),
                Emoji("\ud83d\udc72\ud83c\udfff", 22, 30)
            )
        ),
        Emoji(
            "\ud83e\uddd5", 48, 34,
            listOf(
                Emoji("\ud83e\uddd5\ud83c\udffb", 48, 35),
                Emoji("\ud83e\uddd5\ud83c\udffc", 48, 36),
                Emoji("\ud83e\uddd5\ud83c\udffd", 48, 37),
                Emoji("\ud83e\uddd5\ud83c\udffe", 48, 38),
                Emoji("\ud83e\uddd5\ud83c\udfff", 48, 39)
            )
        ),
        Emoji(
            "\ud83e\udd35", 39, 23,
            listOf(
                Emoji("\ud83e\udd35\ud83c\udffb", 39, 24),
                Emoji("\ud83e\udd35\ud83c\udffc", 39, 25),
                Emoji("\ud83e\udd35\ud83c\udffd", 39, 26),
                Emoji("\ud83e\udd35\ud83c\udffe", 39, 27),
                Emoji("\ud83e\udd35\ud83c\udfff", 39, 28)
            )
        ),
        Emoji(
            "\ud83d\udc70", 22, 1,
            listOf(
                Emoji("\ud83d\udc70\ud83c\udffb", 22, 2),
                Emoji("\ud83d\udc70\ud83c\udffc", 22, 3),
                Emoji("\ud83d\udc70\ud83c\udffd", 22, 4),
                Emoji("\ud83d\udc70\ud83c\udffe", 22, 5),
                Emoji("\ud83d\udc70\ud83c\udfff", 22, 6)
            )
        ),
        Emoji(
            "\ud83e\udd30", 38, 50,
            listOf(
                Emoji("\ud83e\udd30\ud83c\udffb", 38, 51),
                Emoji("\ud83e\udd30\ud83c\udffc", 38, 52),
                Emoji("\ud83e\udd30\ud83c\udffd", 38, 53),
                Emoji("\ud83e\udd30\ud83c\udffe", 38, 54),
                Emoji("\ud83e\udd30\ud83c\udfff", 38, 55)
            )
        ),
        Emoji(
            "\ud83e\udd31", 38, 56,
            listOf(
                Emoji("\ud83e\udd31\ud83c\udffb", 39, 0),
                Emoji("\ud83e\udd31\ud83c\udffc", 39, 1),
                Emoji("\ud83e\udd31\ud83c\udffd", 39, 2),
                Emoji("\ud83e\udd31\ud83c\udffe", 39, 3),
                Emoji("\ud83e\udd31\ud83c\udfff", 39, 4)
            )
        ),
        Emoji(
            "\ud83d\udc7c", 23, 37,
            listOf(
                Emoji("\ud83d\udc7c\ud83c\udffb", 23, 38),
                Emoji("\ud83d\udc7c\ud83c\udffc", 23, 39),
                Emoji("\ud83d\udc7c\ud83c\udffd", 23, 40),
                Emoji("\ud83d\udc7c\ud83c\udffe", 23, 41),
                Emoji("\ud83d\udc7c\ud83c\udfff", 23, 42)
            )
        ),
        Emoji(
            "\ud83c\udf85", 7, 36,
            listOf(
                Emoji("\ud83c\udf85\ud83c\udffb", 7, 37),
                Emoji("\ud83c\udf85\ud83c\udffc", 7, 38),
                Emoji("\ud83c\udf85\ud83c\udffd", 7, 39),
                Emoji("\ud83c\udf85\ud83c\udffe", 7, 40),
                Emoji("\ud83c\udf85\ud83c\udfff", 7, 41)
            )
        ),
        Emoji(
            "\ud83e\udd36", 39, 29,
            listOf(
                Emoji("\ud83e\udd36\ud83c\udffb", 39, 30),
                Emoji("\ud83e\udd36\ud83c\udffc", 39, 31),
                Emoji("\ud83e\udd36\ud83c\udffd", 39, 32),
                Emoji("\ud83e\udd36\ud83c\udffe", 39, 33),
                Emoji("\ud83e\udd36\ud83c\udfff", 39, 34)
            )
        ),
        Emoji(
            "\ud83e\uddb8", 43, 30,
            listOf(
                Emoji("\ud83e\uddb8\ud83c\udffb", 43, 31),
                Emoji("\ud83e\uddb8\ud83c\udffc", 43, 32),
                Emoji("\ud83e\uddb8\ud83c\udffd", 43, 33),
                Emoji("\ud83e\uddb8\ud83c\udffe", 43, 34),
                Emoji("\ud83e\uddb8\ud83c\udfff", 43, 35)
            )
        ),
        Emoji(
            "\ud83e\uddb8\u200d\u2642\ufe0f", 43, 24,
            listOf(
                Emoji("\ud83e\uddb8\ud83c\udffb\u200d\u2642\ufe0f", 43, 25),
                Emoji("\ud83e\uddb8\ud83c\udffc\u200d\u2642\ufe0f", 43, 26),
                Emoji("\ud83e\uddb8\ud83c\udffd\u200d\u2642\ufe0f", 43, 27),
                Emoji("\ud83e\uddb8\ud83c\udffe\u200d\u2642\ufe0f", 43, 28),
                Emoji("\ud83e\uddb8\ud83c\udfff\u200d\u2642\ufe0f", 43, 29)
            )
        ),
        Emoji(
            "\ud83e\uddb8\u200d\u2640\ufe0f", 43, 18,
            listOf(
                Emoji("\ud83e\uddb8\ud83c\udffb\u200d\u2640\ufe0f", 43, 19),
                Emoji("\ud83e\uddb8\ud83c\udffc\u200d\u2640\ufe0f", 43, 20),
                Emoji("\ud83e\uddb8\ud83c\udffd\u200d\u2640\ufe0f", 43, 21),
                Emoji("\ud83e\uddb8\ud83c\udffe\u200d\u2640\ufe0f", 43, 22),
                Emoji("\ud83e\uddb8\ud83c\udfff\u200d\u2640\ufe0f", 43, 23)
            )
        ),
        Emoji(
            "\ud83e\uddb9", 43, 48,
            listOf(
                Emoji("\ud83e\uddb9\ud83c\udffb", 43, 49),
                Emoji("\ud83e\uddb9\ud83c\udffc", 43, 50),
                Emoji("\ud83e\uddb9\ud83c\udffd", 43, 51),
                Emoji("\ud83e\uddb9\ud83c\udffe", 43, 52),
                Emoji("\ud83e\uddb9\ud83c\udfff", 43, 53)
            )
        ),
        Emoji(
            "\ud83e\uddb9\u200d\u2642\ufe0f", 43, 42,
            listOf(
                Emoji("\ud83e\uddb9\ud83c\udffb\u200d\u2642\ufe0f", 43, 43),
                Emoji("\ud83e\uddb9\ud83c\udffc\u200d\u2642\ufe0f", 43, 44),
                Emoji("\ud83e\uddb9\ud83c\udffd\u200d\u2642\ufe0f", 43, 45),
                Emoji("\ud83e\uddb9\ud83c\udffe\u200d\u2642\ufe0f", 43, 46),
                Emoji("\ud83e\uddb9\ud83c\udfff\u200d\u2642\ufe0f", 43, 47)
            )
        ),
        Emoji(
            "\ud83e\uddb9\u200d\u2640\ufe0f", 43, 36,
            listOf(
                Emoji("\ud83e\uddb9\ud83c\udffb\u200d\u2640\ufe0f", 43, 37),
                Emoji("\ud83e\uddb9\ud83c\udffc\u200d\u2640\ufe0f", 43, 38),
                Emoji("\ud83e\uddb9\ud83c\udffd\u200d\u2640\ufe0f", 43, 39),
                Emoji("\ud83e\uddb9\ud83c\udffe\u200d\u2640\ufe0f", 43, 40),
                Emoji("\ud83e\uddb9\ud83c\udfff\u200d\u2640\ufe0f", 43, 41)
            )
        ),
        Emoji(
            "\ud83e\uddd9\u200d\u2642\ufe0f", 49, 43,
            listOf(
                Emoji("\ud83e\uddd9\ud83c\udffb\u200d\u2642\ufe0f", 49, 44),
                Emoji("\ud83e\uddd9\ud83c\udffc\u200d\u2642\ufe0f", 49, 45),
                Emoji("\ud83e\uddd9\ud83c\udffd\u200d\u2642\ufe0f", 49, 46),
                Emoji("\ud83e\uddd9\ud83c\udffe\u200d\u2642\ufe0f", 49, 47),
                Emoji("\ud83e\uddd9\ud83c\udfff\u200d\u2642\ufe0f", 49, 48)
            )
        ),
        Emoji(
            "\ud83e\uddd9\u200d\u2640\ufe0f", 49, 37,
            listOf(
                Emoji("\ud83e\uddd9\ud83c\udffb\u200d\u2640\ufe0f", 49, 38),
                Emoji("\ud83e\uddd9\ud83c\udffc\u200d\u2640\ufe0f", 49, 39),
                Emoji("\ud83e\uddd9\ud83c\udffd\u200d\u2640\ufe0f", 49, 40),
                Emoji("\ud83e\uddd9\ud83c\udffe\u200d\u2640\ufe0f", 49, 41),
                Emoji("\ud83e\uddd9\ud83c\udfff\u200d\u2640\ufe0f", 49, 42)
            )
        ),
        Emoji(
            "\ud83e\uddda\u200d\u2642\ufe0f", 50, 4,
            listOf(
                Emoji("\ud83e\uddda\ud83c\udffb\u200d\u2642\ufe0f", 50, 5),
                Emoji("\ud83e\uddda\ud83c\udffc\u200d\u2642\ufe0f", 50, 6),
                Emoji("\ud83e\uddda\ud83c\udffd\u200d\u2642\ufe0f", 50, 7),
                Emoji("\ud83e\uddda\ud83c\udffe\u200d\u2642\ufe0f", 50, 8),
                Emoji("\ud83e\uddda\ud83c\udfff\u200d\u2642\ufe0f", 50, 9)
            )
        ),
        Emoji(
            "\ud83e\uddda\u200d\u2640\ufe0f", 49, 55,
            listOf(
                Emoji("\ud83e\uddda\ud83c\udffb\u200d\u2640\ufe0f", 49, 56),
                Emoji("\ud83e\uddda\ud83c\udffc\u200d\u2640\ufe0f", 50, 0),
                Emoji("\ud83e\uddda\ud83c\udffd\u200d\u2640\ufe0f", 50, 1),
                Emoji("\ud83e\uddda\ud83c\udffe\u200d\u2640\ufe0f", 50, 2),
                Emoji("\ud83e\uddda\ud83c\udfff\u200d\u2640\ufe0f", 50, 3)
            )
        ),
        Emoji(
            "\ud83e\udddb\u200d\u2642\ufe0f", 50, 22,
            listOf(
                Emoji("\ud83e\udddb\ud83c\udffb\u200d\u2642\ufe0f", 50, 23),
                Emoji("\ud83e\udddb\ud83c\udffc\u200d\u2642\ufe0f", 50, 24),
                Emoji("\ud83e\udddb\ud83c\udffd\u200d\u2642\ufe0f", 50, 25),
                Emoji("\ud83e\udddb\ud83c\udffe\u200d\u2642\ufe0f", 50, 26),
                Emoji("\ud83e\udddb\ud83c\udfff\u200d\u2642\ufe0f", 50, 27)
            )
        ),
        Emoji(
            "\ud83e\udddb\u200d\u2640\ufe0f", 50, 16,
            listOf(
                Emoji("\ud83e\udddb\ud83c\udffb\u200d\u2640\ufe0f", 50, 17),
                Emoji("\ud83e\udddb\ud83c\udffc\u200d\u2640\ufe0f", 50, 18),
                Emoji("\ud83e\udddb\ud83c\udffd\u200d\u2640\ufe0f", 50, 19),
                Emoji("\ud83e\udddb\ud83c\udffe\u200d\u2640\ufe0f", 50, 20),
                Emoji("\ud83e\udddb\ud83c\udfff\u200d\u2640\ufe0f", 50, 21)
            )
        ),
        Emoji(
            "\ud83e\udddc\u200d\u2642\ufe0f", 50, 40,
            listOf(
                Emoji("\ud83e\udddc\ud83c\udffb\u200d\u2642\ufe0f", 50, 41),
                Emoji("\ud83e\udddc\ud83c\udffc\u200d\u2642\ufe0f", 50, 42),
                Emoji("\ud83e\udddc\ud83c\udffd\u200d\u2642\ufe0f", 50, 43),
                Emoji("\ud83e\udddc\ud83c\udffe\u200d\u2642\ufe0f", 50, 44),
                Emoji("\ud83e\udddc\ud83c\udfff\u200d\u2642\ufe0f", 50, 45)
            )
        ),
        Emoji(
            "\ud83e\udddc\u200d\u2640\ufe0f", 50, 34,
            listOf(
                Emoji("\ud83e\udddc\ud83c\udffb\u200d\u2640\ufe0f", 50, 35),
                Emoji("\ud83e\udddc\ud83c\udffc\u200d\u2640\ufe0f", 50, 36),
                Emoji("\ud83e\udddc\ud83c\udffd\u200d\u2640\ufe0f", 50, 37),
                Emoji("\ud83e\udddc\ud83c\udffe\u200d\u2640\ufe0f", 50, 38),
                Emoji("\ud83e\udddc\ud83c\udfff\u200d\u2640\ufe0f", 50, 39)
            )
        ),
        Emoji(
            "\ud83e\udddd\u200d\u2642\ufe0f", 51, 1,
            listOf(
                Emoji("\ud83e\udddd\ud83c\udffb\u200d\u2642\ufe0f", 51, 2),
                Emoji("\ud83e\udddd\ud83c\udffc\u200d\u2642\ufe0f", 51, 3),
                Emoji("\ud83e\udddd\ud83c\udffd\u200d\u2642\ufe0f", 51, 4),
                Emoji("\ud83e\udddd\ud83c\udffe\u200d\u2642\ufe0f", 51, 5),
                Emoji("\ud83e\udddd\ud83c\udfff\u200d\u2642\ufe0f", 51, 6)
            )
        ),
        Emoji(
            "\ud83e\udddd\u200d\u2640\ufe0f", 50, 52,
            listOf(
                Emoji("\ud83e\udddd\ud83c\udffb\u200d\u2640\ufe0f", 50, 53),
                Emoji("\ud83e\udddd\ud83c\udffc\u200d\u2640\ufe0f", 50, 54),
                Emoji("\ud83e\udddd\ud83c\udffd\u200d\u2640\ufe0f", 50, 55),
                Emoji("\ud83e\udddd\ud83c\udffe\u200d\u2640\ufe0f", 50, 56),
                Emoji("\ud83e\udddd\ud83c\udfff\u200d\u2640\ufe0f", 51, 0)
            )
        ),
        Emoji("\ud83e\uddde\u200d\u2642\ufe0f", 51, 14),
        Emoji("\ud83e\uddde\u200d\u2640\ufe0f", 51, 13),
        Emoji("\ud83e\udddf\u200d\u2642\ufe0f", 51, 17),
        Emoji("\ud83e\udddf\u200d\u2640\ufe0f", 51, 16),
        Emoji(
            "\ud83d\udc86\u200d\u2642\ufe0f", 24, 45,
            listOf(
                Emoji("\ud83d\udc86\ud83c\udffb\u200d\u2642\ufe0f", 24, 46),
                Emoji("\ud83d\udc86\ud83c\udffc\u200d\u2642\ufe0f", 24, 47),
                Emoji("\ud83d\udc86\ud83c\udffd\u200d\u2642\ufe0f", 24, 48),
                Emoji("\ud83d\udc86\ud83c\udffe\u200d\u2642\ufe0f", 24, 49),
                Emoji("\ud83d\udc86\ud83c\udfff\u200d\u2642\ufe0f", 24, 50)
            )
        ),
        Emoji(
            "\ud83d\udc86\u200d\u2640\ufe0f", 24, 39,
            listOf(
                Emoji("\ud83d\udc86\ud83c\udffb\u200d\u2640\ufe0f", 24, 40),
                Emoji("\ud83d\udc86\ud83c\udffc\u200d\u2640\ufe0f", 24, 41),
                Emoji("\ud83d\udc86\ud83c\udffd\u200d\u2640\ufe0f", 24, 42),
                Emoji("\ud83d\udc86\ud83c\udffe\u200d\u2640\ufe0f", 24, 43),
                Emoji("\ud83d\udc86\ud83c\udfff\u200d\u2640\ufe0f", 24, 44)
            )
        ),
        Emoji(
            "\ud83d\udc87\u200d\u2642\ufe0f", 25, 6,
            listOf(
                Emoji("\ud83d\udc87\ud83c\udffb\u200d\u2642\ufe0f", 25, 7),
                Emoji("\ud83d\udc87\ud83c\udffc\u200d\u2642\ufe0f", 25, 8),
                Emoji("\ud83d\udc87\ud83c\udffd\u200d\u2642\ufe0f", 25, 9),
                Emoji("\ud83d\udc87\ud83c\udffe\u200d\u2642\ufe0f", 25, 10),
                Emoji("\ud83d\udc87\ud83c\udfff\u200d\u2642\ufe0f", 25, 11)
            )
        ),
        Emoji(
            "\ud83d\udc87\u200d\u2640\ufe0f", 25, 0,
            listOf(
                Emoji("\ud83d\udc87\ud83c\udffb\u200d\u2640\ufe0f", 25, 1),
                Emoji("\ud83d\udc87\ud83c\udffc\u200d\u2640\ufe0f", 25, 2),
                Emoji("\ud83d\udc87\ud83c\udffd\u200d\u2640\ufe0f", 25, 3),
                Emoji("\ud83d\udc87\ud83c\udffe\u200d\u2640\ufe0f", 25, 4),
                Emoji("\ud83d\udc87\ud83c\udfff\u200d\u2640\ufe0f", 25, 5)
            )
        ),
        Emoji(
            "\ud83d\udeb6\u200d\u2642\ufe0f", 35, 53,
            listOf(
                Emoji("\ud83d\udeb6\ud83c\udffb\u200d\u2642\ufe0f", 35, 54),
                Emoji("\ud83d\udeb6\ud83c\udffc\u200d\u2642\ufe0f", 35, 55),
                Emoji("\ud83d\udeb6\ud83c\udffd\u200d\u2642\ufe0f", 35, 56),
                Emoji("\ud83d\udeb6\ud83c\udffe\u200d\u2642\ufe0f", 36, 0),
                Emoji("\ud83d\udeb6\ud83c\udfff\u200d\u2642\ufe0f", 36, 1)
            )
        ),
        Emoji(
            "\ud83d\udeb6\u200d\u2640\ufe0f", 35, 47,
            listOf(
                Emoji("\ud83d\udeb6\ud83c\udffb\u200d\u2640\ufe0f", 35, 48),
                Emoji("\ud83d\udeb6\ud83c\udffc\u200d\u2640\ufe0f", 35, 49),
                Emoji("\ud83d\udeb6\ud83c\udffd\u200d\u2640\ufe0f", 35, 50),
                Emoji("\ud83d\udeb6\ud83c\udffe\u200d\u2640\ufe0f", 35, 51),
                Emoji("\ud83d\udeb6\ud83c\udfff\u200d\u2640\ufe0f", 35, 52)
            )
        ),
        Emoji(
            "\ud83e\uddcd", 44, 31,
            listOf(
                Emoji("\ud83e\uddcd\ud83c\udffb", 44, 32),
                Emoji("\ud83e\uddcd\ud83c\udffc", 44, 33),
                Emoji("\ud83e\uddcd\ud83c\udffd", 44, 34),
                Emoji("\ud83e\uddcd\ud83c\udffe", 44, 35),
                Emoji("\ud83e\uddcd\ud83c\udfff", 44, 36)
            )
        ),
        Emoji(
            "\ud83e\uddcd\u200d\u2642\ufe0f", 44, 25,
            listOf(
                Emoji("\ud83e\uddcd\ud83c\udffb\u200d\u2642\ufe0f", 44, 26),
                Emoji("\ud83e\uddcd\ud83c\udffc\u200d\u2642\ufe0f", 44, 27),
                Emoji("\ud83e\uddcd\ud83c\udffd\u200d\u2642\ufe0f", 44, 28),
                Emoji("\ud83e\uddcd\ud83c\udffe\u200d\u2642\ufe0f", 44, 29),
                Emoji("\ud83e\uddcd\ud83c\udfff\u200d\u2642\ufe0f", 44, 30)
            )
        ),
        Emoji(
            "\ud83e\uddcd\u200d\u2640\ufe0f", 44, 19,
            listOf(
                Emoji("\ud83e\uddcd\ud83c\udffb\u200d\u2640\ufe0f", 44, 20),
                Emoji("\ud83e\uddcd\ud83c\udffc\u200d\u2640\ufe0f", 44, 21),
                Emoji("\ud83e\uddcd\ud83c\udffd\u200d\u2640\ufe0f", 44, 22),
                Emoji("\ud83e\uddcd\ud83c\udffe\u200d\u2640\ufe0f", 44, 23),
                Emoji("\ud83e\uddcd\ud83c\udfff\u200d\u2640\ufe0f", 44, 24)
            )
        ),
        Emoji(
            "\ud83e\uddce", 44, 49,
            listOf(
                Emoji("\ud83e\uddce\ud83c\udffb", 44, 50),
                Emoji("\ud83e\uddce\ud83c\udffc", 44, 51),
                Emoji("\ud83e\uddce\ud83c\udffd", 44, 52),
                Emoji("\ud83e\uddce\ud83c\udffe", 44, 53),
                Emoji("\ud83e\uddce\ud83c\udfff", 44, 54)
            )
        ),
        Emoji(
            "\ud83e\uddce\u200d\u2642\ufe0f", 44, 43,
            listOf(
                Emoji("\ud83e\uddce\ud83c\udffb\u200d\u2642\ufe0f", 44, 44),
                Emoji("\ud83e\uddce\ud83c\udffc\u200d\u2642\ufe0f", 44, 45),
                Emoji("\ud83e\uddce\ud83c\udffd\u200d\u2642\ufe0f", 44, 46),
                Emoji("\ud83e\uddce\ud83c\udffe\u200d\u2642\ufe0f", 44, 47),
                Emoji("\ud83e\uddce\ud83c\udfff\u200d\u2642\ufe0f", 44, 48)
            )
        ),
        Emoji(
            "\ud83e\uddce\u200d\u2640\ufe0f", 44, 37,
            listOf(
                Emoji("\ud83e\uddce\ud83c\udffb\u200d\u2640\ufe0f", 44, 38),
                Emoji("\ud83e\uddce\ud83c\udffc\u200d\u2640\ufe0f", 44, 39),
                Emoji("\ud83e\uddce\ud83c\udffd\u200d\u2640\ufe0f", 44, 40),
                Emoji("\ud83e\uddce\ud83c\udffe\u200d\u2640\ufe0f", 44, 41),
                Emoji("\ud83e\uddce\ud83c\udfff\u200d\u2640\ufe0f", 44, 42)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83e\uddaf", 47, 7,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddaf", 47, 8),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddaf", 47, 9),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddaf", 47, 10),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddaf", 47, 11),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddaf", 47, 12)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83e\uddaf", 16, 17,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddaf", 16, 18),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddaf", 16, 19),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddaf", 16, 20),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddaf", 16, 21),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddaf", 16, 22)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83e\uddaf", 19, 2,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddaf", 19, 3),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddaf", 19, 4),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddaf", 19, 5),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddaf", 19, 6),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddaf", 19, 7)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83e\uddbc", 47, 37,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddbc", 47, 38),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddbc", 47, 39),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddbc", 47, 40),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddbc", 47, 41),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddbc", 47, 42)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83e\uddbc", 16, 47,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddbc", 16, 48),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddbc", 16, 49),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddbc", 16, 50),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddbc", 16, 51),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddbc", 16, 52)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83e\uddbc", 19, 32,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddbc", 19, 33),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddbc", 19, 34),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddbc", 19, 35),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddbc", 19, 36),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddbc", 19, 37)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83e\uddbd", 47, 43,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\uddbd", 47, 44),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\uddbd", 47, 45),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\uddbd", 47, 46),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\uddbd", 47, 47),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\uddbd", 47, 48)
            )
        ),
        Emoji(
            "\ud83d\udc68\u200d\ud83e\uddbd", 16, 53,
            listOf(
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\uddbd", 16, 54),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\uddbd", 16, 55),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\uddbd", 16, 56),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\uddbd", 17, 0),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\uddbd", 17, 1)
            )
        ),
        Emoji(
            "\ud83d\udc69\u200d\ud83e\uddbd", 19, 38,
            listOf(
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\uddbd", 19, 39),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\uddbd", 19, 40),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\uddbd", 19, 41),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\uddbd", 19, 42),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\uddbd", 19, 43)
            )
        ),
        Emoji(
            "\ud83c\udfc3\u200d\u2642\ufe0f", 8, 52,
            listOf(
                Emoji("\ud83c\udfc3\ud83c\udffb\u200d\u2642\ufe0f", 8, 53),
                Emoji("\ud83c\udfc3\ud83c\udffc\u200d\u2642\ufe0f", 8, 54),
                Emoji("\ud83c\udfc3\ud83c\udffd\u200d\u2642\ufe0f", 8, 55),
                Emoji("\ud83c\udfc3\ud83c\udffe\u200d\u2642\ufe0f", 8, 56),
                Emoji("\ud83c\udfc3\ud83c\udfff\u200d\u2642\ufe0f", 9, 0)
            )
        ),
        Emoji(
            "\ud83c\udfc3\u200d\u2640\ufe0f", 8, 46,
            listOf(
                Emoji("\ud83c\udfc3\ud83c\udffb\u200d\u2640\ufe0f", 8, 47),
                Emoji("\ud83c\udfc3\ud83c\udffc\u200d\u2640\ufe0f", 8, 48),
                Emoji("\ud83c\udfc3\ud83c\udffd\u200d\u2640\ufe0f", 8, 49),
                Emoji("\ud83c\udfc3\ud83c\udffe\u200d\u2640\ufe0f", 8, 50),
                Emoji("\ud83c\udfc3\ud83c\udfff\u200d\u2640\ufe0f", 8, 51)
            )
        ),
        Emoji(
            "\ud83d\udc83", 24, 26,
            listOf(
                Emoji("\ud83d\udc83\ud83c\udffb", 24, 27),
                Emoji("\ud83d\udc83\ud83c\udffc", 24, 28),
                Emoji("\ud83d\udc83\ud83c\udffd", 24, 29),
                Emoji("\ud83d\udc83\ud83c\udffe", 24, 30),
                Emoji("\ud83d\udc83\ud83c\udfff", 24, 31)
            )
        ),
        Emoji(
            "\ud83d\udd7a", 29, 37,
            listOf(
                Emoji("\ud83d\udd7a\ud83c\udffb", 29, 38),
                Emoji("\ud83d\udd7a\ud83c\udffc", 29, 39),
                Emoji("\ud83d\udd7a\ud83c\udffd", 29, 40),
                Emoji("\ud83d\udd7a\ud83c\udffe", 29, 41),
                Emoji("\ud83d\udd7a\ud83c\udfff", 29, 42)
            )
        ),
        Emoji(
            "\ud83d\udd74", 29, 9,
            listOf(
                Emoji("\ud83d\udd74\ud83c\udffb", 29, 10),
                Emoji("\ud83d\udd74\ud83c\udffc", 29, 11),
                Emoji("\ud83d\udd74\ud83c\udffd", 29, 12),
                Emoji("\ud83d\udd74\ud83c\udffe", 29, 13),
                Emoji("\ud83d\udd74\ud83c\udfff", 29, 14)
            )
        ),
        Emoji("\ud83d\udc6f\u200d\u2642\ufe0f", 21, 56),
        Emoji("\ud83d\udc6f\u200d\u2640\ufe0f", 21, 55),
        Emoji(
            "\ud83e\uddd6\u200d\u2642\ufe0f", 48, 46,
            listOf(
                Emoji("\ud83e\uddd6\ud83c\udffb\u200d\u2642\ufe0f", 48, 47),
                Emoji("\ud83e\uddd6\ud83c\udffc\u200d\u2642\ufe0f", 48, 48),
                Emoji("\ud83e\uddd6\ud83c\udffd\u200d\u2642\ufe0f", 48, 49),
                Emoji("\ud83e\uddd6\ud83c\udffe\u200d\u2642\ufe0f", 48, 50),
                Emoji("\ud83e\uddd6\ud83c\udfff\u200d\u2642\ufe0f", 48, 51)
            )
        ),
        Emoji(
            "\ud83e\uddd6\u200d\u2640\ufe0f", 48, 40,
            listOf(
                Emoji("\ud83e\uddd6\ud83c\udffb\u200d\u2640\ufe0f", 48, 41),
                Emoji("\ud83e\uddd6\ud83c\udffc\u200d\u2640\ufe0f", 48, 42),
                Emoji("\ud83e\uddd6\ud83c\udffd\u200d\u2640\ufe0f", 48, 43),
                Emoji("\ud83e\uddd6\ud83c\udffe\u200d\u2640\ufe0f", 48, 44),
                Emoji("\ud83e\uddd6\ud83c\udfff\u200d\u2640\ufe0f", 48, 45)
            )
        ),
        Emoji(
            "\ud83e\uddd7\u200d\u2642\ufe0f", 49, 7,
            listOf(
                Emoji("\ud83e\uddd7\ud83c\udffb\u200d\u2642\ufe0f", 49, 8),
                Emoji("\ud83e\uddd7\ud83c\udffc\u200d\u2642\ufe0f", 49, 9),
                Emoji("\ud83e\uddd7\ud83c\udffd\u200d\u2642\ufe0f", 49, 10),
                Emoji("\ud83e\uddd7\ud83c\udffe\u200d\u2642\ufe0f", 49, 11),
                Emoji("\ud83e\uddd7\ud83c\udfff\u200d\u2642\ufe0f", 49, 12)
            )
        ),
        Emoji(
            "\ud83e\uddd7\u200d\u2640\ufe0f", 49, 1,
            listOf(
                Emoji("\ud83e\uddd7\ud83c\udffb\u200d\u2640\ufe0f", 49, 2),
                Emoji("\ud83e\uddd7\ud83c\udffc\u200d\u2640\ufe0f", 49, 3),
                Emoji("\ud83e\uddd7\ud83c\udffd\u200d\u2640\ufe0f", 49, 4),
                Emoji("\ud83e\uddd7\ud83c\udffe\u200d\u2640\ufe0f", 49, 5),
                Emoji("\ud83e\uddd7\ud83c\udfff\u200d\u2640\ufe0f", 49, 6)
            )
        ),
        Emoji("\ud83e\udd3a", 40, 32),
        Emoji(
            "\ud83c\udfc7", 9, 27,
            listOf(
                Emoji("\ud83c\udfc7\ud83c\udffb", 9, 28),
                Emoji("\ud83c\udfc7\ud83c\udffc", 9, 29),
                Emoji("\ud83c\udfc7\ud83c\udffd", 9, 30),
                Emoji("\ud83c\udfc7\ud83c\udffe", 9, 31),
                Emoji("\ud83c\udfc7\ud83c\udfff", 9, 32)
            )
        ),
        Emoji("\u26f7\ufe0f", 54, 17),
        Emoji(
            "\ud83c\udfc2", 8, 40,
            listOf(
                Emoji("\ud83c\udfc2\ud83c\udffb", 8, 41),
                Emoji("\ud83c\udfc2\ud83c\udffc", 8, 42),
                Emoji("\ud83c\udfc2\ud83c\udffd", 8, 43),
                Emoji("\ud83c\udfc2\ud83c\udffe", 8, 44),
                Emoji("\ud83c\udfc2\ud83c\udfff", 8, 45)
            )
        ),
        Emoji(
            "\ud83c\udfcc\ufe0f\u200d\u2642\ufe0f", 10, 20,
            listOf(
                Emoji("\ud83c\udfcc\ud83c\udffb\u200d\u2642\ufe0f", 10, 21),
                Emoji("\ud83c\udfcc\ud83c\udffc\u200d\u2642\ufe0f", 10, 22),
                Emoji("\ud83c\udfcc\ud83c\udffd\u200d\u2642\ufe0f", 10, 23),
                Emoji("\ud83c\udfcc\ud83c\udffe\u200d\u2642\ufe0f", 10, 24),
                Emoji("\ud83c\udfcc\ud83c\udfff\u200d\u2642\ufe0f", 10, 25)
            )
        ),
        Emoji(
            "\ud83c\udfcc\ufe0f\u200d\u2640\ufe0f", 10, 14,
            listOf(
                Emoji("\ud83c\udfcc\ud83c\udffb\u200d\u2640\ufe0f", 10, 15),
                Emoji("\ud83c\udfcc\ud83c\udffc\u200d\u2640\ufe0f", 10, 16),
                Emoji("\ud83c\udfcc\ud83c\udffd\u200d\u2640\ufe0f", 10, 17),
                Emoji("\ud83c\udfcc\ud83c\udffe\u200d\u2640\ufe0f", 10, 18),
                Emoji("\ud83c\udfcc\ud83c\udfff\u200d\u2640\ufe0f", 10, 19)
            )
        ),
        Emoji(
            "\ud83c\udfc4\u200d\u2642\ufe0f", 9, 13,
            listOf(
                Emoji("\ud83c\udfc4\ud83c\udffb\u200d\u2642\ufe0f", 9, 14),
                Emoji("\ud83c\udfc4\ud83c\udffc\u200d\u2642\ufe0f", 9, 15),
                Emoji("\ud83c\udfc4\ud83c\udffd\u200d\u2642\ufe0f", 9, 16),
                Emoji("\ud83c\udfc4\ud83c\udffe\u200d\u2642\ufe0f", 9, 17),
                Emoji("\ud83c\udfc4\ud83c\udfff\u200d\u2642\ufe0f", 9, 18)
            )
        ),
        Emoji(
            "\ud83c\udfc4\u200d\u2640\ufe0f", 9, 7,
            listOf(
                Emoji("\ud83c\udfc4\ud83c\udffb\u200d\u2640\ufe0f", 9, 8),
                Emoji("\ud83c\udfc4\ud83c\udffc\u200d\u2640\ufe0f", 9, 9),
                Emoji("\ud83c\udfc4\ud83c\udffd\u200d\u2640\ufe0f", 9, 10),
                Emoji("\ud83c\udfc4\ud83c\udffe\u200d\u2640\ufe0f", 9, 11),
                Emoji("\ud83c\udfc4\ud83c\udfff\u200d\u2640\ufe0f", 9, 12)
            )
        ),
        Emoji(
            "\ud83d\udea3\u200d\u2642\ufe0f", 34, 40,
            listOf(
                Emoji("\ud83d\udea3\ud83c\udffb\u200d\u2642\ufe0f", 34, 41),
                Emoji("\ud83d\udea3\ud83c\udffc\u200d\u2642\ufe0f", 34, 42),
                Emoji("\ud83d\udea3\ud83c\udffd\u200d\u2642\ufe0f", 34, 43),
                Emoji("\ud83d\udea3\ud83c\udffe\u200d\u2642\ufe0f", 34, 44),
                Emoji("\ud83d\udea3\ud83c\udfff\u200d\u2642\ufe0f", 34, 45)
            )
        ),
        Emoji(
            "\ud83d\udea3\u200d\u2640\ufe0f", 34, 34,
            listOf(
                Emoji("\ud83d\udea3\ud83c\udffb\u200d\u2640\ufe0f", 34, 35),
                Emoji("\ud83d\udea3\ud83c\udffc\u200d\u2640\ufe0f", 34, 36),
                Emoji("\ud83d\udea3\ud83c\udffd\u200d\u2640\ufe0f", 34, 37),
                Emoji("\ud83d\udea3\ud83c\udffe\u200d\u2640\ufe0f", 34, 38),
                Emoji("\ud83d\udea3\ud83c\udfff\u200d\u2640\ufe0f", 34, 39)
            )
        ),
        Emoji(
            "\ud83c\udfca\u200d\u2642\ufe0f", 9, 41,
            listOf(
                Emoji("\ud83c\udfca\ud83c\udffb\u200d\u2642\ufe0f", 9, 42),
                Emoji("\ud83c\udfca\ud83c\udffc\u200d\u2642\ufe0f", 9, 43),
                Emoji("\ud83c\udfca\ud83c\udffd\u200d\u2642\ufe0f", 9, 44),
                Emoji("\ud83c\udfca\ud83c\udffe\u200d\u2642\ufe0f", 9, 45),
                Emoji("\ud83c\udfca\ud83c\udfff\u200d\u2642\ufe0f", 9, 46)
            )
        ),
        Emoji(
            "\ud83c\udfca\u200d\u2640\ufe0f", 9, 35,
            listOf(
                Emoji("\ud83c\udfca\ud83c\udffb\u200d\u2640\ufe0f", 9, 36),
                Emoji("\ud83c\udfca\ud83c\udffc\u200d\u2640\ufe0f", 9, 37),
                Emoji("\ud83c\udfca\ud83c\udffd\u200d\u2640\ufe0f", 9, 38),
                Emoji("\ud83c\udfca\ud83c\udffe\u200d\u2640\ufe0f", 9, 39),
                Emoji("\ud83c\udfca\ud83c\udfff\u200d\u2640\ufe0f", 9, 40)
            )
        ),
        Emoji(
            "\u26f9\ufe0f\u200d\u2642\ufe0f", 54, 25,
            listOf(
                Emoji("\u26f9\ud83c\udffb\u200d\u2642\ufe0f", 54, 26),
                Emoji("\u26f9\ud83c\udffc\u200d\u2642\ufe0f", 54, 27),
                Emoji("\u26f9\ud83c\udffd\u200d\u2642\ufe0f", 54, 28),
                Emoji("\u26f9\ud83c\udffe\u200d\u2642\ufe0f", 54, 29),
                Emoji("\u26f9\ud83c\udfff\u200d\u2642\ufe0f", 54, 30)
            )
        ),
        Emoji(
            "\u26f9\ufe0f\u200d\u2640\ufe0f", 54, 19,
            listOf(
                Emoji("\u26f9\ud83c\udffb\u200d\u2640\ufe0f", 54, 20),
                Emoji("\u26f9\ud83c\udffc\u200d\u2640\ufe0f", 54, 21),
                Emoji("\u26f9\ud83c\udffd\u200d\u2640\ufe0f", 54, 22),
                Emoji("\u26f9\ud83c\udffe\u200d\u2640\ufe0f", 54, 23),
                Emoji("\u26f9\ud83c\udfff\u200d\u2640\ufe0f", 54, 24)
            )
        ),
        Emoji(
            "\ud83c\udfcb\ufe0f\u200d\u2642\ufe0f", 10, 2,
            listOf(
                Emoji("\ud83c\udfcb\ud83c\udffb\u200d\u2642\ufe0f", 10, 3),
                Emoji("\ud83c\udfcb\ud83c\udffc\u200d\u2642\ufe0f", 10, 4),
                Emoji("\ud83c\udfcb\ud83c\udffd\u200d\u2642\ufe0f", 10, 5),
                Emoji("\ud83c\udfcb\ud83c\udffe\u200d\u2642\ufe0f", 10, 6),
                Emoji("\ud83c\udfcb\ud83c\udfff\u200d\u2642\ufe0f", 10, 7)
            )
        ),
        Emoji(
            "\ud83c\udfcb\ufe0f\u200d\u2640\ufe0f", 9, 53,
            listOf(
                Emoji("\ud83c\udfcb\ud83c\udffb\u200d\u2640\ufe0f", 9, 54),
                Emoji("\ud83c\udfcb\ud83c\udffc\u200d\u2640\ufe0f", 9, 55),
                Emoji("\ud83c\udfcb\ud83c\udffd\u200d\u2640\ufe0f", 9, 56),
                Emoji("\ud83c\udfcb\ud83c\udffe\u200d\u2640\ufe0f", 10, 0),
                Emoji("\ud83c\udfcb\ud83c\udfff\u200d\u2640\ufe0f", 10, 1)
            )
        ),
        Emoji(
            "\ud83d\udeb4\u200d\u2642\ufe0f", 35, 17,
            listOf(
                Emoji("\ud83d\udeb4\ud83c\udffb\u200d\u2642\ufe0f", 35, 18),
                Emoji("\ud83d\udeb4\ud83c\udffc\u200d\u2642\ufe0f", 35, 19),
                Emoji("\ud83d\udeb4\ud83c\udffd\u200d\u2642\ufe0f", 35, 20),
                Emoji("\ud83d\udeb4\ud83c\udffe\u200d\u2642\ufe0f", 35, 21),
                Emoji("\ud83d\udeb4\ud83c\udfff\u200d\u2642\ufe0f", 35, 22)
            )
        ),
        Emoji(
            "\ud83d\udeb4\u200d\u2640\ufe0f", 35, 11,
            listOf(
                Emoji("\ud83d\udeb4\ud83c\udffb\u200d\u2640\ufe0f", 35, 12),
                Emoji("\ud83d\udeb4\ud83c\udffc\u200d\u2640\ufe0f", 35, 13),
                Emoji("\ud83d\udeb4\ud83c\udffd\u200d\u2640\ufe0f", 35, 14),
                Emoji("\ud83d\udeb4\ud83c\udffe\u200d\u2640\ufe0f", 35, 15),
                Emoji("\ud83d\udeb4\ud83c\udfff\u200d\u2640\ufe0f", 35, 16)
            )
        ),
        Emoji(
            "\ud83d\udeb5\u200d\u2642\ufe0f", 35, 35,
            listOf(
                Emoji("\ud83d\udeb5\ud83c\udffb\u200d\u2642\ufe0f", 35, 36),
                Emoji("\ud83d\udeb5\ud83c\udffc\u200d\u2642\ufe0f", 35, 37),
                Emoji("\ud83d\udeb5\ud83c\udffd\u200d\u2642\ufe0f", 35, 38),
                Emoji("\ud83d\udeb5\ud83c\udffe\u200d\u2642\ufe0f", 35, 39),
                Emoji("\ud83d\udeb5\ud83c\udfff\u200d\u2642\ufe0f", 35, 40)
            )
        ),
        Emoji(
            "\ud83d\udeb5\u200d\u2640\ufe0f", 35, 29,
            listOf(
                Emoji("\ud83d\udeb5\ud83c\udffb\u200d\u2640\ufe0f", 35, 30),
                Emoji("\ud83d\udeb5\ud83c\udffc\u200d\u2640\ufe0f", 35, 31),
                Emoji("\ud83d\udeb5\ud83c\udffd\u200d\u2640\ufe0f", 35, 32),
                Emoji("\ud83d\udeb5\ud83c\udffe\u200d\u2640\ufe0f", 35, 33),
                Emoji("\ud83d\udeb5\ud83c\udfff\u200d\u2640\ufe0f", 35, 34)
            )
        ),
        Emoji(
            "\ud83e\udd38", 40, 8,
            listOf(
                Emoji("\ud83e\udd38\ud83c\udffb", 40, 9),
                Emoji("\ud83e\udd38\ud83c\udffc", 40, 10),
                Emoji("\ud83e\udd38\ud83c\udffd", 40, 11),
                Emoji("\ud83e\udd38\ud83c\udffe", 40, 12),
                Emoji("\ud83e\udd38\ud83c\udfff", 40, 13)
            )
        ),
        Emoji(
            "\ud83e\udd38\u200d\u2642\ufe0f", 40, 2,
            listOf(
                Emoji("\ud83e\udd38\ud83c\udffb\u200d\u2642\ufe0f", 40, 3),
                Emoji("\ud83e\udd38\ud83c\udffc\u200d\u2642\ufe0f", 40, 4),
                Emoji("\ud83e\udd38\ud83c\udffd\u200d\u2642\ufe0f", 40, 5),
                Emoji("\ud83e\udd38\ud83c\udffe\u200d\u2642\ufe0f", 40, 6),
                Emoji("\ud83e\udd38\ud83c\udfff\u200d\u2642\ufe0f", 40, 7)
            )
        ),
        Emoji(
            "\ud83e\udd38\u200d\u2640\ufe0f", 39, 53,
            listOf(
                Emoji("\ud83e\udd38\ud83c\udffb\u200d\u2640\ufe0f", 39, 54),
                Emoji("\ud83e\udd38\ud83c\udffc\u200d\u2640\ufe0f", 39, 55),
                Emoji("\ud83e\udd38\ud83c\udffd\u200d\u2640\ufe0f", 39, 56),
                Emoji("\ud83e\udd38\ud83c\udffe\u200d\u2640\ufe0f", 40, 0),
                Emoji("\ud83e\udd38\ud83c\udfff\u200d\u2640\ufe0f", 40, 1)
            )
        ),
        Emoji("\ud83e\udd3c", 40, 35),
        Emoji("\ud83e\udd3c\u200d\u2642\ufe0f", 40, 34),
        Emoji("\ud83e\udd3c\u200d\u2640\ufe0f", 40, 33),
        Emoji(
            "\ud83e\udd3d", 40, 48,
            listOf(
                Emoji("\ud83e\udd3d\ud83c\udffb", 40, 49),
                Emoji("\ud83e\udd3d\ud83c\udffc", 40, 50),
                Emoji("\ud83e\udd3d\ud83c\udffd", 40, 51),
                Emoji("\ud83e\udd3d\ud83c\udffe", 40, 52),
                Emoji("\ud83e\udd3d\ud83c\udfff", 40, 53)
            )
        ),
        Emoji(
            "\ud83e\udd3d\u200d\u2642\ufe0f", 40, 42,
            listOf(
                Emoji("\ud83e\udd3d\ud83c\udffb\u200d\u2642\ufe0f", 40, 43),
                Emoji("\ud83e\udd3d\ud83c\udffc\u200d\u2642\ufe0f", 40, 44),
                Emoji("\ud83e\udd3d\ud83c\udffd\u200d\u2642\ufe0f", 40, 45),
                Emoji("\ud83e\udd3d\ud83c\udffe\u200d\u2642\ufe0f", 40, 46),
                Emoji("\ud83e\udd3d\ud83c\udfff\u200d\u2642\ufe0f", 40, 47)
            )
        ),
        Emoji(
            "\ud83e\udd3d\u200d\u2640\ufe0f", 40, 36,
            listOf(
                Emoji("\ud83e\udd3d\ud83c\udffb\u200d\u2640\ufe0f", 40, 37),
                Emoji("\ud83e\udd3d\ud83c\udffc\u200d\u2640\ufe0f", 40, 38),
                Emoji("\ud83e\udd3d\ud83c\udffd\u200d\u2640\ufe0f", 40, 39),
                Emoji("\ud83e\udd3d\ud83c\udffe\u200d\u2640\ufe0f", 40, 40),
                Emoji("\ud83e\udd3d\ud83c\udfff\u200d\u2640\ufe0f", 40, 41)
            )
        ),
        Emoji(
            "\ud83e\udd3e", 41, 9,
            listOf(
                Emoji("\ud83e\udd3e\ud83c\udffb", 41, 10),
                Emoji("\ud83e\udd3e\ud83c\udffc", 41, 11),
                Emoji("\ud83e\udd3e\ud83c\udffd", 41, 12),
                Emoji("\ud83e\udd3e\ud83c\udffe", 41, 13),
                Emoji("\ud83e\udd3e\ud83c\udfff", 41, 14)
            )
        ),
        Emoji(
            "\ud83e\udd3e\u200d\u2642\ufe0f", 41, 3,
            listOf(
                Emoji("\ud83e\udd3e\ud83c\udffb\u200d\u2642\ufe0f", 41, 4),
                Emoji("\ud83e\udd3e\ud83c\udffc\u200d\u2642\ufe0f", 41, 5),
                Emoji("\ud83e\udd3e\ud83c\udffd\u200d\u2642\ufe0f", 41, 6),
                Emoji("\ud83e\udd3e\ud83c\udffe\u200d\u2642\ufe0f", 41, 7),
                Emoji("\ud83e\udd3e\ud83c\udfff\u200d\u2642\ufe0f", 41, 8)
            )
        ),
        Emoji(
            "\ud83e\udd3e\u200d\u2640\ufe0f", 40, 54,
            listOf(
                Emoji("\ud83e\udd3e\ud83c\udffb\u200d\u2640\ufe0f", 40, 55),
                Emoji("\ud83e\udd3e\ud83c\udffc\u200d\u2640\ufe0f", 40, 56),
                Emoji("\ud83e\udd3e\ud83c\udffd\u200d\u2640\ufe0f", 41, 0),
                Emoji("\ud83e\udd3e\ud83c\udffe\u200d\u2640\ufe0f", 41, 1),
                Emoji("\ud83e\udd3e\ud83c\udfff\u200d\u2640\ufe0f", 41, 2)
            )
        ),
        Emoji(
            "\ud83e\udd39", 40, 26,
            listOf(
                Emoji("\ud83e\udd39\ud83c\udffb", 40, 27),
                Emoji("\ud83e\udd39\ud83c\udffc", 40, 28),
                Emoji("\ud83e\udd39\ud83c\udffd", 40, 29),
                Emoji("\ud83e\udd39\ud83c\udffe", 40, 30),
                Emoji("\ud83e\udd39\ud83c\udfff", 40, 31)
            )
        ),
        Emoji(
            "\ud83e\udd39\u200d\u2642\ufe0f", 40, 20,
            listOf(
                Emoji("\ud83e\udd39\ud83c\udffb\u200d\u2642\ufe0f", 40, 21),
                Emoji("\ud83e\udd39\ud83c\udffc\u200d\u2642\ufe0f", 40, 22),
                Emoji("\ud83e\udd39\ud83c\udffd\u200d\u2642\ufe0f", 40, 23),
                Emoji("\ud83e\udd39\ud83c\udffe\u200d\u2642\ufe0f", 40, 24),
                Emoji("\ud83e\udd39\ud83c\udfff\u200d\u2642\ufe0f", 40, 25)
            )
        ),
        Emoji(
            "\ud83e\udd39\u200d\u2640\ufe0f", 40, 14,
            listOf(
                Emoji("\ud83e\udd39\ud83c\udffb\u200d\u2640\ufe0f", 40, 15),
                Emoji("\ud83e\udd39\ud83c\udffc\u200d\u2640\ufe0f", 40, 16),
                Emoji("\ud83e\udd39\ud83c\udffd\u200d\u2640\ufe0f", 40, 17),
                Emoji("\ud83e\udd39\ud83c\udffe\u200d\u2640\ufe0f", 40, 18),
                Emoji("\ud83e\udd39\ud83c\udfff\u200d\u2640\ufe0f", 40, 19)
            )
        ),
        Emoji(
            "\ud83e\uddd8\u200d\u2642\ufe0f", 49, 25,
            listOf(
                Emoji("\ud83e\uddd8\ud83c\udffb\u200d\u2642\ufe0f", 49, 26),
                Emoji("\ud83e\uddd8\ud83c\udffc\u200d\u2642\ufe0f", 49, 27),
                Emoji("\ud83e\uddd8\ud83c\udffd\u200d\u2642\ufe0f", 49, 28),
                Emoji("\ud83e\uddd8\ud83c\udffe\u200d\u2642\ufe0f", 49, 29),
                Emoji("\ud83e\uddd8\ud83c\udfff\u200d\u2642\ufe0f", 49, 30)
            )
        ),
        Emoji(
            "\ud83e\uddd8\u200d\u2640\ufe0f", 49, 19,
            listOf(
                Emoji("\ud83e\uddd8\ud83c\udffb\u200d\u2640\ufe0f", 49, 20),
                Emoji("\ud83e\uddd8\ud83c\udffc\u200d\u2640\ufe0f", 49, 21),
                Emoji("\ud83e\uddd8\ud83c\udffd\u200d\u2640\ufe0f", 49, 22),
                Emoji("\ud83e\uddd8\ud83c\udffe\u200d\u2640\ufe0f", 49, 23),
                Emoji("\ud83e\uddd8\ud83c\udfff\u200d\u2640\ufe0f", 49, 24)
            )
        ),
        Emoji(
            "\ud83d\udec0", 36, 17,
            listOf(
                Emoji("\ud83d\udec0\ud83c\udffb", 36, 18),
                Emoji("\ud83d\udec0\ud83c\udffc", 36, 19),
                Emoji("\ud83d\udec0\ud83c\udffd", 36, 20),
                Emoji("\ud83d\udec0\ud83c\udffe", 36, 21),
                Emoji("\ud83d\udec0\ud83c\udfff", 36, 22)
            )
        ),
        Emoji(
            "\ud83d\udecc", 36, 29,
            listOf(
                Emoji("\ud83d\udecc\ud83c\udffb", 36, 30),
                Emoji("\ud83d\udecc\ud83c\udffc", 36, 31),
                Emoji("\ud83d\udecc\ud83c\udffd", 36, 32),
                Emoji("\ud83d\udecc\ud83c\udffe", 36, 33),
                Emoji("\ud83d\udecc\ud83c\udfff", 36, 34)
            )
        ),
        Emoji(
            "\ud83e\uddd1\u200d\ud83e\udd1d\u200d\ud83e\uddd1", 46, 38,
            listOf(
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffb", 46, 39),
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffc", 46, 40),
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffd", 46, 41),
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffe", 46, 42),
                Emoji("\ud83e\uddd1\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udfff", 46, 43),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffb", 46, 44),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffc", 46, 45),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffd", 46, 46),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffe", 46, 47),
                Emoji("\ud83e\uddd1\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udfff", 46, 48),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffb", 46, 49),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffc", 46, 50),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffd", 46, 51),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffe", 46, 52),
                Emoji("\ud83e\uddd1\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udfff", 46, 53),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffb", 46, 54),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffc", 46, 55),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffd", 46, 56),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffe", 47, 0),
                Emoji("\ud83e\uddd1\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udfff", 47, 1),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffb", 47, 2),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffc", 47, 3),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffd", 47, 4),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udffe", 47, 5),
                Emoji("\ud83e\uddd1\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83e\uddd1\ud83c\udfff", 47, 6)
            )
        ),
        Emoji(
            "\ud83d\udc6d", 21, 11,
            listOf(
                Emoji("\ud83d\udc6d\ud83c\udffb", 21, 12),
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffc", 21, 17),
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffd", 21, 18),
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffe", 21, 19),
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udfff", 21, 20),
                Emoji("\ud83d\udc6d\ud83c\udffc", 21, 13),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffb", 21, 21),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffd", 21, 22),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffe", 21, 23),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udfff", 21, 24),
                Emoji("\ud83d\udc6d\ud83c\udffd", 21, 14),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffb", 21, 25),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffc", 21, 26),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffe", 21, 27),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udfff", 21, 28),
                Emoji("\ud83d\udc6d\ud83c\udffe", 21, 15),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffb", 21, 29),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffc", 21, 30),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffd", 21, 31),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udfff", 21, 32),
                Emoji("\ud83d\udc6d\ud83c\udfff", 21, 16),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffb", 21, 33),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffc", 21, 34),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffd", 21, 35),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc69\ud83c\udffe", 21, 36)
            )
        ),
        Emoji(
            "\ud83d\udc6b", 20, 16,
            listOf(
                Emoji("\ud83d\udc6b\ud83c\udffb", 20, 17),
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffc", 20, 22),
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffd", 20, 23),
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffe", 20, 24),
                Emoji("\ud83d\udc69\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udfff", 20, 25),
                Emoji("\ud83d\udc6b\ud83c\udffc", 20, 18),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffb", 20, 26),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffd", 20, 27),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffe", 20, 28),
                Emoji("\ud83d\udc69\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udfff", 20, 29),
                Emoji("\ud83d\udc6b\ud83c\udffd", 20, 19),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffb", 20, 30),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffc", 20, 31),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffe", 20, 32),
                Emoji("\ud83d\udc69\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udfff", 20, 33),
                Emoji("\ud83d\udc6b\ud83c\udffe", 20, 20),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffb", 20, 34),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffc", 20, 35),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffd", 20, 36),
                Emoji("\ud83d\udc69\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udfff", 20, 37),
                Emoji("\ud83d\udc6b\ud83c\udfff", 20, 21),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffb", 20, 38),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffc", 20, 39),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffd", 20, 40),
                Emoji("\ud83d\udc69\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffe", 20, 41)
            )
        ),
        Emoji(
            "\ud83d\udc6c", 20, 42,
            listOf(
                Emoji("\ud83d\udc6c\ud83c\udffb", 20, 43),
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffc", 20, 48),
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffd", 20, 49),
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffe", 20, 50),
                Emoji("\ud83d\udc68\ud83c\udffb\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udfff", 20, 51),
                Emoji("\ud83d\udc6c\ud83c\udffc", 20, 44),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffb", 20, 52),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffd", 20, 53),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffe", 20, 54),
                Emoji("\ud83d\udc68\ud83c\udffc\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udfff", 20, 55),
                Emoji("\ud83d\udc6c\ud83c\udffd", 20, 45),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffb", 20, 56),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffc", 21, 0),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffe", 21, 1),
                Emoji("\ud83d\udc68\ud83c\udffd\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udfff", 21, 2),
                Emoji("\ud83d\udc6c\ud83c\udffe", 20, 46),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffb", 21, 3),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffc", 21, 4),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffd", 21, 5),
                Emoji("\ud83d\udc68\ud83c\udffe\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udfff", 21, 6),
                Emoji("\ud83d\udc6c\ud83c\udfff", 20, 47),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffb", 21, 7),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffc", 21, 8),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffd", 21, 9),
                Emoji("\ud83d\udc68\ud83c\udfff\u200d\ud83e\udd1d\u200d\ud83d\udc68\ud83c\udffe", 21, 10)
            )
        ),
        Emoji("\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc68", 20, 7),
        Emoji("\ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc68", 17, 21),
        Emoji("\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc69", 20, 8),
        Emoji("\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc68", 20, 5),
        Emoji("\ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc68", 17, 20),
        Emoji("\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc69", 20, 6),
        Emoji("\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66", 15, 33),
        Emoji("\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67", 15, 35),
        Emoji("\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc66", 15, 36),
        Emoji("\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66", 15, 34),
        Emoji("\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67", 15, 37),
        Emoji("\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc66", 15, 28),
        Emoji("\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67", 15, 30),
        Emoji("\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc66", 15, 31),
        Emoji("\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc66\u200d\ud83d\udc66", 15, 29),
        Emoji("\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc67", 15, 32),
        Emoji("\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc66", 18, 18),
        Emoji("\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67", 18, 20),
        Emoji("\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc66", 18, 21),
        Emoji("\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66", 18, 19),
        Emoji("\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67", 18, 22),
        Emoji("\ud83d\udc68\u200d\ud83d\udc66", 15, 24),
        Emoji("\ud83d\udc68\u200d\ud83d\udc66\u200d\ud83d\udc66", 15, 23),
        Emoji("\ud83d\udc68\u200d\ud83d\udc67", 15, 27),
        Emoji("\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc66", 15, 25),
        Emoji("\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc67", 15, 26),
        Emoji("\ud83d\udc69\u200d\ud83d\udc66", 18, 14),
        Emoji("\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66", 18, 13),
        Emoji("\ud83d\udc69\u200d\ud83d\udc67", 18, 17),
        Emoji("\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc66", 18, 15),
        Emoji("\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67", 18, 16),
        Emoji("\ud83d\udde3", 30, 25),
        Emoji("\ud83d\udc64", 14, 24),
        Emoji("\ud83d\udc65", 14, 25),
        Emoji("\ud83d\udc63", 14, 23)
    )
}
