/*
 * Shows one study column's poems in a two-column grid, using column data, a column type and a JSON
 * list of poems from the intent. onViewInflate registers with EventBus, reads the extras, parses
 * the poems and then calls initView, which sets the background, title and adapter. Tapping an
 * item's image remembers its position and opens PoemDetailActivity with that poem and the column's
 * color and image URLs. When the matching event comes back, the remembered poem is marked learned,
 * the grid is refreshed and the whole list is saved in MmkvCache under a key built from the column
 * type. The registration made in onViewInflate is paired with the unregister in onDestroy.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PoemsListAdapter
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityPoemsListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvCache
import unnamed.StringCipher
import org.greenrobot.eventbus.EventBus

class PoemsListActivity : BaseActivity<EducationActivityPoemsListBinding>() {

    private lateinit var poemsAdapter: PoemsListAdapter
    private var studyColumn: StudyColumnViewData? = null
    //全部的诗词
    private var poems: List<PoemsDataItem> = arrayListOf()
    /**
     * -1 means no poem has been opened yet, and onMessageEvent ignores events while it holds.
     */
    private var selectedIndex = -1
    private var columnType = ""

    private fun initView(){
        val binding = binding
        studyColumn?.run {
            // bgImgUrl, themeColor, poemImg and analysisBgImgUrl in this block come from
            // studyColumn, the run receiver, since the activity has no such fields; a blank image
            // URL falls back to a solid theme color.
            if (bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(bgImgUrl, binding.root)
            } else {
                binding.root.setBackgroundColor(Color.parseColor(themeColor))
            }
            //设置title
            if(columnType == StringCipher.decryptString("491820347438776C"))
            {
                binding.tvTitle.text = StringCipher.decryptString("8251064204C5C450CF4BDBFED8D21425")
            }
            else if(columnType == StringCipher.decryptString(""))
            {
                binding.tvTitle.text = StringCipher.decryptString("")
            }
            else if(columnType == StringCipher.decryptString(""))
            {
                binding.tvTitle.text = StringCipher.decryptString("")
            }
            binding.ivBack.setOnClickListener { finish() }
            poemsAdapter = PoemsListAdapter(poemImg)
            binding.rvPoems.layoutManager = GridLayoutManager(this@PoemsListActivity, 2)
            binding.rvPoems.adapter = poemsAdapter
            // Only taps on the ivBg view of an item reach the child click listener below.
            poemsAdapter.addChildClickViewIds(R.id.ivBg)
            poemsAdapter.setOnItemChildClickListener { adapter, view, position ->
                val poem = adapter.getItem(position) as PoemsDataItem
                // Saved so the event handler knows which entry of poems to update; positions line
                // up because the adapter is given that same list.
                selectedIndex = position
                startActivity(Intent(this@PoemsListActivity,PoemDetailActivity::class.java).apply {
                    putExtra(StringCipher.decryptString("51AD21195F644E0F344556062501AA1208"),poem)
                    putExtra(StringCipher.decryptString("D7DC2A0A1A6202E4116B23722C54F4802F449A75A491B47B85595393402ECCAA"),themeColor)
                    putExtra(StringCipher.decryptString("5154655B140042B500247C403B0336B404C827BD38E7E64293FD48C5C0738036"),bgImgUrl)
                    putExtra(StringCipher.decryptString("D74F4C73D412FCEE9EE91A0E47D77ABE224018B88CBC980F865B9E221F102D98"),StringCipher.decryptString("30817AA193D620E188DE15C321787924"))
                    putExtra(StringCipher.decryptString("62E15AF0FFB72563C3DEE6C8434320CA15CD200107F0A19313BF07FDB79AD911"),analysisBgImgUrl)
                })
            }

            // If the intent had no poem list, this shows an empty grid.
            poemsAdapter.setList(poems)
        }
    }

    override fun inflateBinding(): EducationActivityPoemsListBinding {
        return EducationActivityPoemsListBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?){
        // This event string is the same as the first one PoemDetailActivity posts from its
        // analysis button; ThreadMode.MAIN delivers it on the main thread, so the adapter can be
        // updated directly.
        if(event?.event == StringCipher.decryptString("7E806A1C5C5F27E0038A6216574DEF966283BA76995576BA6CBAE494C7652907"))
        {
            if(selectedIndex != -1)
            {
                // Changes the item in place and rebinds the grid with the same list.
                poems[selectedIndex].learn = true
                poemsAdapter.setList(poems)
                // Prefixing the key with columnType gives each column its own stored copy of the
                // list, learned flags included.
                MmkvCache.getInstance(this).putString(columnType + StringCipher.decryptString("86ED0D824BC3E1C6269BB83D943E604F"),Gson().toJson(poems))
            }
        }
    }

    override fun onViewInflate() {
        EventBus.getDefault().register(this)
        // The intent must carry the column data, because this non-null cast throws if the extra is
        // absent.
        studyColumn = intent.getSerializableExtra(StringCipher.decryptString("8251064204C5C4507CA459F914F3C003")) as StudyColumnViewData
        columnType = intent.getStringExtra(StringCipher.decryptString("491820347438776C")) ?: ""
        // A missing or empty extra leaves poems as the initial empty list.
        val poemListStr = intent.getStringExtra(StringCipher.decryptString("86ED0D824BC3E1C6269BB83D943E604F")) ?: ""
        if(poemListStr.isNotEmpty()){
            poems = Gson().fromJson<MutableList<PoemsDataItem>>(
                poemListStr,
                object : TypeToken<MutableList<PoemsDataItem>>() {}.type
            )
        }
        initView()
    }
}
