/*
 * Maps widget type strings to the fully qualified class names of the views that implement them, so
 * a caller can turn a type string into a class name it can load. The singleton fills one shared
 * mutable map once, when it is first used. Module initializers are created by reflection and write
 * into that map first, and then a fixed set of built-in entries is added. Because of that order, a
 * built-in entry replaces any module entry with the same key. After setup, `getClassName` is the
 * only shown access, and it only reads the map.
 */
package unnamed

import android.view.View
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.BannerTurnView
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CleverSmartSayingView
import com.torrerix.component.view.ClickScoreView
import com.torrerix.component.view.ComputeChallengeView
import com.torrerix.component.view.CustomerServiceView
import com.torrerix.component.view.DateTextView
import com.torrerix.component.view.EveryDaySaysView
import com.torrerix.component.view.EverydaySignView
import com.torrerix.component.view.EverydayWorkView
import com.torrerix.component.view.FindGoodDay
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.FortuneCaculateDialogView
import com.torrerix.component.view.FortuneCaculateSecondView
import com.torrerix.component.view.FortuneCaculateView
import com.torrerix.component.view.GameTimeView
import com.torrerix.component.view.GreetingCardTemplateView
import com.torrerix.component.view.GreetingCardView
import com.torrerix.component.view.GreetingFixedTempleView
import com.torrerix.component.view.HorizontalImgStyle1View
import com.torrerix.component.view.HorizontalImgView
import com.torrerix.component.view.HorizontalTabFragmentView
import com.torrerix.component.view.IdiomCardGameView
import com.torrerix.component.view.IdiomGuessView
import com.torrerix.component.view.IdiomLearnDailyView
import com.torrerix.component.view.IdiomQuestionView
import com.torrerix.component.view.IdiomSignInView
import com.torrerix.component.view.JourneyWestQueView
import com.torrerix.component.view.JsonBannerView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.LetterNavigationListView
import com.torrerix.component.view.MBTITestView
import com.torrerix.component.view.MineView
import com.torrerix.component.view.MuFishView
import com.torrerix.component.view.PhotosView
import com.torrerix.component.view.PressureTestView
import com.torrerix.component.view.PuzzleView
import com.torrerix.component.view.ReadBookSecond
import com.torrerix.component.view.RecordAccountView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.torrerix.component.view.SignInView
import com.torrerix.component.view.SpotDifferencesView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.view.StepFiveGuideView
import com.torrerix.component.view.StepPointGameView
import com.torrerix.component.view.StepPointsMoneyView
import com.torrerix.component.view.StepStyleView
import com.torrerix.component.view.TextShowView
import com.torrerix.component.view.ThreeImgEntryView
import com.torrerix.component.view.TimeTextView
import com.torrerix.component.view.TitleBarView
import com.torrerix.component.view.TodayChouQianView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.TranslationView
import com.torrerix.component.view.UnderlineTextView
import com.torrerix.component.view.WalkEasilyBMIView
import com.torrerix.component.view.WalkEasilyDrinkView
import com.torrerix.component.view.WinScoreKeepingTimerView
import com.torrerix.component.view.WinScoreKeepingView
import com.torrerix.component.view.WxAnimatorView

/**
 * Kotlin runs the `init` block below once, when the object is first used, so the first
 * `getClassName` call pays for building the map and for creating every module initializer.
 */
object WidgetRegistry {
    /**
     * Keys are `WidgetType` or module-defined type strings, and values are canonical class names.
     * The map holds strings, not `Class` objects, so no view class is loaded through this map.
     * Writing the same key again replaces the earlier value.
     */
    private val widgetClassNames: MutableMap<String, String> = mutableMapOf()

    /**
     * Two steps run in a fixed order: module registration first, then the built-in table. Later
     * writes win, so modules cannot override the built-in mappings shown here, though they can add
     * new keys.
     */
    init {
        // If this call moved after the built-in assignments, modules would overwrite built-ins
        // with the same key instead of the other way round.
        initModules()

        // Only the generic `VIEW` type maps to the plain framework `View`. Every other built-in
        // mapping below points at one of the imported component classes.
        widgetClassNames[WidgetType.VIEW.value] =  View::class.java.canonicalName
        // The four layout types resolve to Round-prefixed subclasses, so a layout requested by
        // type string always gets the Round variant, not the plain Android layout.
        widgetClassNames[WidgetType.LINEARLAYOUT.value] =  RoundLinearLayout::class.java.canonicalName
        widgetClassNames[WidgetType.RELATIVELAYOUT.value] =  RoundRelativeLayout::class.java.canonicalName
        widgetClassNames[WidgetType.CONSTRAINTLAYOUT.value] =  RoundConstraintLayout::class.java.canonicalName
        widgetClassNames[WidgetType.FRAMELAYOUT.value] =  RoundFrameLayout::class.java.canonicalName
        // The text types are split by behaviour: round, scrolling, underlined, date and time text
        // each have their own key and class.
        widgetClassNames[WidgetType.ROUND_TEXTVIEW.value] =  RoundTextView::class.java.canonicalName
        widgetClassNames[WidgetType.SCROLL_TEXTVIEW.value] =  ScrollTextView::class.java.canonicalName
        widgetClassNames[WidgetType.UNDERLINE_TEXTVIEW.value] =  UnderlineTextView::class.java.canonicalName
        widgetClassNames[WidgetType.DATE_TEXTVIEW.value] =  DateTextView::class.java.canonicalName
        widgetClassNames[WidgetType.TIME_TEXTVIEW.value] =  TimeTextView::class.java.canonicalName
        widgetClassNames[WidgetType.EDITTEXT.value] =  RoundEditText::class.java.canonicalName
        widgetClassNames[WidgetType.IMAGEVIEW.value] =  RoundImageView::class.java.canonicalName
        // Past the basic widgets, the entries map feature-level composite views, such as banners,
        // lists, cards, games and tests, each to a single class. One type string always resolves
        // to exactly one class.
        widgetClassNames[WidgetType.SCROLL_BANNER.value] =  JsonBannerView::class.java.canonicalName
        widgetClassNames[WidgetType.LISTVIEW.value] =  JsonListView::class.java.canonicalName
        widgetClassNames[WidgetType.GREETING_CARD.value] =  GreetingCardView::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_TAB_FRAGMENT.value] =  HorizontalTabFragmentView::class.java.canonicalName
        widgetClassNames[WidgetType.PHOTOS.value] =  PhotosView::class.java.canonicalName
        widgetClassNames[WidgetType.DAILY_SAY.value] =  EveryDaySaysView::class.java.canonicalName
        widgetClassNames[WidgetType.MBTI_TEST.value] =  MBTITestView::class.java.canonicalName
        widgetClassNames[WidgetType.MU_FISH.value] =  MuFishView::class.java.canonicalName
        widgetClassNames[WidgetType.PRESSURE_TEST.value] =  PressureTestView::class.java.canonicalName
        widgetClassNames[WidgetType.RECORD_ACCOUNT.value] =  RecordAccountView::class.java.canonicalName
        widgetClassNames[WidgetType.LETTER_NAVIGATION_LIST.value] =  LetterNavigationListView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_VIEW.value] =  FortuneCaculateView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_SECOND_VIEW.value] =  FortuneCaculateSecondView::class.java.canonicalName
        widgetClassNames[WidgetType.FORTUNE_CACULATE_DIALOG_VIEW.value] =  FortuneCaculateDialogView::class.java.canonicalName
        widgetClassNames[WidgetType.CLICK_SCORE_VIEW.value] =  ClickScoreView::class.java.canonicalName
        widgetClassNames[WidgetType.TEXT_SHOW_VIEW.value] =  TextShowView::class.java.canonicalName
        widgetClassNames[WidgetType.CHOU_QIAN_VIEW.value] =  TodayChouQianView::class.java.canonicalName
        widgetClassNames[WidgetType.FIND_GOOD_DAY.value] =  FindGoodDay::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_IMG_VIEW.value] =  HorizontalImgView::class.java.canonicalName
        widgetClassNames[WidgetType.EVERYDAY_SIGN_VIEW.value] =  EverydaySignView::class.java.canonicalName
        widgetClassNames[WidgetType.READ_BOOK_SECOND.value] =  ReadBookSecond::class.java.canonicalName
        widgetClassNames[WidgetType.TRANSLATION_VIEW.value] =  TranslationView::class.java.canonicalName
        widgetClassNames[WidgetType.TITLE_BAR_VIEW.value] =  TitleBarView::class.java.canonicalName
        widgetClassNames[WidgetType.GREETING_CARD_TEMPLATE_VIEW.value] =  GreetingCardTemplateView::class.java.canonicalName
        widgetClassNames[WidgetType.GREETING_FIXED_TEMPLE_VIEW.value] =  GreetingFixedTempleView::class.java.canonicalName
        widgetClassNames[WidgetType.WIN_SCORE_KEEPING_VIEW.value] =  WinScoreKeepingView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_FIVE_CHESS_VIEW.value] =  StepFiveChessView::class.java.canonicalName
        widgetClassNames[WidgetType.WIN_SCORE_KEEPING_TIMER_VIEW.value] =  WinScoreKeepingTimerView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_QUESTION_VIEW.value] =  IdiomQuestionView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_LEARN_DAILY_VIEW.value] =  IdiomLearnDailyView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_CARD_GAME_VIEW.value] =  IdiomCardGameView::class.java.canonicalName
        widgetClassNames[WidgetType.COMPUTE_CHALLENGE_VIEW.value] =  ComputeChallengeView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_FIVE_GUIDE_VIEW.value] =  StepFiveGuideView::class.java.canonicalName
        widgetClassNames[WidgetType.CLEVER_SMART_SAYING_VIEW.value] =  CleverSmartSayingView::class.java.canonicalName
        widgetClassNames[WidgetType.JOURNEY_WEST_QUE_VIEW.value] =  JourneyWestQueView::class.java.canonicalName
        widgetClassNames[WidgetType.BANNER_TURN_VIEW.value] =  BannerTurnView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_POINTS_MONEY_VIEW.value] =  StepPointsMoneyView::class.java.canonicalName
        widgetClassNames[WidgetType.WALK_EASILY_DRINK_VIEW.value] =  WalkEasilyDrinkView::class.java.canonicalName
        widgetClassNames[WidgetType.WALK_EASILY_BMI_VIEW.value] =  WalkEasilyBMIView::class.java.canonicalName
        widgetClassNames[WidgetType.HORIZONTAL_IMG_STYLE1_VIEW.value] =  HorizontalImgStyle1View::class.java.canonicalName
        widgetClassNames[WidgetType.TOP_PAYOUTS_VIEW.value] =  TopPayoutsView::class.java.canonicalName
        widgetClassNames[WidgetType.FLOATING_RED_PACKET_VIEW.value] =  FloatingRedPacketView::class.java.canonicalName
        widgetClassNames[WidgetType.CHEST_CRASH_VIEW.value] =  ChestCrashView::class.java.canonicalName
        widgetClassNames[WidgetType.SIGN_IN_VIEW.value] =  SignInView::class.java.canonicalName
        widgetClassNames[WidgetType.EVERYDAY_WORK_VIEW.value] =  EverydayWorkView::class.java.canonicalName
        widgetClassNames[WidgetType.GAME_TIME_VIEW.value] =  GameTimeView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_POINT_GAME_VIEW.value] =  StepPointGameView::class.java.canonicalName
        widgetClassNames[WidgetType.STEP_STYLE_VIEW.value] =  StepStyleView::class.java.canonicalName
        widgetClassNames[WidgetType.PUZZLE_VIEW.value] =  PuzzleView::class.java.canonicalName
        widgetClassNames[WidgetType.THREE_IMG_ENTRY_VIEW.value] =  ThreeImgEntryView::class.java.canonicalName
        widgetClassNames[WidgetType.CUSTOMER_SERVICE_VIEW.value] =  CustomerServiceView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_GUESS_VIEW.value] =  IdiomGuessView::class.java.canonicalName
        widgetClassNames[WidgetType.MINE_VIEW.value] =  MineView::class.java.canonicalName
        widgetClassNames[WidgetType.IDIOM_SIGN_IN_VIEW.value] =  IdiomSignInView::class.java.canonicalName
        widgetClassNames[WidgetType.SPOT_DIFFERENCES_VIEW.value] =  SpotDifferencesView::class.java.canonicalName
        // This is the last built-in entry. Adding a widget here needs both a `WidgetType` constant
        // and the import. A key that is also registered by a module will silently take this value.
        widgetClassNames[WidgetType.WX_ANIMATOR_VIEW.value] =  WxAnimatorView::class.java.canonicalName
    }

    // Instantiates each module's initializer by class name and lets it register its own widgets.
    private fun initModules() {
        // Each `ModuleType` constant's `value` is taken as the class name of an initializer. If
        // `ModuleType` has no constants, nothing is registered and only the built-ins remain.
        ModuleType.values().forEach {
            // The `try` surrounds one module at a time, so a failure in one module skips only that
            // module. The remaining modules and the built-in table are still set up.
            try {
                // `ReflectUtils.reflect` loads the class by name and `newInstance()` calls its
                // no-argument constructor. `get<WidgetInitializer>()` then returns the instance as
                // that type. A missing class, a missing no-argument constructor, an instance that
                // is not a `WidgetInitializer`, or an exception from `init` all land in the
                // `catch`.
                ReflectUtils.reflect(it.value)
                    .newInstance().get<WidgetInitializer>().init(widgetClassNames)
            } catch (e: Exception) {
                // The failure is only printed. The registry still finishes building, so the failed
                // module's keys are simply absent and `getClassName` later returns null for them.
                e.printStackTrace()
            }
        }
    }

    /**
     * The lookup is an exact, case-sensitive match on the key string. For example,
     * `WidgetType.IMAGEVIEW.value` returns "com.torrerix.component.view.RoundImageView", and a
     * string that no module or built-in registered returns null. Callers must handle null.
     */
    fun getClassName(widgetName: String): String? {
        // This is a plain read of the map. It does no loading or checking of the class named by
        // the result.
        return widgetClassNames[widgetName]
    }
}
