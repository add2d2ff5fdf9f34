/*
 * Transliterates text between Russian Cyrillic and Latin letters in both directions, and can join
 * both results into one string. cyr2lat maps each Cyrillic letter through a fixed table and keeps
 * its case. lat2cyr first rewrites multi-letter Latin groups and then maps the remaining single
 * letters. Characters outside the tables keep their own form and case. Ъ and Ь map to nothing, so
 * a round trip can lose letters.
 */
package ru.fenmevio.express.utils

import unnamed.Replacer

object Transliterator {
    const val DIVIDER = " "

    /**
     * Runs both directions on the same input, so the result holds a Latin and a Cyrillic form
     * whichever alphabet the text uses. For "Иван", cyr2lat gives "Ivan", and the per-letter pass
     * of lat2cyr leaves the Cyrillic letters as they are. A null text yields only the divider.
     */
    fun appendTranslit(text: String?, divider: String = DIVIDER): String {
        return cyr2lat(text) + divider + lat2cyr(text)
    }

    fun cyr2lat(s: String?): String {
        if (s == null) return ""
        // One letter may expand to up to four, as Щ becomes SHCH. The doubled capacity is only a
        // size hint.
        val sb = StringBuilder(s.length * 2)
        val chars = s.toCharArray()
        for (cyr in chars) {
            // The uppercase form is the table key, so one table serves both cases.
            val upper = Character.toUpperCase(cyr)
            var lat = when (upper) {
                'А' -> "A"
                'Б' -> "B"
                'В' -> "V"
                'Г' -> "G"
                'Д' -> "D"
                'Е' -> "E"
                'Ё' -> "YO"
                'Ж' -> "ZH"
                'З' -> "Z"
                'И' -> "I"
                'Й' -> "J"
                'К' -> "K"
                'Л' -> "L"
                'М' -> "M"
                'Н' -> "N"
                'О' -> "O"
                'П' -> "P"
                'Р' -> "R"
                'С' -> "S"
                'Т' -> "T"
                'У' -> "U"
                'Ф' -> "F"
                'Х' -> "H"
                'Ц' -> "C"
                'Ч' -> "CH"
                'Ш' -> "SH"
                'Щ' -> "SHCH"
                'Ъ' -> ""
                'Ы' -> "Y"
                'Ь' -> ""
                'Э' -> "EH"
                'Ю' -> "YU"
                'Я' -> "YA"
                else -> upper.toString()
            }
            // A lowercase letter gives an all-lowercase group and an uppercase letter an
            // all-uppercase one. So "Щука" becomes "SHCHuka" and "щука" becomes "shchuka".
            if (cyr != upper) lat = lat.lowercase()
            sb.append(lat)
        }
        return sb.toString()
    }

    fun lat2cyr(s: String?): String {
        if (s == null) return ""
        val sb = StringBuilder(s.length)
        // Multi-letter Latin sequences are replaced first, longest ones before their parts
        var cyrStr = Replacer.replace("ShCH", s, "Щ")
        cyrStr = Replacer.replace("SHcH", cyrStr, "Щ")
        cyrStr = Replacer.replace("SHCH", cyrStr, "Щ")
        cyrStr = Replacer.replace("SHCh", cyrStr, "Щ")
        cyrStr = Replacer.replace("ShcH", cyrStr, "Щ")
        cyrStr = Replacer.replace("SHch", cyrStr, "Щ")
        cyrStr = Replacer.replace("ShCh", cyrStr, "Щ")
        cyrStr = Replacer.replace("Shch", cyrStr, "Щ")
        cyrStr = Replacer.replace("shCH", cyrStr, "щ")
        cyrStr = Replacer.replace("sHcH", cyrStr, "щ")
        cyrStr = Replacer.replace("sHCH", cyrStr, "щ")
        cyrStr = Replacer.replace("sHCh", cyrStr, "щ")
        cyrStr = Replacer.replace("shcH", cyrStr, "щ")
        cyrStr = Replacer.replace("sHch", cyrStr, "щ")
        cyrStr = Replacer.replace("shCh", cyrStr, "щ")
        cyrStr = Replacer.replace("shch", cyrStr, "щ")
        // The two-letter groups mirror the multi-letter outputs of cyr2lat for Ё, Ж, Ч, Ш, Э, Ю
        // and Я, each listed in all four case mixes. The first letter's case decides whether the
        // Cyrillic result is upper or lower.
        cyrStr = Replacer.replace("Yo", cyrStr, "Ё")
        cyrStr = Replacer.replace("YO", cyrStr, "Ё")
        cyrStr = Replacer.replace("yo", cyrStr, "ё")
        cyrStr = Replacer.replace("yO", cyrStr, "ё")
        cyrStr = Replacer.replace("Zh", cyrStr, "Ж")
        cyrStr = Replacer.replace("ZH", cyrStr, "Ж")
        cyrStr = Replacer.replace("zh", cyrStr, "ж")
        cyrStr = Replacer.replace("zH", cyrStr, "ж")
        // CH has to be handled before the single-letter pass, which would otherwise turn it into Ц
        // followed by Х.
        cyrStr = Replacer.replace("CH", cyrStr, "Ч")
        cyrStr = Replacer.replace("Ch", cyrStr, "Ч")
        cyrStr = Replacer.replace("ch", cyrStr, "ч")
        cyrStr = Replacer.replace("cH", cyrStr, "ч")
        cyrStr = Replacer.replace("SH", cyrStr, "Ш")
        cyrStr = Replacer.replace("Sh", cyrStr, "Ш")
        cyrStr = Replacer.replace("sh", cyrStr, "ш")
        cyrStr = Replacer.replace("sH", cyrStr, "ш")
        cyrStr = Replacer.replace("EH", cyrStr, "Э")
        cyrStr = Replacer.replace("Eh", cyrStr, "Э")
        cyrStr = Replacer.replace("eh", cyrStr, "э")
        cyrStr = Replacer.replace("eH", cyrStr, "э")
        cyrStr = Replacer.replace("YU", cyrStr, "Ю")
        cyrStr = Replacer.replace("Yu", cyrStr, "Ю")
        cyrStr = Replacer.replace("yu", cyrStr, "ю")
        cyrStr = Replacer.replace("yU", cyrStr, "ю")
        cyrStr = Replacer.replace("YA", cyrStr, "Я")
        cyrStr = Replacer.replace("Ya", cyrStr, "Я")
        cyrStr = Replacer.replace("ya", cyrStr, "я")
        cyrStr = Replacer.replace("yA", cyrStr, "я")
        // Runs on the group-rewritten text, so only single Latin letters are left to map.
        for (i in 0 until cyrStr.length) {
            val latinic = cyrStr[i]
            // The case is read before uppercasing so applyCase can restore it. "Ivan" becomes
            // "Иван".
            val lower = Character.isLowerCase(latinic)
            // Any Y still left is not part of yo, yu or ya, so it maps to Ы. The else branch
            // uppercases and then re-lowers, which keeps the Cyrillic letters from the group
            // passes, digits and punctuation unchanged.
            when (Character.toUpperCase(latinic)) {
                'A' -> sb.append(applyCase('А', lower))
                'B' -> sb.append(applyCase('Б', lower))
                'V' -> sb.append(applyCase('В', lower))
                'G' -> sb.append(applyCase('Г', lower))
                'D' -> sb.append(applyCase('Д', lower))
                'E' -> sb.append(applyCase('Е', lower))
                'Z' -> sb.append(applyCase('З', lower))
                'I' -> sb.append(applyCase('И', lower))
                'J' -> sb.append(applyCase('Й', lower))
                'K' -> sb.append(applyCase('К', lower))
                'L' -> sb.append(applyCase('Л', lower))
                'M' -> sb.append(applyCase('М', lower))
                'N' -> sb.append(applyCase('Н', lower))
                'O' -> sb.append(applyCase('О', lower))
                'P' -> sb.append(applyCase('П', lower))
                'R' -> sb.append(applyCase('Р', lower))
                'S' -> sb.append(applyCase('С', lower))
                'T' -> sb.append(applyCase('Т', lower))
                'U' -> sb.append(applyCase('У', lower))
                'F' -> sb.append(applyCase('Ф', lower))
                'H' -> sb.append(applyCase('Х', lower))
                'C' -> sb.append(applyCase('Ц', lower))
                'Y' -> sb.append(applyCase('Ы', lower))
                else -> sb.append(applyCase(Character.toUpperCase(latinic), lower))
            }
        }
        return sb.toString()
    }

    /**
     * Cyrillic letters are passed in uppercase, and lowercaseChar gives the matching lowercase
     * letter when the Latin source was lowercase.
     */
    fun applyCase(c: Char, lower: Boolean): Char {
        return if (lower) c.lowercaseChar() else c
    }
}
