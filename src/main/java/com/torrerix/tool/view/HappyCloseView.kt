/*
 * Builds a home card from two JSON inputs. setDataJson supplies the view data that the theme
 * color, the type adapter and every launched screen need. setDataListJson supplies the title and
 * image list, which feeds two randomly picked red packet rows and is saved through
 * HappyCloseViewModel. initView then adds the inflated layout, wires three horizontal lists and a
 * banner, registers click handlers and colors the text. Every click opens one of three activities
 * and always passes the view data and the full list as JSON, with screen-specific extras on top.
 * Both setters must run before initView, because initView reads the lateinit viewData and the
 * parsed list.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.HappyCloseBoardActivity
import com.torrerix.tool.activity.HappyCloseRedBagActivity
import com.torrerix.tool.activity.HappyCloseShowActivity
import com.torrerix.tool.adapter.HappyCloseTypeAdapter
import com.torrerix.tool.adapter.HorizontalRedPacketAdapter
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.data.RedPacketListData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolViewHappyCloseBinding
import com.torrerix.tool.viewmodel.HappyCloseViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyCloseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated with no parent, so nothing is attached until initView adds the root.
     */
    private val binding: ToolViewHappyCloseBinding = ToolViewHappyCloseBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson; initRecycler, bindEvent and colorAndImage all read it, so reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData
    private lateinit var typeAdapter: HappyCloseTypeAdapter
    private lateinit var bannerAdapter: HappyCloseBannerAdapter
    private val redPacketAdapter = HorizontalRedPacketAdapter()
    private var boardRedPacketAdapter = HorizontalRedPacketAdapter()
    private var titleImgUrls: List<TitleImgUrl> = ArrayList()
    /**
     * Five fixed entries shown in the type row; the type row's click position indexes this same
     * list, so its order and size must match what the adapter shows.
     */
    private val defaultTitleImgUrls : MutableList<TitleImgUrl> = mutableListOf(
        TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString("")),
        TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString("")),
        TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString("")),
        TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString("")),
        TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString(""))
    )
    /**
     * Four banner entries; the banner click handler picks from its own four-item list by position,
     * so the two counts have to stay equal.
     */
    private var iconUrls : MutableList<IconUrlData> = mutableListOf(
        IconUrlData(StringCipher.decryptString("")),
        IconUrlData(StringCipher.decryptString("")),
        IconUrlData(StringCipher.decryptString("")),
        IconUrlData(StringCipher.decryptString(""))
    )
    /**
     * Holds the eight picks from the last initRedPacketData call, so the Show activity receives
     * exactly the items the two rows display.
     */
    private var shuffledTitleImgUrls : List<TitleImgUrl> = ArrayList()

    override fun initView() {
        addView(binding.root)

        // Initialize RecyclerView and Adapter
        initRecycler()
        // Must follow initRecycler, because it registers listeners on typeAdapter and
        // bannerAdapter, which stay uninitialized until initRecycler builds them.
        bindEvent()
        colorAndImage()
    }
    override fun onResume() {
    }

    /**
     * No state is persisted here; the list is already saved in setDataListJson.
     */
    override fun saveData() {
    }

    /**
     * Ignored; only the data JSON and the list JSON affect this view.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()

        // A malformed string makes Gson throw JsonSyntaxException before viewData is assigned.
        val jsonObj = gson.fromJson(dataJson, BaseJsonViewData::class.java)
        viewData = jsonObj
    }

    private fun initRecycler() {
        // The type adapter receives viewData directly, which is one more reason setDataJson must
        // run before initView.
        typeAdapter = HappyCloseTypeAdapter(viewData)
        binding.typeRecycler.adapter = typeAdapter
        val horizontalLayoutManager = LinearLayoutManager(context)
        horizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.typeRecycler.layoutManager = horizontalLayoutManager
        typeAdapter.setList(defaultTitleImgUrls)

        val horizontalLayoutManager2 = LinearLayoutManager(context)
        horizontalLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        binding.hotRecycler.adapter = redPacketAdapter
        binding.hotRecycler.layoutManager = horizontalLayoutManager2


        val horizontalLayoutManager3 = LinearLayoutManager(context)
        horizontalLayoutManager3.orientation = LinearLayoutManager.HORIZONTAL
        binding.popRecycler.adapter = boardRedPacketAdapter
        binding.popRecycler.layoutManager = horizontalLayoutManager3

        initRedPacketData()

        // Initialize BannerAdapter with iconUrls and context
        bannerAdapter = HappyCloseBannerAdapter(iconUrls, context)

        // Set up Banner
        binding.banner.addBannerLifecycleObserver(this).adapter = bannerAdapter
    }

    // Picks 8 random entries, splits them between the two red packet lists and appends one extra item to each
    private fun initRedPacketData() {
        // For example, ten parsed entries are shuffled and cut to eight. Indices 0 to 3 go to the
        // hot row and 4 to 7 go to the pop row, and each row ends with five items after its extra
        // entry. subList(4, 8) needs all eight, so titleImgUrls must hold at least eight entries
        // before initView runs.
        shuffledTitleImgUrls = titleImgUrls.shuffled().take(8).toMutableList()

        val hotData = shuffledTitleImgUrls.subList(0,4).map { titleImgUrl -> RedPacketListData(titleImgUrl.url) }.toMutableList()
        val popData = shuffledTitleImgUrls.subList(4,8).map { titleImgUrl -> RedPacketListData(titleImgUrl.url) }.toMutableList()
        popData.add(RedPacketListData(StringCipher.decryptString("")))
        hotData.add(RedPacketListData(StringCipher.decryptString("")))

        redPacketAdapter.setList(hotData)
        boardRedPacketAdapter.setList(popData)
    }

    private fun bindEvent() {
        binding.edit.setOnClickListener {
            val intent = Intent(context, HappyCloseBoardActivity::class.java)
            // viewData travels as an extra, so Intent.putExtra needs it to be Serializable or
            // Parcelable; the full list goes as a Gson string.
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(titleImgUrls))
            context.startActivity(intent)
        }

        // position indexes the four-item list built inline, one item per banner entry. The chosen
        // item is serialized on its own and sent alongside the full list.
        bannerAdapter.setOnBannerListener { _, position ->
            val clickedItem = mutableListOf(
                TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString("")),
                TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString("")),
                TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString("")),
                TitleImgUrl(StringCipher.decryptString(""), StringCipher.decryptString(""))
            )[position]
            val json = Gson().toJson(clickedItem)
            val intent = Intent(context, HappyCloseRedBagActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""),json)
            intent.putExtra(StringCipher.decryptString(""),Gson().toJson(titleImgUrls))
            context.startActivity(intent)


        }

        // Sends mode value 2 plus the type of the tapped default entry; position comes from
        // typeAdapter, whose list is defaultTitleImgUrls.
        typeAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
           val intent = Intent(context, HappyCloseShowActivity::class.java)
           intent.putExtra(StringCipher.decryptString(""), viewData)
           intent.putExtra(StringCipher.decryptString(""), Gson().toJson(titleImgUrls))
           intent.putExtra(StringCipher.decryptString(""), 2)
           intent.putExtra(StringCipher.decryptString(""), defaultTitleImgUrls[position].type)
           context.startActivity(intent)
        }

        // The text1, btn1 and hot-row handlers send the same extras with mode value 0. The text2,
        // btn2 and pop-row handlers repeat them with value 1, so each value pairs with one red
        // packet row.
        binding.text1.setOnClickListener {
            val intent = Intent(context, HappyCloseShowActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(titleImgUrls))
            intent.putExtra(StringCipher.decryptString(""), 0)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(shuffledTitleImgUrls))
            context.startActivity(intent)
        }
        binding.btn1.setOnClickListener {
            val intent = Intent(context, HappyCloseShowActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(titleImgUrls))
            intent.putExtra(StringCipher.decryptString(""), 0)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(shuffledTitleImgUrls))
            context.startActivity(intent)
        }

        // position is not used, so any item in the hot row opens the same screen as text1 and
        // btn1.
        redPacketAdapter.setOnItemClickListener { adapter, vie, position ->
            val intent = Intent(context, HappyCloseShowActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(titleImgUrls))
            intent.putExtra(StringCipher.decryptString(""), 0)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(shuffledTitleImgUrls))
            context.startActivity(intent)
        }

        binding.text2.setOnClickListener {
            val intent = Intent(context, HappyCloseShowActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(titleImgUrls))
            intent.putExtra(StringCipher.decryptString(""), 1)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(shuffledTitleImgUrls))
            context.startActivity(intent)
        }

        binding.btn2.setOnClickListener {
            val intent = Intent(context, HappyCloseShowActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(titleImgUrls))
            intent.putExtra(StringCipher.decryptString(""), 1)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(shuffledTitleImgUrls))
            context.startActivity(intent)
        }

        // As with the hot row, the tapped position is ignored and the extras match text2 and btn2.
        boardRedPacketAdapter.setOnItemClickListener { adapter, vie, position ->
            val intent = Intent(context, HappyCloseShowActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(titleImgUrls))
            intent.putExtra(StringCipher.decryptString(""), 1)
            intent.putExtra(StringCipher.decryptString(""), Gson().toJson(shuffledTitleImgUrls))
            context.startActivity(intent)
        }

    }

    override fun setDataListJson(dataListJson: String) {

        // A blank string returns early and keeps the previous list, which starts out empty.
        if(dataListJson.isBlank()) return

        val gson = Gson()
        // The TypeToken keeps the List<TitleImgUrl> element type, which erasure would otherwise
        // hide from Gson, leaving it to build generic maps.
        titleImgUrls = gson.fromJson(dataListJson, object : TypeToken<List<TitleImgUrl>>() {}.type)
        val happyCloseViewModel = HappyCloseViewModel()
        // The raw string is stored only after parsing succeeded, since a parse failure throws
        // before this line.
        happyCloseViewModel.saveString(context,dataListJson)


    }

    private fun colorAndImage(){
        // Color.parseColor throws IllegalArgumentException for a theme color string it cannot
        // parse, which would stop initView at this step.
        binding.colorText1.setTextColor(Color.parseColor(viewData.themeColor))
        binding.colorText2.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.btn)
    }

    /**
     * Does nothing; the banner's lifecycle is handed to this view through
     * addBannerLifecycleObserver in initRecycler.
     */
    override fun onRelease() {

    }

}
