// Stand-in for the Intercom SDK's text answer to a survey question (Answer.SingleAnswer), under the name the
// `unnamed` files use: the answer's text.
package unnamed

class TextAnswer(@JvmField val text: String) : TextFieldValueHolder()
