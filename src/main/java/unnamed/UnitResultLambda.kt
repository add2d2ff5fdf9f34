/*
 * No-argument function that does nothing and returns Unit.
 */
package unnamed

object UnitResultLambda : () -> Unit {

    override fun invoke() {
        return Unit
    }
}
