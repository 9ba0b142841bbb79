/*
 * Click listener that passes each click, together with the activity, a shared view reference, six
 * view lists and a name array, to AddLuggageActivity.handleLuggageClick.
 */
package unnamed

import android.view.View

import com.page.travel.activity.AddLuggageActivity

import kotlin.jvm.internal.Ref

class LuggageClickListener(
    val activity: AddLuggageActivity,
    val ref: Ref.ObjectRef<View>,
    val firstList: MutableList<View>,
    val secondList: MutableList<View>,
    val thirdList: MutableList<View>,
    val fourthList: MutableList<View>,
    val fifthList: MutableList<View>,
    val sixthList: MutableList<View>,
    val names: Array<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view may be null and is passed on unchanged.
        AddLuggageActivity.handleLuggageClick(
            activity, ref, firstList, secondList, thirdList,
            fourthList, fifthList, sixthList, names, v
        )
    }
}
