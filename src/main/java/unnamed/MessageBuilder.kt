package unnamed

object MessageBuilder {

    /** The entered PIN with the tapped digit appended. */
    fun appendDigit(enteredPin: String, digit: Int): String {
        return enteredPin + digit
    }
}
