package com.torrerix.component.data

/** A refresh event posted on the event bus: what changed, for the widgets and screens that show it. */
open class BaseEventData(val event: String)
