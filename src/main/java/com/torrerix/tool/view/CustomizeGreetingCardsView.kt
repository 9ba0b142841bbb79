/*
 * Builds a greeting-card editor view: a card image in editLayout with four tappable text lines
 * over it, and a saving path that writes editLayout to the gallery. It has two modes, chosen by
 * viewType. With the default 0, initView fills a horizontal template strip and renders viewData.
 * After setType, it shows the activity group and reads the images, start index and theme from the
 * host activity's intent, with back and up buttons to step through them. Each text line keeps its
 * own style record in textDataMap. Edits go through EdTextViewDialog and then updateTextView.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.EdTextViewDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.adapter.CustomizeGreetingCardsAdapter
import com.torrerix.tool.data.CustomizeGreetingCardsData
import com.torrerix.tool.databinding.ToolViewCustomizeGreetingCardsBinding
import com.torrerix.tool.fragment.TemplateFragment
import com.torrerix.tool.utils.ImageUtils

import unnamed.ClickThrottle
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.ViewDataRenderer

class CustomizeGreetingCardsView : JsonBaseView {
    /**
     * Declared first because the init block and textDataMap both read binding, and Kotlin runs
     * property initializers and init blocks in source order.
     */
    val binding: ToolViewCustomizeGreetingCardsBinding = ToolViewCustomizeGreetingCardsBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }
    private var viewType=0
    private var themeColor = StringCipher.decryptString("")
    private var tvColor = StringCipher.decryptString("")
    private var tvBold = false
    private var tvItalic = false
    private var tvUnderLine = false
    private var tvGravity = Gravity.CENTER

    private val adapter = CustomizeGreetingCardsAdapter()

    private var viewData = BaseJsonViewData()

    /**
     * Each entry gets the values the fields above hold at construction time. Later changes to
     * themeColor or tvColor do not reach these records. Only the dialog's confirm callback changes
     * them.
     */
    private val textDataMap = mutableMapOf(
        binding.titleLine to CustomizeGreetingCardsData(themeColor,tvColor,tvBold,tvItalic,tvUnderLine,Gravity.START,maxLength = 20),
        binding.line to CustomizeGreetingCardsData(themeColor,tvColor,tvBold,tvItalic,tvUnderLine,Gravity.START,maxLength = 100),
        binding.nameLine to CustomizeGreetingCardsData(themeColor,tvColor,tvBold,tvItalic,tvUnderLine,Gravity.END,maxLength = 20),
        binding.dateLine to CustomizeGreetingCardsData(themeColor,tvColor,tvBold,tvItalic,tvUnderLine,Gravity.END,maxLength = 20),
    )
    /**
     * Holds twelve entries, which the adapter shows as the template strip.
     */
    private val coverList = mutableListOf(
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")
    )
    /**
     * Lines up with coverList by position. Index 0 is never read here, because position 0 opens
     * TemplateFragment instead.
     */
    private val imageList = mutableListOf(
        "", StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""),
        StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString("")
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * This override and the two after it ignore their JSON, so viewData stays default unless
     * loadIntentData parses one.
     */
    override fun setViewJson(viewJson: String) {}
    override fun setDataJson(dataJson: String) {}
    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        textDataMap.forEach { (textView, data) ->
            bindTextClick(textView, data)
        }
        // Only the default mode gets a generated id. onTemplateItemClick needs it as the container
        // for TemplateFragment. setType must therefore run before initView to skip this branch.
        if (viewType==0){
            id = FrameLayout.generateViewId()
            setupViews()
            bindViewData()
        }
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.backImage)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.upImage)
    }
    /**
     * Switches to the activity layout and reads the intent at once, so the host activity must
     * already carry its extras.
     */
    fun setType(viewType:Int){
        this.viewType=viewType
        binding.groupView.visibility=GONE
        binding.activityGroup.visibility=VISIBLE
        loadIntentData()
    }
    private fun loadIntentData(){
        val icons=activity.intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        // Not range-checked here, so the intent must give an index inside the parsed list.
        var currentIndex=activity.intent.getIntExtra(StringCipher.decryptString(""), 0)
        val json = activity.intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        if (json.isNotBlank()) {
            viewData = Gson().fromJson(json, BaseJsonViewData::class.java)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable
            // color string.
            binding.activityDownloadButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
        // With no image list, the back, up and save listeners are never attached.
        if (icons.isBlank())
            return
        // This local list shadows the imageList field.
        val imageList=Gson().fromJson<List<String>>(icons, object : TypeToken<List<String>>() {}.type)
        GlideUtils.loadImage(imageList[currentIndex], binding.editLayout)
        binding.backImage.setOnClickListener {
            if (currentIndex==0){
                ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                return@setOnClickListener
            }
            // Pre-decrement moves the index before loading. For example, from index 2 of three
            // images this loads imageList[1], and at 0 it only shows a toast.
            GlideUtils.loadImage(imageList[--currentIndex], binding.editLayout)
        }
        binding.upImage.setOnClickListener {
            // Stops at the last index. With three images, up at index 2 shows a toast instead of
            // reading past the end.
            if (currentIndex==imageList.size-1){
                ToastHelper.show(context, StringCipher.decryptString(""), 1000)
                return@setOnClickListener
            }
            GlideUtils.loadImage(imageList[++currentIndex],binding.editLayout)
        }
        binding.activityDownloadButton.setOnClickListener { onSaveClick() }
    }
    private fun onSaveClick(){
        // Uses a 2000 ms window, while onDownloadClick uses 1000 ms. Both pass downloadButton's id
        // as the key.
        if (ClickThrottle.isFastClick(2000, binding.downloadButton.id))return
        downloadImage()
    }
    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener{ _, _, i ->
            onTemplateItemClick(i)
        }
        binding.downloadButton.setOnClickListener { onDownloadClick() }
        adapter.setNewData(coverList)
    }

    /**
     * Position 0 adds a TemplateFragment inside this view's generated id. Its callback loads the
     * picked url and then removes that same fragment. Any other position loads the matching
     * imageList entry directly.
     */
    private fun onTemplateItemClick(position: Int) {
        if (position == 0) {
            val fragment = TemplateFragment()
            fragment.callback = { url ->
                GlideUtils.loadImage(url,binding.editLayout)
                getHostFragment().childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            getHostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } else {
            GlideUtils.loadImage(imageList[position],binding.editLayout)
        }
    }

    private fun onDownloadClick() {

        if (ClickThrottle.isFastClick(1000, binding.downloadButton.id))return
        downloadImage()
    }

    /**
     * If the permission is already held, the image is saved at once. Otherwise saveImage runs from
     * the request's callback.
     */
    private fun downloadImage() {
        val permString=StringCipher.decryptString("")
        if (PermissionUtils2.hasPermission(context, permString)) {
            saveImage()
            return
        }
        PermissionUtils2.requestOptionalPermission(activity, permString, StringCipher.decryptString("")) { saveImage() }
    }
    private fun saveImage() {
        // The toast below is shown right after this call, not from its empty callback.
        ImageUtils.saveViewToGallery(context, binding.editLayout){}
        ToastHelper.show(context, StringCipher.decryptString(""), 1000)
    }

    private fun bindViewData() {
        ViewDataRenderer.render(viewData, binding.root)
        binding.activityDownloadButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Stored on the field only. The textDataMap records keep their earlier viewThemeColor.
        themeColor = viewData.themeColor
    }

    override fun onResume() {}
    override fun saveData() {}
    override fun onRelease() {}
    /**
     * The dialog opens with the line's current text, size and spacing. It takes colour, style,
     * gravity, theme and max length from the line's own record. On confirm, the style choices go
     * back into that record, so reopening shows them. Size and spacing are not stored and are read
     * from the TextView again. For example, a textSize of 48 px at scaledDensity 3 opens as 16 sp.
     * letterSpacing is truncated by toInt, so 0.1 opens as 0.
     */
    private fun bindTextClick(textView: TextView, textViewData: CustomizeGreetingCardsData) {
        textView.setOnClickListener {
            EdTextViewDialog(
                context = textView.context,
                originalText = textView.text.toString(),
                originalSize = (textView.textSize / textView.resources.displayMetrics.scaledDensity).toInt(),
                originalTextColor = textViewData.tvColor,
                originalSpace = textView.letterSpacing.toInt(),
                isBold = textViewData.tvBold,
                isItalic = textViewData.tvItalic,
                isUnderLine = textViewData.tvUnderLine,
                tvGravity = textViewData.tvGravityValue,
                viewThemeColor = textViewData.viewThemeColor,
                maxLength = textViewData.maxLength,
                onConfirm = { text, size, textColor, space, bold, italic, isUnderLine,gravity ->
                    textViewData.tvBold = bold
                    textViewData.tvItalic = italic
                    textViewData.tvUnderLine = isUnderLine
                    textViewData.tvColor = textColor
                    textViewData.tvGravityValue = gravity
                    updateTextView(textView, text, size, textColor, space.toFloat(), bold, italic,isUnderLine, gravity)
                }
            ).show()
        }
    }
    /**
     * Applies a confirmed edit to one TextView. It also copies the style into the view-level
     * fields, which therefore hold whichever line was edited last.
     */
    private fun updateTextView(textView: TextView, content: String, textSize: Float, textColor: String, textSpacePadding: Float, isBold: Boolean, isItalic: Boolean,isUnderLine: Boolean, tvGravity: Int) {

        textView.text = content
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.setTextColor(Color.parseColor(textColor))
        // italic takes precedence over bold
        val style = when {
            isItalic -> Typeface.ITALIC
            isBold -> Typeface.BOLD
            else -> Typeface.NORMAL
        }
        // When underline is on, the plain text set above is replaced by a SpannableString with one
        // UnderlineSpan covering its whole length.
        if (isUnderLine){
            val content = SpannableString(content).apply {
                setSpan(
                    UnderlineSpan(), 0, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textView.text=content
        }
        textView.setTypeface(textView.typeface, style)
        textView.letterSpacing = textSpacePadding

        tvColor = textColor
        tvBold = isBold
        tvItalic = isItalic
        tvUnderLine=isUnderLine
        this.tvGravity=tvGravity
        // CENTER maps to CENTER_HORIZONTAL and START stays START. Any other value, including END,
        // gives END.
        textView.gravity = when(tvGravity) {
            Gravity.CENTER -> Gravity.CENTER_HORIZONTAL
            Gravity.START -> Gravity.START
            else -> Gravity.END
        }
    }

}
