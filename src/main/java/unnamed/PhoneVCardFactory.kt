/*
 * Each call builds a new vCard that holds only the given phone number.
 */
package unnamed

import ezvcard.VCard
import java.util.concurrent.Callable

public class PhoneVCardFactory(private val phone: String) : Callable<VCard> {
  public override fun call(): VCard {
    val vCard = VCard()
    vCard.addTelephoneNumber(phone)

    return vCard
  }
}
