package com.page.travel.dialog

/** The same base dialog under the travel pages' name. */
typealias BaseDialog<T> = com.torrerix.component.dialog.BaseDialog<T>
