/*
 * Builds a twelve-key numeric keypad in a three-column grid and keeps the typed text in a buffer
 * captured by the click listener, so input persists across clicks; each click edits the buffer and
 * passes the whole current text to itemClick.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.page.travel.adapter.NumberAdapter
import com.page.travel.itemdecoration.ItemDecorationBottomAndRight

val keypadKeys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "删除")

fun RecyclerView.setupKeypad(itemClick: (String) -> Unit) {
    val temInput = StringBuffer()

    layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
    addItemDecoration(
        ItemDecorationBottomAndRight(
            DimensionUtils.dpToPx(1),
            DimensionUtils.dpToPx(1),
            3
        )
    )
    val adapter = NumberAdapter()
    setAdapter(adapter)

    adapter.Oo08O88fmxt(keypadKeys.toMutableList())

    // The clicked position indexes keypadKeys, so the adapter's items must stay in the same order
    // as that list.
    adapter.O00o0fmxt { quickAdapter, itemView, position ->
        if (TextUtils.equals(keypadKeys[position], "删除")) {
            if (temInput.isNotEmpty()) {
                temInput.deleteCharAt(temInput.length - 1)
            }
        } else {
            // At most 10 characters and two digits after the decimal point
            if (temInput.toString().length < 10) {
                temInput.append(keypadKeys[position])
            }

            val temputResult = temInput.toString()
            if (temputResult.contains(".")) {
                val afterDot = temputResult.split(".")
                // Only the newest digit can go past two decimals, so removing one character is
                // enough: "12.34" plus "5" gives "12.345", which is cut back to "12.34".
                if (afterDot[1].length > 2) {
                    temInput.replace(temputResult.length - 1, temputResult.length, "")
                }
            }
        }
        itemClick(temInput.toString())
    }
}
