/*
 * Screen for adding a new idiom entry or editing an existing one, styled from an IdiomAccViewData
 * taken from the launching intent. initView reads the intent extras, loads the stored idiom list
 * from MMKV as JSON through Gson, styles the views and wires three toggle buttons whose state
 * lives in paired boolean flags and the useTypeTexts slots. The confirm button checks the four
 * text fields and that at least one toggle is on, then hands the inputs and the loaded list to
 * IdiomAccViewModel. The view model's LiveData result carries the new list as JSON, which is
 * written back to MMKV and announced on EventHub before the screen closes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationActivityIdiomaccAddBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import unnamed.EventHub
import unnamed.MmkvCache
import unnamed.StringCipher

class IdiomAccAddActivity : BaseActivity<EducationActivityIdiomaccAddBinding>() {

    /**
     * Set from the intent in initView with a non-null cast, so once that cast succeeds the styling
     * block below always runs.
     */
    private var viewData: IdiomAccViewData? = null
    private var isEditMode: Boolean = false
    /**
     * Index into savedIdioms that is handed to updateIdiom. It is only read from the intent in
     * edit mode and falls back to 0 when the extra is absent.
     */
    private var editPosition: Int = 0
    /**
     * Each flag mirrors one toggle button and pairs with the useTypeTexts slot of the same order:
     * first with 0, second with 1, third with 2.
     */
    private var firstUseTypeSelected: Boolean = false
    private var secondUseTypeSelected: Boolean = false
    private var thirdUseTypeSelected: Boolean = false
    /**
     * Always exactly three slots, so each toggle keeps a fixed index. A selected slot holds its
     * type label and a deselected slot is reset to an empty string. The whole list, cleared slots
     * included, is passed to the view model.
     */
    private var useTypeTexts: MutableList<String> = mutableListOf("", "", "")
    private var editingData: IdiomAccData? = null
    private val viewModel: IdiomAccViewModel by lazy { IdiomAccViewModel() }
    /**
     * Assigned in initView before any read. The result observers at the end of initView write
     * through it.
     */
    private lateinit var mmkv: MMKV
    /**
     * Starts empty and is replaced by the parsed stored list when one exists. The view model
     * receives it to build the list that gets saved.
     */
    private var savedIdioms: MutableList<IdiomAccData> = mutableListOf()

    override fun inflateBinding(): EducationActivityIdiomaccAddBinding {
        return EducationActivityIdiomaccAddBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // 获取编辑模式参数
        isEditMode = intent.getBooleanExtra(StringCipher.decrypt(""), false)

        // 获取页面配置数据
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as IdiomAccViewData

        // 初始化MMKV
        mmkv = MmkvCache.getInstance(this)

        // 加载现有成语列表
        val savedIdiomsJson = mmkv.getString(StringCipher.decrypt(""), "")
        // With no stored JSON (null or empty), savedIdioms stays an empty list, so the first add
        // starts a fresh list.
        if (!savedIdiomsJson.isNullOrEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // IdiomAccData objects rather than generic maps.
            val type = object : TypeToken<MutableList<IdiomAccData>>() {}.type
            savedIdioms = Gson().fromJson(savedIdiomsJson, type)
        }

        binding.run {
        // 使用配置数据设置页面样式
            viewData?.let { data ->
                if (data.bgImgUrl.isNotBlank()) {
                    // 如果有背景图片URL，使用Glide加载
                    GlideUtils.loadBackground(data.bgImgUrl, root)
                } else {
                    // 使用颜色设置渐变背景
                    val colorStart = Color.parseColor(data.bgColorStart ?: StringCipher.decrypt(""))
                    // The fallback colors are used only when the config leaves a color null.
                    // Color.parseColor throws IllegalArgumentException on a malformed color
                    // string.
                    val colorEnd = Color.parseColor(data.bgColorEnd ?: StringCipher.decrypt(""))

                    // TOP_BOTTOM puts colorStart at the top edge and colorEnd at the bottom.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(colorStart, colorEnd)
                    )
                    root.background = gradientDrawable
                }
                // The theme color drives the cancel border, the cancel text and the confirm
                // background, and later the background of every selected toggle.
                rvCancel.setStrokeColor(Color.parseColor(data.themeColor))
                addCancel.setTextColor(Color.parseColor(data.themeColor))
                addSure.setBackgroundColor(Color.parseColor(data.themeColor))
                // 设置使用类型选择按钮点击事件
                tvLike.setOnClickListener {
                    // Each tap flips the flag and restyles the button. Selected means a theme
                    // background, white text and slot 0 filled. Deselected restores the neutral
                    // colors and clears slot 0, so two taps return to the starting state.
                    firstUseTypeSelected = !firstUseTypeSelected
                    if (firstUseTypeSelected) {
                        useTypeTexts[0] = StringCipher.decrypt("")
                        tvLike.setBackgroundColor(Color.parseColor(data.themeColor))
                        tvLike.setTextColor(Color.WHITE)
                    } else {
                        useTypeTexts[0] = ""
                        tvLike.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                        tvLike.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    }
                }

                // Same toggle pattern as above, bound to slot 1.
                tvUse.setOnClickListener {
                    secondUseTypeSelected = !secondUseTypeSelected
                    if (secondUseTypeSelected) {
                        useTypeTexts[1] = StringCipher.decrypt("")
                        tvUse.setBackgroundColor(Color.parseColor(data.themeColor))
                        tvUse.setTextColor(Color.WHITE)
                    } else {
                        useTypeTexts[1] = ""
                        tvUse.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                        tvUse.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    }
                }

                // Same toggle pattern as above, bound to slot 2.
                tvRaw.setOnClickListener {
                    thirdUseTypeSelected = !thirdUseTypeSelected
                    if (thirdUseTypeSelected) {
                        useTypeTexts[2] = StringCipher.decrypt("")
                        tvRaw.setBackgroundColor(Color.parseColor(data.themeColor))
                        tvRaw.setTextColor(Color.WHITE)
                    } else {
                        useTypeTexts[2] = ""
                        tvRaw.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                        tvRaw.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    }
                }

                // 设置文本对齐方式
                edIdiom.setGravity(Gravity.CENTER)
                // The idiom field is centered, while the three longer free-text fields align to
                // the start.
                edScene.setGravity(Gravity.START)
                edMean.setGravity(Gravity.START)
                edApperception.setGravity(Gravity.START)

                // 设置字体大小
                edIdiom.setTextSize(40f)
                // The idiom field is drawn much larger than the others and is capped at four
                // characters just below.
                edScene.setTextSize(14f)
                edMean.setTextSize(14f)
                edApperception.setTextSize(14f)

                // 设置最大字数
                edIdiom.setMaxLength(4)

                // 如果是编辑模式
                if (isEditMode) {
                    // Edit mode also reads the entry being edited and its list position from the
                    // intent, and retitles the toolbar.
                    editingData = intent.getSerializableExtra(StringCipher.decrypt("")) as IdiomAccData
                    editPosition = intent.getIntExtra(StringCipher.decrypt(""), 0)
                    toolbarTv.text = StringCipher.decrypt("")

                    // 初始化数据并设置按钮状态
                    editingData?.let { idiom ->
                        edIdiom.editText.setText(idiom.idiom)
                        // Prefills all four fields from the entry so an unchanged save passes the
                        // emptiness checks.
                        edMean.editText.setText(idiom.mean)
                        edScene.editText.setText(idiom.scene)
                        edApperception.editText.setText(idiom.apperception)

                        // 根据现有数据设置选中状态
                        idiom.useType.forEach { type ->
                            when (type) {
                                // Each stored useType string is matched against the three labels.
                                // A match applies the same colors, flag and slot as a tap, so a
                                // later tap on that button deselects it. Strings matching no label
                                // are ignored because the when has no else branch.
                                StringCipher.decrypt("") -> {
                                    tvLike.setBackgroundColor(Color.parseColor(data.themeColor))
                                    tvLike.setTextColor(Color.WHITE)
                                    firstUseTypeSelected = true
                                    useTypeTexts[0] = StringCipher.decrypt("")
                                }

                                StringCipher.decrypt("") -> {
                                    tvUse.setBackgroundColor(Color.parseColor(data.themeColor))
                                    tvUse.setTextColor(Color.WHITE)
                                    secondUseTypeSelected = true
                                    useTypeTexts[1] = StringCipher.decrypt("")
                                }

                                StringCipher.decrypt("") -> {
                                    tvRaw.setBackgroundColor(Color.parseColor(data.themeColor))
                                    tvRaw.setTextColor(Color.WHITE)
                                    thirdUseTypeSelected = true
                                    useTypeTexts[2] = StringCipher.decrypt("")
                                }
                            }
                        }
                    }
                } else {
                    // 添加模式设置文本颜色和hint
                    edIdiom.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    // Only add mode sets these text colors and hints. Edit mode keeps whatever the
                    // views default to.
                    edScene.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    edMean.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    edApperception.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    edIdiom.setHint(StringCipher.decrypt(""))
                    edScene.setHint(StringCipher.decrypt(""))
                    edMean.setHint(StringCipher.decrypt(""))
                    edApperception.setHint(StringCipher.decrypt(""))
                }

                // 设置按钮点击事件
                addCancel.setOnClickListener { finish() }
                // Back and cancel both close the screen without calling the view model, so the
                // stored list is left unchanged.
                back.setOnClickListener { finish() }
                // Checks run in a fixed order: idiom, scene, mean, apperception, then at least one
                // type. The first failure shows its own toast and stops. For example, if the idiom
                // is filled but the scene is empty, only the scene toast appears even when no type
                // is selected.
                addSure.setOnClickListener {
                    when {
                        // The edit path passes editPosition so the view model can target that
                        // entry, while the add path sends the same inputs without a position.
                        isEditMode -> {
                            when {
                                // isEmpty tests for zero length only, so a field holding just
                                // spaces passes.
                                edIdiom.editText.text.isEmpty() -> ToastUtils.showShort(StringCipher.decrypt(""))
                                edScene.editText.text.isEmpty() -> ToastUtils.showShort(StringCipher.decrypt(""))
                                edMean.editText.text.isEmpty() -> ToastUtils.showShort(StringCipher.decrypt(""))
                                edApperception.editText.text.isEmpty() -> ToastUtils.showShort(StringCipher.decrypt(""))
                                (!firstUseTypeSelected && !thirdUseTypeSelected && !secondUseTypeSelected) ->
                                    ToastUtils.showShort(StringCipher.decrypt(""))
                                else -> viewModel.updateIdiom(
                                    edIdiom.editText.text.toString(),
                                    edMean.editText.text.toString(),
                                    edScene.editText.text.toString(),
                                    edApperception.editText.text.toString(),
                                    useTypeTexts,
                                    savedIdioms,
                                    editPosition
                                )
                            }
                        }

                        else -> {
                            // Identical validation to the edit branch, and it ends in addIdiom
                            // instead.
                            when {
                                edIdiom.editText.text.isEmpty() -> ToastUtils.showShort(StringCipher.decrypt(""))
                                edScene.editText.text.isEmpty() -> ToastUtils.showShort(StringCipher.decrypt(""))
                                edMean.editText.text.isEmpty() -> ToastUtils.showShort(StringCipher.decrypt(""))
                                edApperception.editText.text.isEmpty() -> ToastUtils.showShort(StringCipher.decrypt(""))
                                (!firstUseTypeSelected && !thirdUseTypeSelected && !secondUseTypeSelected) ->
                                    ToastUtils.showShort(StringCipher.decrypt(""))
                                else -> viewModel.addIdiom(
                                    edIdiom.editText.text.toString(),
                                    edMean.editText.text.toString(),
                                    edScene.editText.text.toString(),
                                    edApperception.editText.text.toString(),
                                    useTypeTexts,
                                    savedIdioms
                                )
                            }
                        }
                    }
                }

                // 输入框回车键处理
                edMean.editText.setOnEditorActionListener { _, _, event ->
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                }

                // These listeners, like the one on edMean above, return true only when the action
                // comes with an Enter key event, which consumes it. When an IME action arrives
                // without a key event, event is null and the listener returns false.
                edApperception.editText.setOnEditorActionListener { _, _, event ->
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                }
                edScene.editText.setOnEditorActionListener { _, _, event ->
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                }
            }
        }
        // Observers are bound to this activity's lifecycle. A result JSON overwrites the list
        // under the storage key, then a toast is shown, a BaseEventData is posted on EventHub and
        // the screen finishes.
        viewModel.addResult.observe(this@IdiomAccAddActivity) { newListJson ->
            mmkv.putString(StringCipher.decrypt(""), newListJson)
            ToastUtils.showShort(StringCipher.decrypt(""))
            EventHub.getInstance().post(BaseEventData(StringCipher.decrypt("")))
            finish()
        }
        // Mirrors the add observer for edits: same storage write, event post and finish, each with
        // its own decrypted strings.
        viewModel.updateResult.observe(this@IdiomAccAddActivity) { updatedListJson ->
            mmkv.putString(StringCipher.decrypt(""), updatedListJson)
            ToastUtils.showShort(StringCipher.decrypt(""))
            EventHub.getInstance().post(BaseEventData(StringCipher.decrypt("")))
            finish()
        }
    }
}
