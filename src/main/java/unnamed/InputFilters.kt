package unnamed

/** An input that keeps at most n characters: the platform's length filter under the name the dialogs use. */
typealias LengthInputFilter = android.text.InputFilter.LengthFilter
