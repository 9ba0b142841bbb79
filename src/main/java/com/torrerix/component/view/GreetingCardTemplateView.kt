package com.torrerix.component.view

import com.torrerix.tool.view.GreetingCardTempleAllView

/** The page engine's greeting template widget (WidgetType.GREETING_CARD_TEMPLATE_VIEW) is the tool module's gallery. */
typealias GreetingCardTemplateView = GreetingCardTempleAllView
