/*
 * Keeps three string lists (want to eat, want to visit, have eaten), plus a rating and a note per
 * footName, in MmkvCache. The keys and the list separator come from StringCipher.decryptString.
 * Each add or remove reads the stored string, splits it by the separator into a mutable list,
 * edits it, joins it with ListJoiner.join and writes it back. Ratings and notes are stored under a
 * key prefix followed by footName.
 */
package unnamed

import android.content.Context

// Each list is kept as one string whose entries are joined by a separator.
object FootprintStore {
    /**
     * Inserts at index 0 so the newest entry comes first; an entry already present keeps its
     * place, so adding the same value again creates no duplicate.
     */
    fun addWantToEat(context: Context, wantToEat: String) {
        val list = MmkvCache.getInstance(context)
            .getString(StringCipher.decryptString(""), "")!!.split(StringCipher.decryptString("")).toMutableList()
        if (!list.contains(wantToEat)) list.add(0, wantToEat)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), ListJoiner.join(list, StringCipher.decryptString("")))
    }

    /**
     * Returns the split entries in stored order, newest first; the !! throws if getString yields
     * null despite the "" default.
     */
    fun getWantToEatList(context: Context): List<String> {
        val s = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")!!
        return s.split(StringCipher.decryptString(""))
    }

    /**
     * Removes only the first matching entry; if the value is absent the list is unchanged but is
     * still written back.
     */
    fun removeWantToEat(context: Context, wantToEat: String) {
        val list = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")!!.split(StringCipher.decryptString("")).toMutableList()
        if (list.contains(wantToEat)) list.remove(wantToEat)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), ListJoiner.join(list, StringCipher.decryptString("")))
    }

    fun addWantToVisit(context: Context, wantToVisit: String) {
        val list = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")!!.split(StringCipher.decryptString("")).toMutableList()
        if (!list.contains(wantToVisit)) list.add(0, wantToVisit)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), ListJoiner.join(list, StringCipher.decryptString("")))
    }

    fun getWantToVisitList(context: Context): List<String> {
        val s = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")!!
        return s.split(StringCipher.decryptString(""))
    }

    fun removeWantToVisit(context: Context, wantToVisit: String) {
        val list = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")!!.split(StringCipher.decryptString("")).toMutableList()
        if (list.contains(wantToVisit)) list.remove(wantToVisit)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), ListJoiner.join(list, StringCipher.decryptString("")))
    }

    fun addHaveEaten(context: Context, haveEaten: String) {
        val list = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")!!.split(StringCipher.decryptString("")).toMutableList()
        if (!list.contains(haveEaten)) list.add(0, haveEaten)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), ListJoiner.join(list, StringCipher.decryptString("")))
    }

    fun getHaveEatenList(context: Context): List<String> {
        val s = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")!!
        return s.split(StringCipher.decryptString(""))
    }

    fun removeHaveEaten(context: Context, haveEaten: String) {
        val list = MmkvCache.getInstance(context).getString(StringCipher.decryptString(""), "")!!.split(StringCipher.decryptString("")).toMutableList()
        if (list.contains(haveEaten)) list.remove(haveEaten)
        MmkvCache.getInstance(context).putString(StringCipher.decryptString(""), ListJoiner.join(list, StringCipher.decryptString("")))
    }

    /**
     * Stores the rating under a prefix plus footName, so each name keeps its own value.
     */
    fun setFootRating(footName: String, context: Context, ratingValue: Float) {
        MmkvCache.getInstance(context).putFloat(StringCipher.decryptString("") + footName, ratingValue)
    }

    /**
     * Returns 0f when no rating exists for footName.
     */
    fun getFootRating(footName: String, context: Context): Float {
        return MmkvCache.getInstance(context).getFloat(StringCipher.decryptString("") + footName, 0f)
    }

    fun setFootNote(footName: String, context: Context, sense: String) {
        MmkvCache.getInstance(context).putString(StringCipher.decryptString("") + footName, sense)
    }

    /**
     * Returns "" when no note exists for footName; the !! throws if getString yields null.
     */
    fun getFootNote(footName: String, context: Context): String {
        return MmkvCache.getInstance(context).getString(StringCipher.decryptString("") + footName, "")!!
    }
}
