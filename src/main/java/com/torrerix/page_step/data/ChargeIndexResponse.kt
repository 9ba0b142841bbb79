/*
 * Wraps an optional new-user process object that defaults to null.
 */
package com.torrerix.page_step.data

data class ChargeIndexResponse (
    val newUserProcess: UserChargeNewUserProcessDTO ?= null


)
