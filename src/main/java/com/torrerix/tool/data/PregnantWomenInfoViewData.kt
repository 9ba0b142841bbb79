/*
 * Page data that adds no fields of its own to BaseJsonViewData.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class PregnantWomenInfoViewData : BaseJsonViewData()
