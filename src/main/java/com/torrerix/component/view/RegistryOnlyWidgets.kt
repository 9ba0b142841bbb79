package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

// Widgets that only unnamed/WidgetRegistry names: nothing in the tree says what they show or read (no code,
// layout or data of theirs), so each is a plain view that the page engine can make and place, showing nothing.

class ClickScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class EveryDaySaysView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class FindGoodDay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class FortuneCaculateDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class FortuneCaculateSecondView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class FortuneCaculateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class GreetingCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class GreetingFixedTempleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class HorizontalImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class HorizontalTabFragmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class IdiomCardGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class IdiomLearnDailyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class IdiomQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class JsonBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class LetterNavigationListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class MBTITestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class MuFishView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class PhotosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class PressureTestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class ReadBookSecond @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class RecordAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class TextShowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class TitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class TodayChouQianView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class TranslationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
