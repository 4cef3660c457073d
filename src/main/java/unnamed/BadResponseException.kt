/*
 * This is an IllegalStateException whose message quotes the response and its text.
 */
package unnamed

public open class BadResponseException(
  response: ServerResponse,
  text: String
) : IllegalStateException(buildString {
    append("Bad response: ")
    append(response)
    append(". Text: \"")
    append(text)
    append('"')
})
