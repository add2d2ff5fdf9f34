/*
 * Accepts a Searchable when any word of its search field starts with the query, ignoring case.
 */
package ru.fenmevio.express.ui.components.contacts

class StrictSearchFilter(private val searchQuery: String) {

  companion object {
    val WORD_SPLITTERS = charArrayOf(' ', ',', ':','-','.','(',')')
  }

  fun filter(searchable: Searchable): Boolean {
    // A blank query matches nothing. For example, the query "iv" matches "Petrov, Ivan" through
    // the word "Ivan".
    if (searchQuery.trim().length > 0) {
      val sf = searchable.sortingSearchField()
      val sfWords = sf.split(*WORD_SPLITTERS)
      val similar = sfWords.filter { it.startsWith(searchQuery, true) }
      return similar.isNotEmpty()
    } else {
      return false
    }
  }
}
