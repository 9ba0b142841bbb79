/*
 * Immutable pairing of an OutsideActivityType with an integer priority.
 */
package com.valmefen.dong.data

import com.valmefen.dong.constant.OutsideActivityType

data class OutsideActivityBean(val type: OutsideActivityType, val priority: Int)
