/*
 * Builds Android view trees at runtime from a WidgetBean description, either passed in directly or
 * parsed from JSON. For each node, the widget name is mapped to a class and instantiated
 * reflectively with a Context. The node then gets default layout params matching its parent and
 * has its properties applied in list order; only after that are its children built depth-first and
 * attached. Each property passes through a fixed chain: common attributes and parent layout params
 * first, then text, edit, image or LinearLayout handling by view type, then attributes of the
 * library's own views. IDs assigned during a build go into a map shared across builds, and
 * RelativeLayout rules read from it later, so an anchor must be processed before any view that
 * refers to it; the fragment variant also holds back some children in a shared list for the caller
 * to attach.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.torrerix.component.const_.JsonListType
import com.torrerix.component.jsonview.bean.PropertyBean
import com.torrerix.component.jsonview.bean.WidgetBean
import com.torrerix.component.jsonview.consts.Property
import com.torrerix.component.jsonview.consts.PropertyValue
import com.torrerix.component.jsonview.consts.PropertyValueType
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * A singleton, so its two collections, viewIds and pendingChildren, live as long as the process.
 * They are shared by every build made through it, including the nested recursive calls.
 */
object JsonViewBuilder {

    private val constantText = l40.`O8〇oO8〇88fmxt`("")

    // 存储viewId映射
    private val viewIds = mutableMapOf<String, Int>()

    /**
     * Children held back by createFragmentView, each paired with its property list (an empty list
     * when the bean had none). The same list instance is returned from every call, nested ones
     * included, and nothing in this object removes entries from it.
     */
    private val pendingChildren: MutableList<Pair<View, List<PropertyBean>>> = mutableListOf()

    /**
     * 创建单个View
     */
    fun createView(context: Context, widgetBean: WidgetBean, parent: ViewGroup? = null): View? {
        // 先根据注册表获取类名
        val className = WidgetRegistry.getClassName(widgetBean.widget)
        // A registry hit wins. Otherwise a widget name that lacks the decoded marker gets the
        // decoded prefix put in front of it. A name that already contains the marker is used
        // unchanged as the class name.
        val fullClassName = className ?: run {
            // 拼接前缀
            if (!widgetBean.widget.contains(l40.`O8〇oO8〇88fmxt`(""))) {
                "${l40.`O8〇oO8〇88fmxt`("")}${widgetBean.widget}"
            } else {
                widgetBean.widget
            }
        }

        // instantiateView returns null for a class that is not a View, and createView then returns
        // null, so the caller adds nothing. An unknown class name throws ClassNotFoundException,
        // which only createViewFromJson catches.
        instantiateView(context, fullClassName)?.let { view ->
            //设置默认的layoutParams
            setDefaultLayoutParams(view, parent)

            // 应用属性
            widgetBean.properties?.let {
                // Must run after setDefaultLayoutParams, because width, height, margins, weight
                // and relative rules write into that params object. A freshly constructed view has
                // no layout params, so running this first would throw.
                applyProperties(view, parent, it)
            }

            // 处理子视图
            widgetBean.children?.takeIf { it.isNotEmpty() }?.let { children ->
                val viewGroup = view as ViewGroup
                // Children are built in JSON order with this view as parent. Each child's default
                // params therefore match this view's type, and an ID registered by one child is
                // visible to the relative rules of later siblings. A bean that has children but
                // builds a non-ViewGroup fails the cast above with ClassCastException.
                children.forEach { childBean ->
                    createView(context, childBean, viewGroup)?.let {
                        // addView without explicit params keeps the params the child already
                        // carries, so the size, margins and rules applied to it survive
                        // attachment.
                        viewGroup.addView(it)
                    }
                }
            }
            return view
        }
        return null
    }

    /**
     * 仅实例化View子类
     */
    private fun instantiateView(context: Context, className: String): View? {
        // Loads the class without running its static initializers. The check on the next line
        // stops any class that is not a View from being constructed.
        val clazz = Class.forName(className, false, JsonViewBuilder::class.java.classLoader)
        if (!View::class.java.isAssignableFrom(clazz)) return null
        // Invokes a constructor taking the Context. The class must declare one, or the
        // ReflectUtils call fails.
        return ReflectUtils.reflect(clazz).newInstance(context).get<View>()
    }

    /**
     * Any exception is printed and turns into a null result. This covers JSON parsing, class
     * lookup, construction, and property conversion such as a bad number, bad color or missing
     * resource. A single bad property therefore discards the whole tree.
     */
    fun createViewFromJson(
        context: Context, jsonStr: String, parent: ViewGroup? = null
    ): View? {
        return try {
            val widgetBean = Gson().fromJson(jsonStr, WidgetBean::class.java)
            createView(context, widgetBean, parent)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 应用属性
     */
    fun applyProperties(view: View, parent: ViewGroup?, properties: List<PropertyBean>) {
        // Entries are applied strictly in list order, so a later entry for the same name wins for
        // most names. An ID must also be applied before any relative rule in another view that
        // names it.
        properties.forEach { property ->
            applyProperty(view, parent, property)
        }
    }

    /**
     * Offers each property to every stage in turn; each stage ignores names it does not handle.
     * The order is common attributes, then parent-params fields, then the one type-specific
     * handler, then the custom attributes.
     */
    private fun applyProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        // 应用公共属性
        applyCommonProperty(view, parent, property)

        //布局父控件参数
        view.layoutParams.let {
            // Dispatches on the params type installed by setDefaultLayoutParams. Weight therefore
            // reaches only children of a LinearLayout, and relative rules only children of a
            // RelativeLayout.
            when (it) {
                //线性布局
                is LinearLayout.LayoutParams -> {
                    applyLayoutWeight(it, property)
                }
                //相对布局
                is RelativeLayout.LayoutParams -> {
                    applyRelativeLayoutRule(it, property)
                }
            }
        }

        // The first matching branch wins. EditText is tested before TextView because it is a
        // TextView subclass, so edit fields go to the EditText handler and never to the plain text
        // one.
        when (view) {
            //线性布局
            is LinearLayout -> {
                applyLinearLayoutProperty(view, parent, property)
            }
            //EditText
            is EditText -> {
                applyEditTextProperty(view, property)
            }
            //TextView
            is TextView -> {
                applyTextProperty(view, property)
            }
            //ImageView
            is ImageView -> {
                applyImageViewProperty(view, property)
            }
            //ScrollTextView
            is ScrollTextView -> {
                // Reached only when none of the earlier branches matched. Text attributes are then
                // forwarded to the TextView returned by getTextView.
                applyTextProperty(view.getTextView(), property)
            }
        }

        //自定义属性
        applyViewProperty(view, property)
    }

    /**
     * 应用通用属性
     */
    private fun applyCommonProperty(view: View, parent: ViewGroup?, property: PropertyBean) {
        // Read once for the whole method. It is null until setDefaultLayoutParams has run, so
        // calling applyProperties on a bare view makes size and margin names throw.
        val layoutParams = view.layoutParams
        when (property.name) {
            Property.ID.value -> {
                // 处理引用，转换为实际ID值
                if (property.type == PropertyValueType.REFERENCE.value && property.value.isNotBlank()) {
                    val value = view.resources.getIdentifier(
                        property.value, l40.`O8〇oO8〇88fmxt`(""), view.context.packageName
                    )
                    view.id = if (value != 0) value else View.generateViewId()
                } else {
                    // 生成一个新的ID
                    view.id = View.generateViewId()
                }
                // Recorded under the raw value whether or not it was a reference, so relative
                // rules name the anchor with that same string.
                viewIds[property.value] = view.id
            }

            Property.LAYOUT_WIDTH.value -> {
                // Width and height accept the sentinel sizes or any dimension string; see
                // parseLayoutSize.
                layoutParams.width = parseLayoutSize(view, property)
            }

            Property.LAYOUT_HEIGHT.value -> {
                layoutParams.height = parseLayoutSize(view, property)
            }

            Property.BACKGROUND.value -> {
                setBackgroundProperty(view, property)
            }

            Property.PADDING.value -> {
                // One value is applied to all four sides.
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(padding, padding, padding, padding)
            }

            Property.PADDING_VERTICAL.value -> {
                val padding = resolveDimensionPixels(view, property)
                // Sets top and bottom together and keeps the view's current horizontal padding.
                view.setPadding(view.paddingStart, padding, view.paddingEnd, padding)
            }

            Property.PADDING_HORIZONTAL.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
            }

            Property.PADDING_START.value, Property.PADDING_LEFT.value -> {
                view.setPadding(
                    resolveDimensionPixels(view, property),
                    view.paddingTop,
                    view.paddingEnd,
                    view.paddingBottom
                )
            }

            Property.PADDING_END.value, Property.PADDING_RIGHT.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(view.paddingStart, view.paddingTop, padding, view.paddingBottom)
            }

            Property.PADDING_TOP.value -> {
                val padding = resolveDimensionPixels(view, property)
                view.setPadding(view.paddingStart, padding, view.paddingEnd, view.paddingBottom)
            }

            Property.PADDING_BOTTOM.value -> {

                val padding = resolveDimensionPixels(view, property)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding)
            }

            Property.LAYOUT_MARGIN.value -> {
                // Margins need MarginLayoutParams. The plain ViewGroup.LayoutParams given to
                // children of other parents is not one, so margin properties are silently dropped
                // there.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    layoutParams.setMargins(margin, margin, margin, margin)
                }
            }

            Property.LAYOUT_MARGIN_VERTICAL.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    layoutParams.topMargin = margin
                    layoutParams.bottomMargin = margin
                }
            }

            Property.LAYOUT_MARGIN_HORIZONTAL.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    layoutParams.leftMargin = margin
                    layoutParams.rightMargin = margin
                }
            }

            Property.LAYOUT_MARGIN_START.value, Property.LAYOUT_MARGIN_LEFT.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    layoutParams.leftMargin = margin
                }
            }

            Property.LAYOUT_MARGIN_END.value, Property.LAYOUT_MARGIN_RIGHT.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    layoutParams.rightMargin = margin
                }
            }

            Property.LAYOUT_MARGIN_TOP.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    layoutParams.topMargin = margin
                }
            }

            Property.LAYOUT_MARGIN_BOTTOM.value -> {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = resolveDimensionPixels(view, property)
                    layoutParams.bottomMargin = margin
                }
            }

            // Only a LinearLayout parent uses layout gravity; under any other parent the property
            // has no effect.
            Property.LAYOUT_GRAVITY.value -> {
                when (layoutParams) {
                    is LinearLayout.LayoutParams -> {
                        layoutParams.gravity = parseGravity(view, property)
                    }
                }
            }
        }
    }


    /**
     * 解析 layout_width / layout_height
     */
    private fun parseLayoutSize(view: View, property: PropertyBean): Int {
        // MATCH_PARENT maps to -1 and WRAP_CONTENT to -2, the framework's sentinel sizes. Anything
        // else goes through resolveDimensionPixels, so a value with no recognised unit becomes a
        // size of 0 px.
        return when (property.value) {
            PropertyValue.MATCH_PARENT.value -> {
                ViewGroup.LayoutParams.MATCH_PARENT
            }

            PropertyValue.WRAP_CONTENT.value -> {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            else -> {
                resolveDimensionPixels(view, property)
            }
        }
    }

    /**
     * 设置背景属性
     */
    private fun setBackgroundProperty(view: View, property: PropertyBean) {
        // Strips a decoded prefix before the color and URL checks. The reference branch still uses
        // the unstripped value.
        val value = property.value.removePrefix(l40.`O8〇oO8〇88fmxt`(""))
        when {
            // A missing resource name yields ID 0. setBackgroundResource treats 0 as removing the
            // background rather than throwing.
            property.type == PropertyValueType.REFERENCE.value -> {
                view.setBackgroundResource(
                    view.resources.getIdentifier(
                        property.value, l40.`O8〇oO8〇88fmxt`(""), view.context.packageName
                    )
                )
            }

            value.startsWith(l40.`O8〇oO8〇88fmxt`("")) -> {
                // With two or more parts, the first two are the gradient colors. With three or
                // more, the last part is also read as the orientation, so in a four-part value the
                // third part is ignored. A single part is a solid color. Color.parseColor throws
                // IllegalArgumentException for an unrecognised format.
                val colorParts = value.split(l40.`O8〇oO8〇88fmxt`(""))
                if (colorParts.size >= 3) {
                    // 渐变色
                    val orientation = parseOrientation(colorParts[colorParts.size - 1])
                    view.background = GradientDrawable(
                        orientation, intArrayOf(
                            Color.parseColor(colorParts[0]), Color.parseColor(colorParts[1])
                        )
                    )
                } else if (colorParts.size >= 2) {
                    // 默认左右渐变
                    view.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            Color.parseColor(colorParts[0]), Color.parseColor(colorParts[1])
                        )
                    )
                } else {
                    // 纯色
                    view.setBackgroundColor(Color.parseColor(colorParts[0]))
                }
            }

            else -> {
                // A blank value leaves the background unchanged.
                if (value.isBlank()) return
                // Only the text before the first decoded separator is used as the URL.
                val url = value.split(l40.`O8〇oO8〇88fmxt`(""))[0]
                // Loading is asynchronous, so the background is replaced whenever the drawable
                // arrives. That can be after later properties have run, overwriting any background
                // they set. onLoadCleared does nothing, so the last loaded drawable stays in
                // place.
                ImageLoader.with(view).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            view.background = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
        }
    }

    /**
     * 设置默认的LayoutParams
     */
    private fun setDefaultLayoutParams(view: View, parent: ViewGroup?) {
        // The params class follows the parent's class so later weight, margin and relative-rule
        // properties find their fields. A null parent or any other ViewGroup gets plain params,
        // which have no margins. Both dimensions start as WRAP_CONTENT until width and height
        // properties replace them.
        when (parent) {
            //线性布局
            is LinearLayout -> {
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            //相对布局
            is RelativeLayout ->{
                view.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            //其他
            else -> {
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * 线性布局参数
     */
    private fun applyLayoutWeight(
        layoutParams: LinearLayout.LayoutParams,
        property: PropertyBean
    ) {
        when (property.name) {
            Property.LAYOUT_WEIGHT.value -> {
                // Parses the value as a float, so "1" gives a weight of 1.0f; non-numeric text
                // throws NumberFormatException.
                layoutParams.weight = property.value.toFloat()
            }
        }
    }

    /**
     * 应用LinearLayout特定 属性
     */
    private fun applyLinearLayoutProperty(
        linearLayout: LinearLayout,
        parent: ViewGroup?,
        property: PropertyBean
    ) {
        when (property.name) {
            Property.ORIENTATION.value -> {
                // Every value except the VERTICAL constant, blank included, gives a horizontal
                // layout.
                linearLayout.orientation = if (property.value == PropertyValue.VERTICAL.value) {
                    LinearLayout.VERTICAL
                } else {
                    LinearLayout.HORIZONTAL
                }
            }

            Property.GRAVITY.value -> {
                linearLayout.gravity = parseGravity(linearLayout, property)
            }

            Property.WEIGHT_SUM.value -> {
                // Same float parsing as weight; weights of children are measured against this
                // total.
                linearLayout.weightSum = property.value.toFloat()
            }
        }
    }

    /**
     * 应用RelativeLayout特定属性
     */
    private fun applyRelativeLayoutRule(
        layoutParams: RelativeLayout.LayoutParams,
        property: PropertyBean
    ) {
        when (property.name) {
            Property.LAYOUT_TO_LEFT_OF.value -> {
                // Anchors resolve only through viewIds, so the anchor's ID property must already
                // have been applied earlier in this or a previous build. An unknown name drops the
                // rule without any error.
                val anchorId = viewIds[property.value]
                if (anchorId != null) {
                    layoutParams.addRule(RelativeLayout.LEFT_OF, anchorId)
                }
            }

            Property.LAYOUT_TO_RIGHT_OF.value -> {
                val anchorId = viewIds[property.value]
                if (anchorId != null) {
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, anchorId)
                }
            }

            Property.LAYOUT_ABOVE.value -> {
                val anchorId = viewIds[property.value]
                if (anchorId != null) {
                    layoutParams.addRule(RelativeLayout.ABOVE, anchorId)
                }
            }

            Property.LAYOUT_BELOW.value -> {
                val anchorId = viewIds[property.value]
                if (anchorId != null) {
                    layoutParams.addRule(RelativeLayout.BELOW, anchorId)
                }
            }

            Property.LAYOUT_TO_START_OF.value -> {
                val anchorId = viewIds[property.value]
                if (anchorId != null) {
                    layoutParams.addRule(RelativeLayout.START_OF, anchorId)
                }
            }

            Property.LAYOUT_TO_END_OF.value -> {
                val anchorId = viewIds[property.value]
                if (anchorId != null) {
                    layoutParams.addRule(RelativeLayout.END_OF, anchorId)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_LEFT.value -> {
                // Kotlin's toBoolean is true only for "true" in any letter case. Any other text,
                // such as "1" or "yes", leaves the rule off.
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_RIGHT.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_TOP.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_BOTTOM.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_START.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                }
            }

            Property.LAYOUT_ALIGN_PARENT_END.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                }
            }

            Property.LAYOUT_CENTER_IN_PARENT.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            }

            Property.LAYOUT_CENTER_HORIZONTAL.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }

            Property.LAYOUT_CENTER_VERTICAL.value -> {
                if (property.value.toBoolean()) {
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                }
            }
        }
    }

    /**
     * 应用ImageView特定属性
     */
    private fun applyImageViewProperty(imageView: ImageView, property: PropertyBean) {
        when (property.name) {
            Property.SRC.value -> {
                // A reference loads a local resource; any other value is treated as a URL (see
                // setImageSource).
                setImageSource(imageView, property)
            }

            Property.SCALE_TYPE.value -> {
                // An unrecognised scale type leaves the view's current one unchanged.
                when (property.value) {
                    PropertyValue.CENTER_CROP.value -> imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    PropertyValue.CENTER_INSIDE.value -> imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    PropertyValue.FIT_CENTER.value -> imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    PropertyValue.FIT_START.value -> imageView.scaleType = ImageView.ScaleType.FIT_START
                    PropertyValue.FIT_XY.value -> imageView.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        }
    }

    /**
     * 应用View自定义属性
     */
    private fun applyViewProperty(view: View, property: PropertyBean) {
        when (property.name) {
            // Only the listed round view types take a radius, always resolved to whole pixels;
            // every other view ignores the property.
            Property.RADIUS.value -> {
                when (view) {
                    is RoundRelativeLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundLinearLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundConstraintLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundFrameLayout -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundImageView -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundTextView -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is ScrollTextView -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }

                    is RoundEditText -> {
                        view.setRadius(resolveDimensionPixels(view, property))
                    }
                }
            }

            Property.IS_CIRCLE.value -> {
                when (view) {
                    is RoundImageView -> {
                        // Only RoundImageView supports circle mode, and it uses the same
                        // case-insensitive "true" check.
                        view.setCircle(property.value.toBoolean())
                    }
                }
            }

            Property.LIST_TYPE.value -> {
                when (view) {
                    is JsonListView -> {
                        // An unrecognised list type falls back to VERTICAL in parseListType.
                        view.setListType(parseListType(property))
                    }
                }
            }

            Property.ITEM_SPACING.value -> {
                when (view) {
                    is JsonListView -> {
                        view.setItemSpacing(resolveDimensionPixels(view, property))
                    }
                }
            }

            Property.VIEW_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        // The JSON is passed through as a raw string; parsing it is left to the
                        // JsonBaseView.
                        view.setViewJson(property.value)
                    }
                }
            }

            Property.DATA_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        view.setDataJson(property.value)
                    }
                }
            }

            Property.DATA_LIST_JSON.value -> {
                when (view) {
                    is JsonBaseView -> {
                        view.setDataListJson(property.value)
                    }
                }
            }

            Property.ONCLICK.value -> {
                // A blank value attaches no listener. Otherwise the property object is captured,
                // so the route is fixed when the view is built.
                if (property.value.isBlank()) return
                view.setOnClickListener {
                    // Passes the captured view and the clicked view, which are the same object
                    // here.
                    onWidgetClick(property, view, it)
                }
            }
        }
    }

    /**
     * Opens the route held in the property's value using the view's context, then hands the
     * clicked view to SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    @SensorsDataInstrumented
    private fun onWidgetClick(bean: PropertyBean, v: View, view: View) {
        //跳转
        PageRouter.open(v.context, bean.value)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 应用EditText 属性
     */
    private fun applyEditTextProperty(editText: EditText, property: PropertyBean) {
        when (property.name) {
            Property.HINT.value -> {
                // Literal text is used as-is; a reference must name an existing string resource,
                // or resolveText throws.
                editText.hint = resolveText(editText, property)
            }

            Property.TEXT_COLOR.value -> {
                editText.setTextColor(resolveColor(editText, property))
            }

            Property.TEXT_COLOR_HINT.value -> {
                editText.setHintTextColor(resolveColor(editText, property))
            }

            Property.TEXT_SIZE.value -> {
                // The textSize setter interprets its argument as scaled pixels, so a literal
                // number is applied in sp.
                editText.textSize = parseDimensionFloat(editText, property)
            }

            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    // Replaces the whole typeface with the default family in the given style. An
                    // unrecognised style leaves the current typeface.
                    PropertyValue.BOLD.value -> editText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    PropertyValue.ITALIC.value -> editText.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                    PropertyValue.NORMAL.value -> editText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            Property.GRAVITY.value -> {
                editText.gravity = parseGravity(editText, property)
            }

            Property.INCLUDE_FONT_PADDING.value -> {
                editText.includeFontPadding = property.value.toBoolean()
            }

            Property.MAX_LINES.value -> {
                // Non-integer text throws NumberFormatException.
                editText.maxLines = property.value.toInt()
            }

            Property.MAX_LENGTH.value -> {
                // Replaces every existing input filter with a single length limit, so a value of
                // 20 caps input at 20 characters.
                editText.filters = arrayOf(InputFilter.LengthFilter(property.value.toInt()))
            }

            Property.ELLIPSIZE.value -> {
                when (property.value) {
                    PropertyValue.START.value -> editText.ellipsize = TextUtils.TruncateAt.START
                    PropertyValue.END.value -> editText.ellipsize = TextUtils.TruncateAt.END
                    PropertyValue.MIDDLE.value -> editText.ellipsize = TextUtils.TruncateAt.MIDDLE
                }
            }

            Property.INPUT_TYPE.value -> {
                // Unrecognised values give 0 (TYPE_NULL); see parseInputType.
                editText.inputType = parseInputType(property)
            }
        }
    }

    /**
     * 应用TextView特定属性
     */
    private fun applyTextProperty(textView: TextView, property: PropertyBean) {
        when (property.name) {
            Property.TEXT.value -> {
                // The string is set as a plain NORMAL buffer, with no spannable or editable
                // wrapper.
                textView.setText(resolveText(textView, property), TextView.BufferType.NORMAL)
            }

            Property.TEXT_COLOR.value -> {
                textView.setTextColor(resolveColor(textView, property))
            }

            Property.TEXT_SIZE.value -> {
                textView.textSize = parseDimensionFloat(textView, property)
            }

            Property.TEXT_STYLE.value -> {
                when (property.value) {
                    // With a null typeface, TextView uses the default typeface in the requested
                    // style.
                    PropertyValue.BOLD.value -> textView.setTypeface(null, Typeface.BOLD)
                    PropertyValue.ITALIC.value -> textView.setTypeface(null, Typeface.ITALIC)
                    PropertyValue.NORMAL.value -> textView.setTypeface(null, Typeface.NORMAL)
                }
            }

            Property.GRAVITY.value -> {
                textView.gravity = parseGravity(textView, property)
            }

            Property.INCLUDE_FONT_PADDING.value -> {
                textView.includeFontPadding = property.value.toBoolean()
            }

            Property.MAX_LINES.value -> {
                textView.maxLines = property.value.toInt()
            }

            Property.MAX_LENGTH.value -> {
                // As with EditText, this replaces any filters the TextView already had.
                textView.filters = arrayOf(InputFilter.LengthFilter(property.value.toInt()))
            }

            Property.ELLIPSIZE.value -> {
                when (property.value) {
                    PropertyValue.START.value -> textView.ellipsize = TextUtils.TruncateAt.START
                    PropertyValue.END.value -> textView.ellipsize = TextUtils.TruncateAt.END
                    PropertyValue.MIDDLE.value -> textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                }
            }
        }
    }

    /**
     * 设置图片资源
     */
    private fun setImageSource(imageView: ImageView, property: PropertyBean) {
        when {
            property.type == PropertyValueType.REFERENCE.value -> {
                imageView.setImageResource(
                    imageView.resources.getIdentifier(
                        property.value, l40.`O8〇oO8〇88fmxt`(""), imageView.context.packageName
                    )
                )
            }

            else -> {
                val url = property.value
                // Unlike backgrounds, blank values are not filtered out here, and the whole value
                // is used as the URL.
                ImageLoader.with(imageView).load(url).into(imageView)
            }
        }
    }

    /**
     * 解析渐变方向
     */
    private fun parseOrientation(orientation: String): GradientDrawable.Orientation {
        // Only two orientations are recognised; every other string becomes LEFT_RIGHT.
        return when (orientation) {
            PropertyValue.LEFT_RIGHT.value -> GradientDrawable.Orientation.LEFT_RIGHT
            PropertyValue.TOP_BOTTOM.value -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * 解析输入类型
     */
    private fun parseInputType(property: PropertyBean): Int {
        // Maps each known name to one framework input-type constant. Unrecognised values give
        // TYPE_NULL, which is 0.
        return when (property.value) {
            PropertyValue.NUMBER.value -> InputType.TYPE_CLASS_NUMBER
            PropertyValue.TEXT.value -> InputType.TYPE_CLASS_TEXT
            PropertyValue.PHONE.value -> InputType.TYPE_CLASS_PHONE
            PropertyValue.DATE.value -> InputType.TYPE_DATETIME_VARIATION_DATE
            PropertyValue.TIME.value -> InputType.TYPE_DATETIME_VARIATION_TIME
            PropertyValue.DATETIME.value -> InputType.TYPE_CLASS_DATETIME
            PropertyValue.NUMBER_DECIMAL.value -> InputType.TYPE_NUMBER_FLAG_DECIMAL
            PropertyValue.TEXT_PASSWORD.value -> InputType.TYPE_TEXT_VARIATION_PASSWORD
            PropertyValue.NUMBER_PASSWORD.value -> InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else -> InputType.TYPE_NULL
        }
    }

    /**
     * 解析Gravity
     */
    private fun parseGravity(view: View, property: PropertyBean): Int {
        // Starts at CENTER, so an unrecognised value centres the content instead of returning 0.
        // Combined values OR a vertical flag with a horizontal one; for example, CENTER_START
        // becomes CENTER_VERTICAL or START.
        var gravity = Gravity.CENTER
        when (property.value) {
            PropertyValue.CENTER.value -> {
                gravity = Gravity.CENTER
            }

            PropertyValue.START.value -> {
                gravity = Gravity.START
            }

            PropertyValue.END.value -> {
                gravity = Gravity.END
            }

            PropertyValue.LEFT.value -> {
                gravity = Gravity.LEFT
            }

            PropertyValue.RIGHT.value -> {
                gravity = Gravity.RIGHT
            }

            PropertyValue.TOP.value -> {
                gravity = Gravity.TOP
            }

            PropertyValue.BOTTOM.value -> {
                gravity = Gravity.BOTTOM
            }

            PropertyValue.CENTER_HORIZONTAL.value -> {
                gravity = Gravity.CENTER_HORIZONTAL
            }

            PropertyValue.CENTER_VERTICAL.value -> {
                gravity = Gravity.CENTER_VERTICAL
            }

            PropertyValue.CENTER_START.value -> {
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
            }

            PropertyValue.CENTER_END.value -> {
                gravity = Gravity.CENTER_VERTICAL or Gravity.END
            }

            PropertyValue.CENTER_LEFT.value -> {
                gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }

            PropertyValue.CENTER_RIGHT.value -> {
                gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }

            PropertyValue.CENTER_TOP.value -> {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }

            PropertyValue.CENTER_BOTTOM.value -> {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }

            PropertyValue.START_TOP.value -> {
                gravity = Gravity.TOP or Gravity.START
            }

            PropertyValue.START_BOTTOM.value -> {
                gravity = Gravity.BOTTOM or Gravity.START
            }

            PropertyValue.LEFT_TOP.value -> {
                gravity = Gravity.LEFT or Gravity.TOP
            }

            PropertyValue.LEFT_BOTTOM.value -> {
                gravity = Gravity.LEFT or Gravity.BOTTOM
            }

            PropertyValue.END_TOP.value -> {
                gravity = Gravity.TOP or Gravity.END
            }

            PropertyValue.END_BOTTOM.value -> {
                gravity = Gravity.BOTTOM or Gravity.END
            }

            PropertyValue.RIGHT_TOP.value -> {
                gravity = Gravity.TOP or Gravity.RIGHT
            }

            PropertyValue.RIGHT_BOTTOM.value -> {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
        }
        return gravity
    }

    /**
     * 解析文本
     */
    private fun resolveText(view: View, property: PropertyBean): String {
        return when {
            // A missing resource name gives ID 0, and getString then throws
            // Resources.NotFoundException.
            property.type == PropertyValueType.REFERENCE.value -> {
                val stringId = view.resources.getIdentifier(
                    property.value, l40.`O8〇oO8〇88fmxt`(""), view.context.packageName
                )
                val stringId2 = view.resources.getString(stringId)
                stringId2
            }

            else -> {
                property.value
            }
        }
    }

    /**
     * 解析颜色
     */
    private fun resolveColor(view: View, property: PropertyBean): Int {
        return when {
            property.type == PropertyValueType.REFERENCE.value -> {
                val colorId = view.resources.getIdentifier(
                    property.value,
                    l40.`O8〇oO8〇88fmxt`(""),
                    view.context.packageName
                )
                // Same lookup as resolveText: a missing name gives ID 0, and getColor then throws
                // Resources.NotFoundException.
                view.resources.getColor(colorId)
            }

            // Values with the decoded marker go to Color.parseColor. Everything else must be a
            // decimal color int; for example, "-16777216" is opaque black. Any other text throws
            // NumberFormatException.
            property.value.startsWith(l40.`O8〇oO8〇88fmxt`("")) -> {
                Color.parseColor(property.value)
            }

            else -> {
                // 直接解析为int
                property.value.toInt()
            }
        }
    }


    /**
     * 尺寸转成像素
     */
    private fun resolveDimensionPixels(view: View, property: PropertyBean): Int {
        return when {
            property.type == PropertyValueType.REFERENCE.value -> {
                // getDimensionPixelSize converts the resource to whole pixels.
                view.resources.getDimensionPixelSize(
                    view.resources.getIdentifier(
                        property.value, l40.`O8〇oO8〇88fmxt`(""), view.context.packageName
                    )
                )
            }

            else -> {
                val value = property.value
                when {
                    // The three suffixes are tested in order and the first match wins. Each branch
                    // drops the last two characters and parses the rest as an integer, so "12"
                    // followed by the first suffix becomes DimensionUtils.toPixels(12). A
                    // fractional number such as 1.5 throws NumberFormatException.
                    value.endsWith(l40.`O8〇oO8〇88fmxt`("")) -> {
                        DimensionUtils.toPixels(value.substring(0, value.length - 2).toInt())
                    }

                    value.endsWith(l40.`O8〇oO8〇88fmxt`("")) -> {
                        DimensionUtils.toPixelsWithContext(view.context, value.substring(0, value.length - 2).toInt())
                    }

                    value.endsWith(l40.`O8〇oO8〇88fmxt`("")) -> {
                        // With this suffix the number is used directly as pixels, with no
                        // conversion.
                        value.substring(0, value.length - 2).toInt()
                    }

                    else -> {
                        // A value with no known suffix, a bare number included, gives 0 rather
                        // than an error.
                        0
                    }
                }
            }
        }
    }

    /**
     * 解析列表类型
     */
    private fun parseListType(property: PropertyBean): JsonListType {
        // Unrecognised values fall back to VERTICAL.
        return when (property.value) {
            PropertyValue.VERTICAL.value -> JsonListType.VERTICAL
            PropertyValue.HORIZONTAL.value -> JsonListType.HORIZONTAL
            PropertyValue.GRID.value -> JsonListType.GRID
            PropertyValue.GRID_FOUR_COLUMN.value -> JsonListType.GRID_FOUR_COLUMN
            PropertyValue.GRID_THREE_COLUMN.value -> JsonListType.GRID_THREE_COLUMN
            else -> JsonListType.VERTICAL
        }
    }

    /**
     * 解析尺寸
     */
    private fun parseDimensionFloat(view: View, property: PropertyBean): Float {
        return when {
            property.type == PropertyValueType.REFERENCE.value -> {
                // getDimension keeps the fractional pixel value rather than rounding it.
                view.resources.getDimension(
                    view.resources.getIdentifier(
                        property.value, l40.`O8〇oO8〇88fmxt`(""), view.context.packageName
                    )
                )
            }

            else -> {
                val value = property.value
                when {
                    value.endsWith(l40.`O8〇oO8〇88fmxt`("")) -> {
                        // Drops the last two characters, so "14" followed by the suffix gives
                        // 14.0f. Values without the suffix must parse as a plain float, or toFloat
                        // throws NumberFormatException.
                        value.substring(0, value.length - 2).toFloat()
                    }

                    else -> {
                        property.value.toFloat()
                    }
                }
            }
        }
    }


    /**
     * 创建Fragment内的View
     */
    fun createFragmentView(
        fragment: Fragment, widgetBean: WidgetBean, parent: ViewGroup? = null
    ): Pair<View?, MutableList<Pair<View, List<PropertyBean>>>> {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only after attachment. The activity is the Context every view in the subtree is
        // built with.
        val context = fragment.requireActivity()
        // 先根据注册表获取类名
        val className = WidgetRegistry.getClassName(widgetBean.widget)
        // Resolves the class name with the same registry-then-prefix rules as createView.
        val fullClassName = className ?: run {
            // 拼接前缀
            if (!widgetBean.widget.contains(l40.`O8〇oO8〇88fmxt`(""))) {
                "${l40.`O8〇oO8〇88fmxt`("")}${widgetBean.widget}"
            } else {
                widgetBean.widget
            }
        }

        instantiateView(context, fullClassName)?.let { view ->
            if (view is JsonBaseView) {
                // The fragment is handed over before any property is applied. JsonBaseView setters
                // reached through applyProperties, such as the view and data JSON ones, therefore
                // already have it.
                view.setBaseFragment(fragment)
            }
            //设置默认的layoutParams
            setDefaultLayoutParams(view, parent)

            // 应用属性
            widgetBean.properties?.let {
                applyProperties(view, parent, it)
            }

            // 收集需要延后添加的子视图
            widgetBean.children?.takeIf { it.isNotEmpty() }?.let { children ->
                val viewGroup = view as ViewGroup
                // Each child is built recursively with the same fragment. The nested call returns
                // the shared list again, so only its view is taken here.
                children.forEach { childBean ->
                    createFragmentView(fragment, childBean, viewGroup).first?.let {
                        // 检查子视图是否需要延后添加
                        val widgetName = WidgetRegistry2.getWidgetClass(childBean.widget)
                        // A child whose widget name WidgetRegistry2 maps to a non-blank class is
                        // not attached. It is queued in pendingChildren with its properties for
                        // the caller to add later, still carrying the layout params chosen for
                        // this parent. Every other child is added immediately.
                        if (!widgetName.isNullOrBlank()) {
                            // 收集需要延后添加的子视图
                            pendingChildren.add(it to (childBean.properties ?: mutableListOf()))
                        } else {
                            // 直接添加
                            viewGroup.addView(it)
                        }
                    }
                }
            }
            // Returns this view together with the shared list, which may hold deferred children
            // from this whole subtree and from earlier calls.
            return Pair(view, pendingChildren)
        }
        // The class was not a View, so there is no view to return; the same shared list is still
        // returned alongside null.
        return Pair(null, pendingChildren)
    }
}
