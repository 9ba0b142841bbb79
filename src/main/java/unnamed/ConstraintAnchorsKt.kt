/*
 * Extension functions on ConstraintLayout.LayoutParams that set anchors in pairs or all four at
 * once. Each constrain function copies one reference id into the chosen edges, and each clear
 * function writes ZERO_ID into the same edges. They only assign fields, so the view must be given
 * its params again, or laid out again, before a change shows.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

val UNSET_ID = -1
val PARENT_ID = 0
val MATCH_CONSTRAINT_ID = -2
/**
 * ZERO_ID has the same value, 0, as PARENT_ID.
 */
val ZERO_ID = 0

// 四边锚点都设为 ZERO_ID
fun ConstraintLayout.LayoutParams.clearAllAnchors(){
    leftToLeft = ZERO_ID
    rightToRight = ZERO_ID
    topToTop = ZERO_ID
    bottomToBottom = ZERO_ID
}

// 1. 水平约束
fun ConstraintLayout.LayoutParams.constrainLeftRight(reference: Int) {
    // When both horizontal sides point at one reference, the view is centred between its edges,
    // e.g. constrainLeftRight(PARENT_ID) centres it across the parent.
    leftToLeft = reference
    rightToRight = reference
}

// 2. 左右锚点设为 ZERO_ID
fun ConstraintLayout.LayoutParams.clearRightLeft() {
    leftToLeft = ZERO_ID
    rightToRight = ZERO_ID
}

// 3. 垂直约束
fun ConstraintLayout.LayoutParams.constrainTopBottom(reference: Int) {
    // Both vertical sides on one reference centre the view vertically within it.
    topToTop = reference
    bottomToBottom = reference
}

// 4. 上下锚点设为 ZERO_ID
fun ConstraintLayout.LayoutParams.clearBottomTop() {
    topToTop = ZERO_ID
    bottomToBottom = ZERO_ID
}

// 5. 左上角约束
fun ConstraintLayout.LayoutParams.constrainTopLeft(reference: Int) {
    // Only one side per axis is set, so the view is pinned to that corner, not centred.
    topToTop = reference
    leftToLeft = reference
}

// 6. 左上锚点设为 ZERO_ID
fun ConstraintLayout.LayoutParams.clearLeftTop() {
    topToTop = ZERO_ID
    leftToLeft = ZERO_ID
}

// 7. 右上角约束
fun ConstraintLayout.LayoutParams.constrainTopRight(reference: Int) {
    topToTop = reference
    rightToRight = reference
}

// 8. 右上锚点设为 ZERO_ID
fun ConstraintLayout.LayoutParams.clearRightTop() {
    topToTop = ZERO_ID
    rightToRight = ZERO_ID
}

// 9. 右下角约束
fun ConstraintLayout.LayoutParams.constrainBottomRight(reference: Int) {
    bottomToBottom = reference
    rightToRight = reference
}

// 10. 右下锚点设为 ZERO_ID
fun ConstraintLayout.LayoutParams.clearRightBottom() {
    bottomToBottom = ZERO_ID
    rightToRight = ZERO_ID
}

// 11. 左下角约束
fun ConstraintLayout.LayoutParams.constrainBottomLeft(reference: Int) {
    bottomToBottom = reference
    leftToLeft = reference
}

// 12. 左下锚点设为 ZERO_ID
fun ConstraintLayout.LayoutParams.clearLeftBottom() {
    bottomToBottom = ZERO_ID
    leftToLeft = ZERO_ID
}

// 13. 四边约束
fun ConstraintLayout.LayoutParams.constrainAll(reference: Int) {
    // All four edges on one reference centre the view on both axes.
    leftToLeft = reference
    rightToRight = reference
    topToTop = reference
    bottomToBottom = reference
}
