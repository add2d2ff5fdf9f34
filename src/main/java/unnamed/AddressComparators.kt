package unnamed

import ezvcard.property.Address

/**
 * Orders a card's addresses for display: preferred ones first (lower PREF first), those without a
 * preference after them in their card order.
 */
object AddressComparators {
    @JvmField
    val default: Comparator<Address> = compareBy(nullsLast()) { address: Address -> address.pref }
}
