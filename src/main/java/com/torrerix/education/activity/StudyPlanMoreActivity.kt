/*
 * Lists the user's study plans, which are cached as a JSON string in MMKV, on a page styled by
 * configuration passed in the intent. onViewInflate registers the activity on the event bus before
 * initView reads the cache and fills the list. Tapping a plan opens StudyPlanAddDialog for that
 * position. onMessageEvent reloads the same cache key when a matching event arrives and refills
 * the same adapter instance. The activity unregisters in onDestroy so the bus no longer holds it.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.StudyPlanAdapter
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationActivityStudyPlaneMoreBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventCenter
import unnamed.MmkvCache
import unnamed.StringCipher

class StudyPlanMoreActivity : BaseActivity<EducationActivityStudyPlaneMoreBinding>() {

    /**
     * Assigned in initView and reused by onMessageEvent to read the cache again.
     */
    private lateinit var mmkvStore: MMKV
    //页面配置数据
    private  var viewData: StudyPlanViewData?=null
    //学习计划的缓存数据
   private var planList = mutableListOf<StudyPlanData>()
    /**
     * Created on first use in setupRecyclerView; the event handler later refills this same
     * instance.
     */
    private val adapter: StudyPlanAdapter by lazy { StudyPlanAdapter() }

    override fun inflateBinding() = EducationActivityStudyPlaneMoreBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        EventCenter.getDefault().register(this)
        initView()
    }

    private fun initView() {
        mmkvStore = MmkvCache.getMmkv(this)
        // Missing data comes back as an empty string, which the check below treats as having no
        // plans.
        val cacheData = mmkvStore.getString(StringCipher.decrypt(""), "")
        // The cast needs the extra to be present; without it the cast throws before any styling
        // runs.
        viewData=intent.getSerializableExtra(StringCipher.decrypt("")) as StudyPlanViewData

        //初始化背景
        viewData?.run {
            // A non-blank image URL takes priority. Otherwise both colour strings must parse, and
            // they form a gradient running from bgColorStart at the top to bgColorEnd at the
            // bottom.
            if (bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(bgImgUrl, binding.root)
            } else {
                val start = Color.parseColor(bgColorStart)
                val end = Color.parseColor(bgColorEnd)
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(start, end)
                )
                binding.root.background = drawable
            }
        }



        binding.backView.setOnClickListener { finish() }

        // With an empty cache, planList stays the initial empty list and only the empty-state
        // views are shown.
        if (cacheData != null && cacheData.isNotEmpty()) {

             planList = Gson().fromJson(
                cacheData,
                object : TypeToken<MutableList<StudyPlanData>>() {}.type
            )

        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyTextView.visibility = View.VISIBLE
        }
        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        binding.planRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.planRecyclerView.adapter = adapter;

        // Child clicks fire only for views registered here, so taps elsewhere in an item do
        // nothing.
        adapter.addChildClickViewIds(R.id.planContainer)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            //点击计划项弹出计划对话框
            val dialog=viewData?.let { StudyPlanAddDialog(this,true,position, it) }
            dialog?.show()

            }
         adapter.setList(  planList)

    }

    override fun onDestroy() {
        EventCenter.getDefault().unregister(this)
        super.onDestroy()

    }

    /**
     * MAIN mode delivers the event on the UI thread, whichever thread posted it, so the view
     * changes below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        event?.run {
            // Events with any other name are ignored.
            if (this.event == StringCipher.decrypt("")) {
                val cacheData = mmkvStore.getString(StringCipher.decrypt(""), "")
                planList = Gson().fromJson(
                    cacheData,
                    object : TypeToken<MutableList<StudyPlanData?>?>() {}.type
                )
                // Toggles the empty-state views both ways, so they hide again once plans exist and
                // reappear when the list becomes empty.
                if (planList.size>0){
                    binding.emptyView.visibility = View.GONE
                    binding.emptyTextView.visibility = View.GONE
                }else  {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.emptyTextView.visibility = View.VISIBLE
                }
                // setList replaces the adapter contents with the freshly parsed list.
                adapter.setList(planList)
            }
        }
    }

}
