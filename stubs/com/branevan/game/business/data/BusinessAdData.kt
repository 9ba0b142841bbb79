// Stand-in for the company business SDK's ad data (com.branevan.game.business.data.BusinessAdData), which the tree
// lacks: an ad's kind (TorreRixAdType's number), its position and how many to load.
package com.branevan.game.business.data

data class BusinessAdData(val type: Int, val positionId: String, val count: Int)
