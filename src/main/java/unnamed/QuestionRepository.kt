package unnamed

import android.content.Context
import com.google.gson.Gson
import com.torrerix.education.data.XiangZhiIdiomData

/**
 * The fill-in idiom game's content (assets/idiom/xiang_zhi.json: tips, a picture per level passed, fifteen questions a
 * level) and the last level passed, kept in the app's store.
 */
class QuestionRepository {

    class Tip(val idion: String = "", val exp: String = "")

    private class Content(
        val tips: List<Tip> = emptyList(),
        val imageUrls: List<String> = emptyList(),
        val questions: List<XiangZhiIdiomData> = emptyList(),
    )

    private val content: Content by lazy {
        AppBootstrap.getApplication().assets.open(CONTENT).reader().use { Gson().fromJson(it, Content::class.java) }
    }

    val tips: List<Tip> get() = content.tips

    /** The picture of each number of levels passed, from none to all ten. */
    val imageUrls: List<String> get() = content.imageUrls

    /** The fifteen questions of a level (from 1); the levels go over the same questions. */
    fun getQuestions(level: Int): List<XiangZhiIdiomData> = content.questions

    fun getProgress(context: Context): Int = MmkvCache.getInstance(context).getInt(PROGRESS, 0)

    fun setProgress(context: Context, progress: Int) {
        MmkvCache.getInstance(context).putInt(PROGRESS, progress)
    }

    /** Marks [level] passed, unless a later one is. */
    fun saveProgress(context: Context, level: Int) = setProgress(context, maxOf(getProgress(context), level))

    private companion object {
        const val CONTENT = "idiom/xiang_zhi.json"
        const val PROGRESS = "xiang_zhi_progress"
    }
}
