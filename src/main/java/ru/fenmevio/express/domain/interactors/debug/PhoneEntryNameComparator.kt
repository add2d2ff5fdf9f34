/*
 * Orders phone entries by name using compareValues, which ranks a null name below any other name.
 */
package ru.fenmevio.express.domain.interactors.debug

import java.util.Comparator

import ru.fenmevio.express.data.database.models.PhoneEntryDB

class PhoneEntryNameComparator : Comparator<PhoneEntryDB> {
  override fun compare(o1: PhoneEntryDB, o2: PhoneEntryDB): Int {
    return compareValues(o1.name, o2.name)
  }
}
