/*
 * Holds a dialog's theme color, texts and horizontal margin, which defaults to 27.
 */
package unnamed

data class DialogConfig(
    var themeColor: String,
    var title: String,
    var content: String,
    var cancelBtnText: String,
    var sureBtnText: String,
    var horizontalMargin: Int = 27
)
