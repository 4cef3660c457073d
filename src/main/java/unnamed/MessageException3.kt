/*
 * Abstract exception base whose constructor turns any CharSequence message into its String form,
 * keeping a null message null for subclasses.
 */
package unnamed

//--------------------------------------------------------------------------------------------
// Exception With Code
//--------------------------------------------------------------------------------------------

abstract class MessageException3(
    message: CharSequence?,
    code: String
) : Exception(
    message?.toString()
) {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
