package com.page.travel.util

/** The same picture loader under the travel pages' name. */
typealias GlideUtils = com.torrerix.component.util.GlideUtils
