package unnamed

/** The one-button dialog's data, under the name some callers use. */
typealias OneButtonData = OneButtonDialogData
