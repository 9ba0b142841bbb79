/*
 * Wraps a key-value store so that each persisted setting has its own getter or setter: every call
 * fetches the store from MmkvHelper.getInstance2 with the SDK's application, derives its key
 * through StringCipher.decryptString, and reads or writes one Long, Int, Boolean or String.
 * Nothing is cached in this object, so every call goes back to the store. Getters return a default
 * when a key is absent, and some defaults, such as the current time or the widget config's style
 * count, are computed at call time. Two records are stored as JSON through Gson, and one daily
 * counter builds its key from today's date.
 */
package unnamed

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.BlankClickAreaData
import com.valmefen.dong.data.LingDongWakePopWindowDataBean
import com.valmefen.dong.widget.LingDongWidgetModule
import com.branevan.game.utils.util.DateTimeUtil

object PrefsStore {
    /**
     * Returns the object itself, so callers that use instance and callers that name PrefsStore
     * directly reach the same singleton.
     */
    val instance: PrefsStore get() = this
    
    /**
     * Stores the caller's value unchanged; unlike the saveCurrentTime methods it does not read the
     * clock, so the caller decides what the number means.
     */
    fun saveTimestampA(time: Long) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), time)
    }

    /**
     * An absent key reads as false, so callers cannot tell a never-written flag from an explicit
     * false.
     */
    fun loadFlagA(): Boolean {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

    fun saveFullScreen(isFullScreen: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), isFullScreen)
    }

    /**
     * The fallback is the number of style names in the widget module's current config, and it is
     * evaluated on every call even when a value is stored, so LingDongWidgetModule must already
     * hold a config; with three style names and nothing stored, the result is 3.
     */
    fun loadWakePopCount(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), LingDongWidgetModule.getInstance().config.styleNames.size)
    }

    /**
     * Records wall-clock milliseconds since the epoch, so a change to the device clock shifts any
     * later comparison against this value.
     */
    fun saveCurrentTimeA() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    /**
     * The !! turns a null from getString into a NullPointerException rather than an empty string;
     * loadStringC and loadStringK use ?: instead and return an empty string in that case.
     */
    fun loadStringA(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun loadIntA(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 0)
    }

    fun loadDailyCount(): Int {
        // the stored count only counts for the day of the last recorded time
        if(!DateTimeUtil.isToday(loadLongK())){
            // Writes 0 through saveCountC before returning. The timestamp is not updated here, so
            // this branch runs on every call until the value from loadLongK falls on today.
            saveCountC(0)
            return 0
        }
        // Reached only when the timestamp from loadLongK falls on today; an absent key still
        // yields 0.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 0)
    }

    fun loadWakePopData(): LingDongWakePopWindowDataBean? {
        val data = MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")
        // Returns null both when nothing is stored and when an empty string was stored. Any other
        // text goes to a new Gson instance, which throws on malformed JSON instead of returning
        // null and ignores JSON properties the bean lacks.
        if (data == null || data.isEmpty()) return null
        return Gson().fromJson(data, LingDongWakePopWindowDataBean::class.java)
    }

    fun loadIntB(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 0)
    }

    fun saveCurrentTimeB() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun saveBoolA(value: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), value)
    }
    fun saveBoolB(value: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), value)
    }

    fun saveMode(mode: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), mode)
    }

    /**
     * Stores the value with no range check, so any code that reads it back must validate it
     * itself.
     */
    fun savePosition(position: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), position)
    }

    fun saveIndex(index: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), index)
    }

    fun saveStyle(style: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), style)
    }

    fun loadStringB(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    /**
     * The ?: maps a null from getString to an empty string, so callers cannot tell a stored empty
     * string from a missing value.
     */
    fun loadStringC(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "") ?: ""
    }

    fun saveIndexB(index: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), index)
    }

    /**
     * An absent key reads as 0, so a gap computed as now minus this value spans the whole time
     * since the epoch.
     */
    fun loadLongA(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun loadLongB(): Long {
        // Defaults to the current time, so with nothing stored, now minus this value is about 0
        // instead of the large gap a default of 0 would give.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun loadLongC(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun saveShowFlag(show: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), show)
    }

    fun loadInt180(): Int {
        // Falls back to 180 only when the key is absent; a stored 0 is returned as 0.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 180)
    }

    fun saveStringA(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun loadStringD(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun loadBoolB(): Boolean {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

    fun loadStringE(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun loadLongD(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun saveMinValue(min: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), min)
    }

    fun loadIntC(): Int {
        // Defaults to 1 rather than 0, so before anything is saved the result is 1.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 1)
    }

    fun saveHitPhone(isHitPhone: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), isHitPhone)
    }

    fun loadLongE(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun loadIntD(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 0)
    }

    fun saveCurrentTimeC() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun loadStringF(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun saveBlankClickArea(blankClickAreaData: BlankClickAreaData) {
        // The JSON follows BlankClickAreaData's field names. Renaming a field without keeping its
        // serialised name leaves that field at its default when data saved earlier is read back.
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), Gson().toJson(blankClickAreaData))
    }

    fun saveDailyCount(count: Int) {
        // the key carries today's date
        val month = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
        // Appends the formatted date to the deciphered prefix, so each day writes under its own
        // key and earlier days' entries stay in the store. loadDailyCountB builds its key the same
        // way, so it reads back a value written here only until the date changes.
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString("") + month, count)
    }

    fun loadBoolC(): Boolean {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

    fun loadStringG(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun saveTimestampB(time: Long) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), time)
    }

    fun saveCurrentTimeD() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun loadIntMinusOne(): Int {
        // The -1 default lets callers tell a never-written value apart from a stored 0 or positive
        // number, as long as -1 itself is never saved.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), -1)
    }

    fun loadLongF(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun loadIntE(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 0)
    }

    fun saveStringB(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun saveStringC(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun loadLongG(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun saveTimestampC(time: Long) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), time)
    }

    fun saveStyleB(style: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), style)
    }

    fun saveStringD(value: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), value)
    }

    fun saveIndexC(index: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), index)
    }

    fun saveCount(count: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), count)
    }

    fun loadStringH(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun loadStringI(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun saveNeedFlag(need: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), need)
    }

    fun saveBoolD(value: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), value)
    }

    fun saveIndexD(index: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), index)
    }

    fun saveMinValueB(min: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), min)
    }

    fun saveStringE(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun saveCurrentTimeE() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun saveTimestampD(time: Long) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), time)
    }

    fun loadBoolE(): Boolean {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

    fun loadDailyCountB(): Int {
        val month = DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
        // The first call on a new day returns 0, because the date suffix names a key that nothing
        // has written yet; month holds whatever formatTime returns for that format.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString("")+month, 0)
    }

    fun saveStyleString(style: String) {
        // Stores the style as text, whereas saveStyle and saveStyleB take an Int.
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), style)
    }

    fun loadIntF(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 0)
    }

    fun saveCurrentTimeF() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun saveHasFlag(has: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), has)
    }

    fun saveTimeString(time: String) {
        // The time is kept as a caller-formatted String, not a Long, so comparing it with numeric
        // timestamps requires parsing it first.
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), time)
    }

    fun saveCurrentTimeG() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun saveStringF(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun loadLongH(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun saveBoolF(value: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), value)
    }

    fun loadInt15(): Int {
        // Falls back to 15 only when the key is absent.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 15)
    }

    fun loadStringJ(): String {
        // Both the key and the fallback come from StringCipher.decryptString, and the !! still
        // applies, so a null from getString throws.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), StringCipher.decryptString(""))!!
    }

    fun saveStringG(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun loadBoolG(): Boolean {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

    fun saveTimeStringB(time: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), time)
    }

    fun loadBoolH(): Boolean {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

    fun loadLongI(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun loadIntG(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 0)
    }

    fun saveBoolG(value: Boolean) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putBoolean(StringCipher.decryptString(""), value)
    }

    fun loadLongJ(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun loadIntH(): Int {
        // Like loadIntC and loadIntI, this defaults to 1, not 0.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 1)
    }

    fun loadStringK(): String {
        // The ?: makes a null from getString an empty string, so this getter never throws for a
        // missing value.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "") ?: ""
    }

    fun loadIntI(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 1)
    }

    fun saveIsShowTime(isShow: Long) {
        // Stores isShow as a Long, so it has to be read back with a Long getter on the same key.
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), isShow)
    }

    fun loadBoolI(): Boolean {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

    fun loadLongK(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun saveCountB(count: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), count)
    }

    fun saveStringH(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun loadStringL(): String {
        // The fallback passed to getString and the ?: branch both use a deciphered string, so a
        // null result is replaced by that text rather than by an empty string or an exception.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), StringCipher.decryptString(""))?:StringCipher.decryptString("")
    }

    fun loadStringM(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun loadBoolJ(): Boolean {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

    fun loadLongL(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun loadLongM(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun loadBoolTrue(): Boolean {
        // Defaults to true, while every other Boolean getter in this object defaults to false, so
        // an absent key here reads as true.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), true)
    }

    fun saveModel(model: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), model)
    }

    fun loadLongN(): Long {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getLong(StringCipher.decryptString(""), 0)
    }

    fun loadStringN(): String {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "")!!
    }

    fun savePositionB(position: Int) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), position)
    }

    fun loadIntJ(): Int {
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getInt(StringCipher.decryptString(""), 0)
    }

    fun saveCurrentTimeH() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun saveCurrentTimeI() {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putLong(StringCipher.decryptString(""), System.currentTimeMillis())
    }

    fun saveStringI(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun saveStringJ(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun saveTimeStringC(time: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), time)
    }

    fun saveStringK(data: String) {
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putString(StringCipher.decryptString(""), data)
    }

    fun loadBlankClickArea():BlankClickAreaData?{
        val data = MmkvHelper.getInstance2(LingDongSdk.getApplication()).getString(StringCipher.decryptString(""), "") ?: ""
        // isBlank, unlike the isEmpty check in loadWakePopData, also treats whitespace-only text
        // as absent and returns null without calling Gson; malformed non-blank text still makes
        // Gson throw.
        return if (data.isBlank()) null else Gson().fromJson(data, BlankClickAreaData::class.java)
    }

    fun saveCountC(count:Int){
        // loadDailyCount calls this method to write 0 when the recorded day has passed, so any
        // change here also changes that reset.
        MmkvHelper.getInstance2(LingDongSdk.getApplication()).putInt(StringCipher.decryptString(""), count)
    }

    fun loadBoolK(): Boolean {
        // An absent key reads as false, the same default as the other Boolean getters apart from
        // loadBoolTrue.
        return MmkvHelper.getInstance2(LingDongSdk.getApplication()).getBoolean(StringCipher.decryptString(""), false)
    }

}
