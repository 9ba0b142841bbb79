/*
 * Wraps one required IntegralOptionDTO value in the integral field.
 */
package com.torrerix.page_step.data

data class ChargeIntegralAddResponse (
    val integral: IntegralOptionDTO)
