package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.torrerix.tool.data.WeddingCardTemplate
import com.torrerix.tool.data.WeddingTextElement
import com.torrerix.tool.view.WeddingCardEditView
import kotlin.jvm.internal.Ref

class WeddingTouchListener(
    val editView: WeddingCardEditView,
    val startX: Ref.FloatRef,
    val startY: Ref.FloatRef,
    val startTime: Ref.FloatRef,
    val textView: TextView,
    val startRotation: Ref.FloatRef,
    val isDragging: Ref.BooleanRef,
    val isScaling: Ref.BooleanRef,
    val index: Int,
    val element: WeddingTextElement,
    val template: WeddingCardTemplate
) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return WeddingCardEditView.delegateTouch(
            editView, startX, startY, startTime, textView, startRotation, isDragging, isScaling, index, element, template, view,
            event
        )
    }
}
