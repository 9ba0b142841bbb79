package com.torrerix.page_step.activity

import com.branevan.game.business.ad.BusinessAdLoader

/** The withdraw page's reward-video callback: each use overrides only the calls it needs. */
open class DefaultAdListener : BusinessAdLoader.AdListener
