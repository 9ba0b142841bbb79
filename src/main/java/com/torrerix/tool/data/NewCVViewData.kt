/*
 * Page data holding a title text and colour strings for the title, the content, and the copy text
 * and background.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class NewCVViewData : BaseJsonViewData() {
    var titleText: String = ""
    var titleColor: String = ""
    var contentColor: String = ""
    var copyTextColor: String = ""
    var copyBgColor: String = ""
}
