package com.torrerix.component.data

/** A guide entry: its title (the step it opens) and its summary. */
data class StepFiveGuideAdapterData(
    var title: String = "",
    var content: String = "",
)
