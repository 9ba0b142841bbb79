/*
 * Provides an error callback that discards every throwable it receives.
 */
package com.torrerix.education.viewmodel

object AddSubjectIgnoreError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
