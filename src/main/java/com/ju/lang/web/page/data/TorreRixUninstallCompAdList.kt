/*
 * Wraps a nullable list of BusinessAdData entries as one data holder.
 */
package com.ju.lang.web.page.data

import com.branevan.game.business.data.BusinessAdData

data class TorreRixUninstallCompAdList(
    val commonUninstallCompAdConfigList: List<BusinessAdData>?,
)
