/*
 * Holds one cloze question: a sentence, a blank position, an answer and options.
 */
package unnamed

data class ClozeQuestion(
    var originalSentence: String? = "",
    var blankIndex: Int? = 0,
    val correctAnswer: String? = "",
    val options: List<String>? = listOf()
)
