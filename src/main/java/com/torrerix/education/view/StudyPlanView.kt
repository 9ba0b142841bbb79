/*
 * Shows the most recent study plan stored as a JSON list in the MMKV cache, with buttons to add or
 * edit a plan through StudyPlanAddDialog and a link that opens StudyPlanMoreActivity. setDataJson
 * must run before initView: setupViews reads the parsed theme data to colour the buttons and
 * attach their listeners. initView registers the view on the default EventBus and onRelease
 * unregisters it. In between, a matching event makes refreshPlans read the cache again and redraw
 * the plan, its state colour and which button is visible.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationStudyPlanViewBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvCache
import unnamed.StringCipher
import org.greenrobot.eventbus.EventBus

class StudyPlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Parsed in setDataJson. While it is null, setupViews skips the colours and click listeners
     * but still shows the cached plans.
     */
    private var planData: StudyPlanViewData? = null
    /**
     * Inflated without a parent; the init block attaches its root to this view.
     */
    private val binding =
        EducationStudyPlanViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Replaced whole on each refresh that finds cached JSON. An empty cache keeps whatever list
     * was loaded before.
     */
    private var plans = mutableListOf<StudyPlanData>()

    private fun setupViews() {
        planData?.let {
            binding.tvAddNow.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvEditPlan.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.tvAddNow.setOnClickListener {
                // The dialog gets false from the add button and true from the edit button; the
                // other arguments are the same.
                StudyPlanAddDialog(context, false, 0, planData!!).show()
            }
            binding.tvEditPlan.setOnClickListener {
                StudyPlanAddDialog(context, true, 0, planData!!).show()
            }
            binding.tvMore.setOnClickListener {
                val intent =
                    Intent(context, StudyPlanMoreActivity::class.java).apply {
                        // Hands the whole parsed view data to the activity under a decrypted extra
                        // key.
                        putExtra(StringCipher.decryptString(""), planData)
                    }
                context.startActivity(intent)
            }
        }
        refreshPlans()
    }

    private fun refreshPlans() {
        // Reads the plan list under a decrypted cache key, with an empty default when nothing is
        // stored.
        val json =
            MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")
        if (!json.isNullOrEmpty()) {
            plans = Gson()
                .fromJson(json, object : TypeToken<MutableList<StudyPlanData>>() {}.type)
        }

        // Only the last entry is displayed: with three cached plans, the third one's title, date
        // and state are shown.
        if (plans.size > 0) {
            binding.planContainer.visibility = View.VISIBLE
            binding.tvEditPlan.visibility = View.VISIBLE
            binding.tvAddNow.visibility = View.GONE
            binding.tvPlanTitle.text = plans.last().planTitle
            binding.tvPlanDate.text = plans.last().planDate
            binding.planState.text = plans.last().planState
            // A state equal to one decrypted value shows the add button again with a new label and
            // hides edit. Any other state shows edit instead.
            if (plans.last().planState == StringCipher.decryptString(""))
            {
                binding.planState.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                binding.tvAddNow.text = StringCipher.decryptString("")
                binding.tvAddNow.visibility= View.VISIBLE
                binding.tvEditPlan.visibility= View.GONE

            }else{
                binding.planState.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                binding.tvAddNow.visibility= View.GONE
                binding.tvEditPlan.visibility= View.VISIBLE
            }
        } else {
            // With no plans, only the add button is shown, with its own decrypted label.
            binding.tvAddNow.text = StringCipher.decryptString("")
            binding.planContainer.visibility= View.GONE
            binding.tvEditPlan.visibility= View.GONE
            binding.tvAddNow.visibility= View.VISIBLE
            binding.tvAddNow.visibility= View.VISIBLE
        }
    }

    override fun initView() {
        // Paired with the unregister in onRelease. EventBus refuses a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this)
        setupViews()
    }

    override fun setDataJson(dataJson: String) {
        planData = Gson().fromJson<StudyPlanViewData>(
            dataJson,
            StudyPlanViewData::class.java
        )
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
        EventBus.getDefault().unregister(this)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }


    init {
        addView(binding.root)
    }

    /**
     * Runs on the main thread, so the view can be updated directly. A null event compares as not
     * equal and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event.equals(StringCipher.decryptString(""))) {
            refreshPlans()
        }
    }
}
