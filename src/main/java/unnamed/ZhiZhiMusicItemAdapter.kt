/*
 * Shows a list of Music rows. setItems replaces the list and redraws every row. bindItem fills
 * each row's name and picture, and loads viewData's pause picture on the button of the track whose
 * url equals playingUrl, or the start picture on any other. A button tap goes to the callback from
 * setOnMusicPlay with the track, this adapter and the row's position.
 */
package unnamed

import android.annotation.SuppressLint
import com.torrerix.education.adapter.BaseViewBindingRecycleViewAdapter
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicItemBinding

/** The tracks of one page of the music widget: each row's picture and name, and its button, a pause one while it plays. */
class ZhiZhiMusicItemAdapter(private val viewData: ZhiZhiMusicViewData) :
    BaseViewBindingRecycleViewAdapter<EducationItemZhizhiMusicItemBinding>(EducationItemZhizhiMusicItemBinding::inflate) {

    private var musics: List<Music> = emptyList()
    private var playingUrl: String? = null
    private var onMusicPlay: ((Music, ZhiZhiMusicItemAdapter, Int) -> Unit)? = null

    val items: List<Music> get() = musics

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Music>) {
        musics = items
        notifyDataSetChanged()
    }

    /**
     * Only stores the url. Rows already drawn keep their button picture until they are rebound, so
     * a caller must notify the adapter after changing it.
     */
    fun setPlayingUrl(url: String?) {
        playingUrl = url
    }

    fun setOnMusicPlay(callback: (Music, ZhiZhiMusicItemAdapter, Int) -> Unit) {
        onMusicPlay = callback
    }

    override fun getItemCount(): Int = musics.size

    override fun bindItem(binding: EducationItemZhizhiMusicItemBinding, position: Int) {
        val music = musics[position]
        binding.name.text = music.name
        ImageLoader3.with(binding.img).load(music.imgUrl).into(binding.img)
        ImageLoader3.with(binding.btn).load(if (music.url == playingUrl) viewData.pauseImgUrl else viewData.starImgUrl).into(binding.btn)
        binding.btn.setOnClickListener { onMusicPlay?.invoke(music, this, position) }
    }
}
