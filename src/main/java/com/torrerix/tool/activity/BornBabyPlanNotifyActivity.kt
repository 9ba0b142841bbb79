/*
 * Shows the stored list of notification entries, lets the user flip each entry's state or change
 * its goal date through a calendar dialog, and opens the add screen. The list is reloaded from
 * BornBabyViewModel in onResume and written back in onPause. Entries added on the add screen
 * therefore appear on return, and edits made here are saved when the screen leaves the foreground.
 * Every edit changes notifyList in place and then passes the whole list back to the adapter.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.BornBabyPlanNotifyAdapter
import com.torrerix.tool.data.BornBabyNotifyData
import com.torrerix.tool.databinding.ToolActivityBornBabyPlanNotifyBinding
import com.torrerix.tool.dialog.BornBabyPlanNotifyCalendarDialog
import com.torrerix.tool.viewmodel.BornBabyViewModel
import unnamed.StringCipher

class BornBabyPlanNotifyActivity : BaseActivity<ToolActivityBornBabyPlanNotifyBinding>() {

    private lateinit var viewData: BaseJsonViewData

    /**
     * Lazy so the adapter is built only after onViewInflate has read viewData from the intent,
     * because the adapter takes viewData in its constructor.
     */
    private val adapter by lazy { BornBabyPlanNotifyAdapter(viewData) }

    /**
     * Replaced on every onResume. The click handlers index it by adapter position, so it must stay
     * the same list last given to adapter.setList.
     */
    private var notifyList = mutableListOf<BornBabyNotifyData>()

    private val viewModel = BornBabyViewModel()

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding() = ToolActivityBornBabyPlanNotifyBinding.inflate(layoutInflater)

    private fun initView() {
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(this)
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))

    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.add.setOnClickListener {
            startActivity(Intent(this, BornBabyPlanNotifyAddActivity::class.java).apply {
                putExtra(StringCipher.decode(""), viewData)
            })
        }

        adapter.setOnItemChildClickListener { adp, view, position ->
            if (view.id == R.id.btn) {

                // An entry whose state is 1 cannot have its date changed, so the tap does nothing.
                if (notifyList[position].state == 1) return@setOnItemChildClickListener

                // The callback writes the picked date into the shared entry and redraws the list.
                // Nothing is saved until onPause.
                BornBabyPlanNotifyCalendarDialog(this, viewData, notifyList[position]) {
                    notifyList[position].goalDate = it
                    adapter.setList(notifyList)
                }.apply {
                    show()
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                }
            }
            if (view.id == R.id.stroke1) {
                // Flips the state between 1 and 0, so any value other than 1 becomes 1.
                if (notifyList[position].state == 1) {
                    notifyList[position].state = 0
                } else {
                    notifyList[position].state = 1
                }
                adapter.setList(notifyList)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves every toggle and date change, including those made before opening the add screen,
        // so they are not lost when onResume reloads the list.
        viewModel.saveNotifyData(this, notifyList)
    }

    override fun onResume() {
        super.onResume()
        notifyList = viewModel.loadNotifyData(this)
        adapter.setList(notifyList)
    }

}
