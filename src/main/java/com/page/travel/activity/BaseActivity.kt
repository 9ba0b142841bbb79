package com.page.travel.activity

/** The same base activity under the travel pages' name. */
typealias BaseActivity<T> = com.torrerix.component.activity.BaseActivity<T>
