/*
 * Pairs a resource name with its URL, both non-null strings.
 */
package com.torrerix.page_step.data

data class AudioNetData (
        val resName: String,
        val resUrl: String
    )
