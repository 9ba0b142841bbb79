/*
 * Forwards a view click, together with three fixed ints and three shared Ref.IntRef holders, to
 * the static AppliancesAddActivity.onApplianceClick; changes made to the holders stay visible to
 * anyone else holding them.
 */
package unnamed

import android.view.View
import com.torrerix.component.activity.AppliancesAddActivity
import kotlin.jvm.internal.Ref

class ApplianceAddClickListener(
    val activity: AppliancesAddActivity,
    val firstValue: Int,
    val secondValue: Int,
    val thirdValue: Int,
    val firstRef: Ref.IntRef,
    val secondRef: Ref.IntRef,
    val thirdRef: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        AppliancesAddActivity.onApplianceClick(
            activity, firstValue, secondValue, thirdValue, firstRef, secondRef, thirdRef, view
        )
    }
}
