/*
 * Shows an accounting answer screen configured by JSON: setDataJson supplies the theme color and
 * background image, and setDataListJson parses the answer list, stores it in an activity-scoped
 * view model and builds one fragment per answer. Two buttons switch the view model's position
 * between two pages, and the position observer picks which slice of answers fills a three-column
 * label grid and which label starts selected. Each selection, by tap or page switch, is looked up
 * by label in the full answer list and the fragment at that index replaces the content area. Both
 * data setters must run before initView, because setupViews and the item binder read viewData.
 */
package com.torrerix.education.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AccountingDataList
import com.torrerix.education.databinding.EducationItemAccountingNavBinding
import com.torrerix.education.databinding.EducationViewAccountingAnswerBinding
import com.torrerix.education.viewmodel.AccountingAnswerViewModel
import unnamed.PageRouter
import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class AccountingAnswerView : JsonBaseView {

    /**
     * Set by setDataJson; read in setupViews and on every grid bind, so it has to be assigned
     * before initView.
     */
    private lateinit var viewData: BaseJsonViewData

    /**
     * Indexed in the same order as the answer list, so the index found by label in answerList
     * picks the matching fragment.
     */
    private lateinit var fragments: List<Fragment>

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private val bindingLazy = lazy {
        EducationViewAccountingAnswerBinding.inflate(LayoutInflater.from(context))
    }
    private val binding: EducationViewAccountingAnswerBinding by bindingLazy

    /**
     * Scoped to the host activity, so every user of this ViewModel type in that activity shares
     * position, lists and selection.
     */
    private val viewModelLazy = activity.viewModels<AccountingAnswerViewModel>()
    private val viewModel: AccountingAnswerViewModel by viewModelLazy

    private val adapterLazy = lazy {
        BindingAdapter<AccountingDataList, EducationItemAccountingNavBinding>(
            EducationItemAccountingNavBinding::inflate
        ) { adapter, binding, bean, index ->
            val currentViewData = viewData
            val themeColor = Color.parseColor(currentViewData.themeColor)

            if (bean.label.isBlank()) {
                // blank placeholder items keep their grid slot but are not shown
                binding.root.visibility = View.INVISIBLE
            } else {
                binding.root.visibility = View.VISIBLE

                // Selection is matched by label, not by object, so two items sharing a label would
                // both be highlighted.
                val selected = bean.label == viewModel.selectedItem.value?.label

                binding.label.text = bean.label
                binding.label.setBackgroundColor(if (selected) themeColor else Color.WHITE)
                binding.label.setTextColor(if (selected) Color.WHITE else Color.BLACK)
                binding.label.setOnClickListener {
                    viewModel.setSelectedItem(bean)
                    // Rebinding every cell is what returns the previously selected label to white.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    private val adapter by adapterLazy

    private fun setupViews() {
        binding.accounting1.setOnClickListener {
            viewModel.setPosition(0)
        }
        binding.accounting2.setOnClickListener {
            viewModel.setPosition(1)
        }

        // Three columns fit page one exactly: one blank slot plus two answers.
        binding.subNav.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.subNav.adapter = adapter

        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
    }

    private fun observeViewModel() {
        viewModel.position.observe(this) { pos ->
            when (pos) {
                0 -> {
                    binding.nav1.visibility = View.VISIBLE
                    binding.nav2.visibility = View.GONE

                    // Each animation starts from the button's current value, so re-selecting the
                    // active button does not jump.
                    ObjectAnimator.ofFloat(binding.accounting1, StringCipher.decrypt(""), binding.accounting1.scaleX, 1f).start()
                    ObjectAnimator.ofFloat(binding.accounting1, StringCipher.decrypt(""), binding.accounting1.scaleY, 1f).start()
                    binding.accounting1.setColorFilter(null)

                    // The inactive button is tinted and shrunk to 0.9 to mark it as not chosen.
                    binding.accounting2.setColorFilter(Color.parseColor(StringCipher.decrypt("")))
                    ObjectAnimator.ofFloat(binding.accounting2, StringCipher.decrypt(""), binding.accounting2.scaleX, 0.9f).start()
                    ObjectAnimator.ofFloat(binding.accounting2, StringCipher.decrypt(""), binding.accounting2.scaleY, 0.9f).start()

                    // first page: the first two answers, shifted right by a blank slot
                    viewModel.answerList.value.orEmpty()
                        .subList(0, 2)
                        .toMutableList()
                        .apply {
                            // With answers A, B, C, D, E this gives the list blank, A, B; it[1] is
                            // A, the first real answer, since the blank item is rendered
                            // invisible.
                            add(0, AccountingDataList("", ""))
                        }
                        .also {
                            viewModel.setSubmittedList(it)
                            viewModel.setSelectedItem(it[1])
                        }

                }

                1 -> {
                    binding.nav1.visibility = View.GONE
                    binding.nav2.visibility = View.VISIBLE

                    ObjectAnimator.ofFloat(binding.accounting1, StringCipher.decrypt(""), binding.accounting1.scaleX, 0.9f).start()
                    ObjectAnimator.ofFloat(binding.accounting1, StringCipher.decrypt(""), binding.accounting1.scaleY, 0.9f).start()
                    binding.accounting1.setColorFilter(Color.parseColor(StringCipher.decrypt("")))

                    binding.accounting2.colorFilter = null
                    ObjectAnimator.ofFloat(binding.accounting2, StringCipher.decrypt(""), binding.accounting2.scaleX, 1f).start()
                    ObjectAnimator.ofFloat(binding.accounting2, StringCipher.decrypt(""), binding.accounting2.scaleY, 1f).start()

                    // second page: answers three to five
                    viewModel.answerList.value.orEmpty().subList(2, 5).also {
                        viewModel.setSubmittedList(it)
                        viewModel.setSelectedItem(it[0])
                    }
                }
            }
        }

        viewModel.submittedList.observe(this) {
            adapter.setItems(it)
        }

        viewModel.selectedItem.observe(this) {
            // Selecting C in the A to E example finds index 2 and shows fragments[2]; the blank
            // placeholder is never passed here because it gets no click listener.
            viewModel.answerList.value.orEmpty().indexOfFirst { bean ->
                bean.label == it.label
            }.let { pos ->
                showFragment(pos)
            }
        }
    }

    private fun showFragment(pos: Int) {
        activity.supportFragmentManager.beginTransaction().run {
            // Replace removes whatever fragment currently occupies the content container before
            // adding the new one.
            replace(binding.content.id, fragments[pos])
            commit()
        }
    }

    override fun initView() {
        addView(binding.root)
        setupViews()
        observeViewModel()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        // Returns without touching the view model or fragments when the JSON does not begin with
        // the expected prefix.
        if (!dataListJson.startsWith(StringCipher.decrypt(""))) return

        val list = Gson().fromJson<List<AccountingDataList>>(
            dataListJson, object : TypeToken<List<AccountingDataList>>() {}.type
        )
        viewModel.setAnswerList(list)
        // Fragments are created eagerly, one per answer and in list order, so fragment indexes
        // line up with answerList.
        fragments = list.map {
            PageRouter.createFragment(it.frameUrl)
        }
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

}
