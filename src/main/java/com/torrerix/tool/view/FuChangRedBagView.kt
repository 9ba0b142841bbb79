/*
 * Lists red bag entries with one row per type and themes a button with the data's colour. It opens
 * a red bag activity either from that button or from a row's button, and shows themed tip dialogs
 * for two other row children. setDataJson fills data and colours the button right away.
 * setDataListJson stores the full parsed list, shows a copy with duplicate types removed, and
 * attaches a swipe helper, but only if data was already set. So setDataJson must run before
 * setDataListJson for swiping to work. onRelease detaches the swipe helper from the recycler.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.FuChangRedBagActivity
import com.torrerix.tool.adapter.FuChangRedBagTypeAdapter
import com.torrerix.tool.adapter.TipDialog
import com.torrerix.tool.data.FuChangRedBagData
import com.torrerix.tool.databinding.ToolViewFuChangRedBagBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.DialogConfig2
import unnamed.StringCipher

class FuChangRedBagView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Reading this before setDataJson throws, and the row child-click handlers and applyThemeColor
     * read it without checking.
     */
    private lateinit var data: BaseJsonViewData
    private val binding: ToolViewFuChangRedBagBinding = ToolViewFuChangRedBagBinding.inflate(LayoutInflater.from(context))
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * This keeps every parsed entry, including several with the same type, while the adapter only
     * holds one entry per type.
     */
    private var items = mutableListOf<FuChangRedBagData>()

    private val adapter = FuChangRedBagTypeAdapter()

    private fun initRecycler() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FuChangRedBagView.adapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    private fun initClick() {
        binding.unFinish.setOnClickListener {
            openBagActivity()
        }
        // position indexes the deduplicated adapter list, not items.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.type) {
                TipDialog(
                    context,
                    DialogConfig2(
                        themeColor = data.themeColor,
                        title = StringCipher.decode(""),
                        content = StringCipher.decode("")
                    )
                ) { }.show()
            }
            if (view.id == R.id.img) {
                TipDialog(
                    context,
                    DialogConfig2(
                        themeColor = data.themeColor,
                        title = StringCipher.decode(""),
                        content = StringCipher.decode("")
                    )
                ) { }.show()
            }
            // Only the tapped type goes out, but the whole items list goes with it as JSON. For
            // example, entries with types A, A and B give two rows, yet all three entries are
            // passed.
            if (view.id == R.id.btn) {
                val item = adapter.getItem(position)
                val intent = Intent(context, FuChangRedBagActivity::class.java)
                // This overload of putExtra requires BaseJsonViewData to be Serializable or
                // Parcelable.
                intent.putExtra(StringCipher.decode(""), data)
                intent.putExtra(StringCipher.decode(""), item.type)
                intent.putExtra(StringCipher.decode(""), Gson().toJson(items))
                context.startActivity(intent)
            }
        }
    }

    private fun attachSwipeHelper() {
        // This returns early until both data and a non-empty list exist. Since only
        // setDataListJson calls it, data set afterwards never triggers attaching.
        if (!::data.isInitialized || items.isEmpty()) return
        val callback = SwipeToActivityCallback(
            context = context,
            adapter = adapter,
            data = data,
            items = items
        )

        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.recycler)
    }

    private fun applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises.
        binding.unFinish.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    @SensorsDataInstrumented
    private fun openBagActivity() {
        // The unFinish button can be tapped before setDataJson runs, so the tap is ignored until
        // then.
        if (::data.isInitialized) {
            val intent = Intent(context, FuChangRedBagActivity::class.java)
            intent.putExtra(StringCipher.decode(""), data)
            intent.putExtra(StringCipher.decode(""), StringCipher.decode(""))
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun initView() {
        // The root is attached here rather than in the constructor, so nothing is visible until
        // initView runs.
        addView(binding.root)
        initRecycler()
        initClick()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson<BaseJsonViewData>(dataJson, BaseJsonViewData::class.java)
        applyThemeColor()
    }

    override fun setDataListJson(dataListJson: String) {
        // The TypeToken keeps the generic element type, so Gson builds FuChangRedBagData objects
        // rather than untyped maps.
        items =
            Gson().fromJson<MutableList<FuChangRedBagData>>(
                dataListJson,
                object : TypeToken<MutableList<FuChangRedBagData>>() {}.type
            )
        // The adapter shows one entry per red bag type
        adapter.setList(items.distinctBy { it.type })
        attachSwipeHelper()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
        // Passing null detaches the helper from the recycler so it stops handling swipes.
        itemTouchHelper?.attachToRecyclerView(null)
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    constructor(context: Context) : this(context, null) {}
}
