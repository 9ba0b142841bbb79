/*
 * Holds an answer string alongside four non-null option strings.
 */
package com.torrerix.page_step.data

data class AudioQuestionData (
    val answer: String,

    val item1: String,

    val item2: String,

    val item3: String,

    val item4:String
    )
