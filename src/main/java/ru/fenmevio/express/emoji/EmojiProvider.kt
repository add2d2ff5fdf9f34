/*
 * Builds the emoji catalogue from eight category objects in a fixed order. getEmojis flattens
 * their lists into one list, and getEmojisByCodes filters that list. Each call creates new
 * category objects, because nothing is cached here.
 */
package ru.fenmevio.express.emoji

import ru.fenmevio.express.emoji.category.ActivitiesCategory
import ru.fenmevio.express.emoji.category.AnimalsAndNatureCategory
import ru.fenmevio.express.emoji.category.EmojiCategory
import ru.fenmevio.express.emoji.category.FlagsCategory
import ru.fenmevio.express.emoji.category.FoodAndDrinkCategory
import ru.fenmevio.express.emoji.category.ObjectsCategory
import ru.fenmevio.express.emoji.category.SmileysAndPeopleCategory
import ru.fenmevio.express.emoji.category.SymbolsCategory
import ru.fenmevio.express.emoji.category.TravelAndPlacesCategory

class EmojiProvider {

    fun getCategories(): List<EmojiCategory> {
        return mutableListOf<EmojiCategory>().apply {
            add(SmileysAndPeopleCategory())
            add(AnimalsAndNatureCategory())
            add(FoodAndDrinkCategory())
            add(ActivitiesCategory())
            add(TravelAndPlacesCategory())
            add(ObjectsCategory())
            add(SymbolsCategory())
            add(FlagsCategory())
        }
    }

    fun getEmojis(): List<Emoji> {
        return getCategories().map { it.emojis }.flatten()
    }

    /**
     * Only top-level emojis are matched, not variants. The result keeps catalogue order rather
     * than unicodeList order, and distinct removes entries that are equal in every field.
     */
    fun getEmojisByCodes(unicodeList: List<String>) = getEmojis().filter { unicodeList.contains(it.unicode) }.distinct()
}
