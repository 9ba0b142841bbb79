package unnamed

/** What the one-button dialog shows: title, text, the button's text and colour, and its side margins in dp. */
data class OneButtonDialogData(
    var title: String = "",
    var content: String = "",
    var themeColor: String = "",
    var buttonText: String = "",
    var margin: Int = 27,
)
