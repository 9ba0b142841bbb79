/*
 * Shows one page per ZhiZhiMusicData, each with a header image, the item's type text and a nested
 * list of its music items. Play requests from a nested list reach onMusicPlay together with that
 * list's adapter and the clicked position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding

class ZhiZhiMusicViewPagerAdapter(
    private val viewData: ZhiZhiMusicViewData,
    private val onMusicPlay: (Music, ZhiZhiMusicItemAdapter, Int) -> Unit,
) :
    BaseQuickAdapter<ZhiZhiMusicData, ZhiZhiMusicViewPagerAdapter.ViewHolder>(
        R.layout.education_item_zhizhi_music, null
    ) {
    override fun convert(holder: ViewHolder, item: ZhiZhiMusicData) {
        val position = holder.adapterPosition
        // Tags the page view by position, e.g. "page_2", so it can be looked up later.
        holder.itemView.tag = "page_$position"

        // A new item adapter is made on every bind, so a reused holder never keeps the previous
        // page's list.
        val adapter = ZhiZhiMusicItemAdapter(viewData)

        holder.binding.run {
            ImageLoader3.with(context).load(viewData.docImgUrl).into(img)
            container.text = item.type
            recycler.setAdapter(adapter)
            recycler.layoutManager = LinearLayoutManager(context)
        }
        adapter.setItems(item.items)
        adapter.setOnMusicPlay { music, adapter, position ->
            onMusicPlay(music, adapter, position)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiMusicBinding.bind(view)
    }
}
