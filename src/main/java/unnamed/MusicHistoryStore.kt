/*
 * Saves and restores the last played Music as Gson JSON under one key in private
 * SharedPreferences, so only the most recent entry is kept.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.torrerix.education.data.Music

object MusicHistoryStore {
    private const val PREFS_NAME = "zhizhi_music_history"
    private const val KEY_LAST_PLAYED = "last_played_music"
    private val gson = Gson()

    fun getLastPlayedMusic(context: Context): Music? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(KEY_LAST_PLAYED, null)
        // A missing value, an empty string or JSON that cannot be parsed all return null rather
        // than throwing.
        return try {
            if (json.isNullOrEmpty()) null else gson.fromJson(json, Music::class.java)
        } catch (_: Exception) {
            null
        }
    }

    fun saveLastPlayedMusic(context: Context, music: Music) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // apply() writes asynchronously, and each save replaces the previous entry.
        prefs.edit()
            .putString(KEY_LAST_PLAYED, gson.toJson(music))
            .apply()
    }
}
