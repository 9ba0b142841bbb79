/*
 * Shows the detail screen for one poem, using the poem object and display strings passed in the
 * launching intent. onViewInflate copies the extras into fields and then calls initView, which
 * reads those fields, so the extras must be read first. initView fills the header, background and
 * poem text, and wires the back and analysis buttons. The analysis button opens
 * PoemAnalysisActivity with the poem and the analysis background, posts two events on EventBus,
 * and adds the poem's title to a JSON list of titles stored in MmkvCache.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemDetailBinding
import unnamed.MmkvCache
import unnamed.StringCipher
import org.greenrobot.eventbus.EventBus

class PoemDetailActivity : BaseActivity<EducationActivityPoemDetailBinding>() {
    //原始数据
    private var poem: PoemsDataItem? = null
    //主题色
    private var themeColor: String = StringCipher.decryptString("8CA3A7")
    //背景图
    private var bgImgUrl: String = ""
    private var analysisBgImgUrl: String = ""
    private var subtitle: String = ""
    private var title: String = ""

    private fun initView() {
        val binding = binding
        // If poem is null, nothing is bound and no click listeners are set.
        poem?.run {
            binding.tvBack.text = subtitle
            // Qualified because inside run an unqualified title resolves to the poem's own title,
            // as on the poem lines below; this one is the header text from the intent.
            binding.tvTitle.text = this@PoemDetailActivity.title
            binding.btnAnalysis.setBackgroundColor(Color.parseColor(themeColor))
            //设置页面背景
            GlideUtils.loadBackground(bgImgUrl, binding.root)
            binding.poemTitle.text = this.title
            binding.poemAuthor.text = this.author
            binding.poemContent.text = this.content

            binding.ivBack.setOnClickListener {
                finish()
            }
            binding.tvBack.setOnClickListener {
                finish()
            }
            binding.btnAnalysis.setOnClickListener {
                startActivity(Intent(this@PoemDetailActivity, PoemAnalysisActivity::class.java).apply {
                    putExtra(StringCipher.decryptString("D9BF4D1B1C670615241452081329E5E315"), poem)
                    putExtra(StringCipher.decryptString("D9BF4D1B1C670615241452081329E4E315"), analysisBgImgUrl)
                })
                // The first event string matches the one PoemsListActivity listens for, so the
                // list screen marks the poem it opened as learned.
                EventBus.getDefault().post(BaseEventData(StringCipher.decryptString("7E806A1C5C5F27E0038A6216574DEF966283BA76995576BA6CBAE494C7652907")))
                EventBus.getDefault().post(BaseEventData(StringCipher.decryptString("7E806A1C5C5F27E0038A6216574DEF966283BA76995576BA6CBAE494C76529C2D8B0E4AD6DC8")))
                // The stored value is a JSON array of titles; when it is missing or empty, the
                // else branch starts a new list holding just this title.
                val poemStr = MmkvCache.getInstance(this@PoemDetailActivity).getString(StringCipher.decryptString("670CA77CA67EAAF9461024F23A39106BE8EFCD7940EF50CEC9920495FF90CB0D"),"")
                if (!poemStr.isNullOrEmpty()) {
                    val poemList = Gson().fromJson<List<String>>(poemStr, object : TypeToken<List<String>>() {}.type)
                    // Skipping titles already present keeps each title in the stored list only
                    // once.
                    if(!poemList.contains(poem!!.title))
                    {
                        (poemList as MutableList).add(poem!!.title)
                        MmkvCache.getInstance(this@PoemDetailActivity).putString(StringCipher.decryptString("670CA77CA67EAAF9461024F23A39106BE8EFCD7940EF50CEC9920495FF90CB0D"),Gson().toJson(poemList))
                    }
                }else
                {
                    MmkvCache.getInstance(this@PoemDetailActivity).putString(StringCipher.decryptString("670CA77CA67EAAF9461024F23A39106BE8EFCD7940EF50CEC9920495FF90CB0D"),Gson().toJson(arrayListOf(poem!!.title)))
                }
            }
        }
    }

    override fun inflateBinding(): EducationActivityPoemDetailBinding {
        return EducationActivityPoemDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        //解析数据
        poem = intent.getSerializableExtra(StringCipher.decryptString("51AD21195F644E0F344556062501AA1208")) as PoemsDataItem
        // These keys match the ones PoemsListActivity puts when it opens this screen; any missing
        // extra falls back to the default color or an empty string.
        themeColor = intent.getStringExtra(StringCipher.decryptString("D7DC2A0A1A6202E4116B23722C54F4802F449A75A491B47B85595393402ECCAA")) ?: StringCipher.decryptString("8CA3A7")
        bgImgUrl = intent.getStringExtra(StringCipher.decryptString("5154655B140042B500247C403B0336B404C827BD38E7E64293FD48C5C0738036")) ?: ""
        analysisBgImgUrl = intent.getStringExtra(StringCipher.decryptString("62E15AF0FFB72563C3DEE6C8434320CA15CD200107F0A19313BF07FDB79AD911")) ?: ""
        subtitle = intent.getStringExtra(StringCipher.decryptString("D74F4C73D412FCEE9EE91A0E47D77ABE224018B88CBC980F865B9E221F102D98")) ?: ""
        title = intent.getStringExtra(StringCipher.decryptString("D1D9F5AE999B06335091AB351D1C75BB")) ?: ""
        //初始化视图
        initView()
    }
}
