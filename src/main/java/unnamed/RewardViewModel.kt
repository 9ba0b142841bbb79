/*
 * Fetches reward records over the network and keeps reward-related values on the device. Each
 * request method builds a JSON body from an id and an extend-config object, sends it through
 * RequestNetData, and in its callback parses one string field with Gson and posts the result, or
 * null or false, to one LiveData field. The rest read and write flags, a point total and a count
 * through MmkvCache. addReward and saveTotalPointsGated both gate on the daily flag in opposite
 * directions, so calling setDailyFlag switches which of them can change the stored total.
 */
package unnamed

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.isNewUser
import com.branevan.game.data.net.RequestNetData

import org.json.JSONObject

class RewardViewModel {

    /**
     * Every LiveData here is written only with postValue from a request callback, so it can be fed
     * off the main thread; if two posts arrive before the main thread runs, observers receive only
     * the last one. A posted null means the response field was missing its data.
     */
    val dailyReward = MutableLiveData<RewardData?>()
    /**
     * bonusReward, sessionReward and newUserState are var, so assigning a new instance would leave
     * observers registered on the old one without updates.
     */
    var bonusReward = MutableLiveData<RewardData?>()
    var sessionReward = MutableLiveData<RewardData?>()
    var newUserState = MutableLiveData<Boolean?>()
    /**
     * Filled by requestReward and resetRewards, with the call's flags copied onto the parsed
     * object.
     */
    val doublingReward = MutableLiveData<RewardData?>()

    /**
     * The three arguments are not sent to the server; they are written onto the parsed RewardData
     * so whoever observes doublingReward knows how the request was made.
     */
    fun requestReward(
        isShowPayoutsDialog: Boolean = false,
        isDouble: Boolean = true,
        actionTypeData: ActionTypeData = ActionTypeData.NULL
    ) {

        // The body is the id plus a nested object holding two integer entries, 1 and 0.
        val id = StringCipher.decryptString("")
        val json = JSONObject()
        val extendConfig = JSONObject()
        extendConfig.put(StringCipher.decryptString(""), 1)
        extendConfig.put(StringCipher.decryptString(""), 0)

        json.put(StringCipher.decryptString(""), id)
        json.put(StringCipher.decryptString(""), extendConfig)

        RequestNetData.requestData(
            json,
            object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    // org.json's get throws JSONException when the key is absent, and the value is
                    // cast to String?, so the field has to be a string or null.
                    val data =
                        jsonObject.get(StringCipher.decryptString("")) as String?
                    if (data?.isNullOrBlank() == false) {
                        val rewardData = Gson().fromJson(data, RewardData::class.java)
                        // Set after parsing, so these overwrite whatever Gson filled in for the
                        // same fields.
                        rewardData.isDoubling = isDouble
                        rewardData.isShowPayoutsDialog = isShowPayoutsDialog
                        rewardData.actionTypeData = actionTypeData
                        doublingReward.postValue(rewardData)
                    } else {
                        doublingReward.postValue(null)
                    }
                }
            }
        )
    }


    /** The withdraw page's name for [requestReward]. */
    fun resetRewards(isShowPayoutsDialog: Boolean = false, isDouble: Boolean = true, actionTypeData: ActionTypeData? = null) =
        requestReward(isShowPayoutsDialog, isDouble, actionTypeData ?: ActionTypeData.NULL)

    /**
     * Same request shape as requestReward; the parsed RewardData is posted unchanged to
     * sessionReward.
     */
    fun loadSessionReward() {

        val id = StringCipher.decryptString("")
        val json = JSONObject()
        val extendConfig = JSONObject()
        extendConfig.put(StringCipher.decryptString(""), 1)
        extendConfig.put(StringCipher.decryptString(""), 0)

        json.put(StringCipher.decryptString(""), id)
        json.put(StringCipher.decryptString(""), extendConfig)

        RequestNetData.requestData(
            json,
            object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    val data =
                        jsonObject.get(StringCipher.decryptString("")) as String?
                    if (data?.isNullOrBlank() == false) {
                        val rewardData = Gson().fromJson(data, RewardData::class.java)
                        sessionReward.postValue(rewardData)
                    } else {
                        sessionReward.postValue(null)
                    }
                }
            }
        )
    }

    /**
     * Same request and parse as loadSessionReward, posting to dailyReward.
     */
    fun loadDailyReward() {
        val id = StringCipher.decryptString("")
        val json = JSONObject()
        val extendConfig = JSONObject()
        extendConfig.put(StringCipher.decryptString(""), 1)
        extendConfig.put(StringCipher.decryptString(""), 0)

        json.put(StringCipher.decryptString(""), id)
        json.put(StringCipher.decryptString(""), extendConfig)

        RequestNetData.requestData(
            json,
            object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    val data =
                        jsonObject.get(StringCipher.decryptString("")) as String?
                    if (data?.isNullOrBlank() == false) {
                        val rewardData = Gson().fromJson(data, RewardData::class.java)
                        dailyReward.postValue(rewardData)
                    } else {
                        dailyReward.postValue(null)
                    }
                }
            }
        )
    }

    /**
     * Same request and parse as loadSessionReward, posting to bonusReward.
     */
    fun loadBonusReward() {
        val id = StringCipher.decryptString("")
        val json = JSONObject()
        val extendConfig = JSONObject()
        extendConfig.put(StringCipher.decryptString(""), 1)
        extendConfig.put(StringCipher.decryptString(""), 0)

        json.put(StringCipher.decryptString(""), id)
        json.put(StringCipher.decryptString(""), extendConfig)

        RequestNetData.requestData(
            json,
            object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    val data =
                        jsonObject.get(StringCipher.decryptString("")) as String?
                    if (data?.isNullOrBlank() == false) {
                        val rewardData = Gson().fromJson(data, RewardData::class.java)
                        bonusReward.postValue(rewardData)
                    } else {
                        bonusReward.postValue(null)
                    }
                }
            }
        )
    }

    fun loadNewUserState() {
        val id = StringCipher.decryptString("")
        val json = JSONObject()
        // Unlike the reward requests, the extend-config object is sent empty here.
        val extendConfig = JSONObject()

        json.put(StringCipher.decryptString(""), id)
        json.put(StringCipher.decryptString(""), extendConfig)

        RequestNetData.requestData(
            json,
            object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    val data =
                        jsonObject.get(StringCipher.decryptString("")) as String?
                    if (data?.isNullOrBlank() == false) {
                        // Parsed as isNewUser rather than RewardData; only the nested
                        // newUserProcess value is kept.
                        val rewardData = Gson().fromJson(data, isNewUser::class.java)
                        // Both fallback branches post false rather than null, so a missing
                        // newUserProcess or a blank field reads as not a new user.
                        if (rewardData.data.newUserProcess != null) {
                            newUserState.postValue(rewardData.data.newUserProcess.newUserProcess)
                        } else {
                            newUserState.postValue(false)
                        }
                    } else {
                        newUserState.postValue(false)
                    }
                }
            }
        )
    }

    /**
     * Divides the raw value by 10000: an optionPoint of 25000 gives 2.5, and a null at any step of
     * the chain gives 0.
     */
    fun convertOptionPoints(rewardData: RewardData?): Float {
        val option = rewardData?.data?.integral?.optionPoint ?: 0f
        return option / 10000
    }

    /**
     * Same scaling as convertOptionPoints but reads point instead of optionPoint.
     */
    fun convertPoints(rewardData: RewardData?): Float {
        val option = rewardData?.data?.integral?.point ?: 0f
        return option / 10000
    }

    // Adds the reward's option points to the stored total, only once the daily flag is set.
    fun addReward(rewardData: RewardData?, context: Context) {
        // Nothing is added until setDailyFlag has run.
        if (!isDailyFlagSet(context)) {
            return
        }
        val newOption = convertOptionPoints(rewardData)
        // Read-modify-write: a stored 1.5 plus a raw optionPoint of 25000 saves 4.0.
        saveTotalPoints(loadTotalPoints(context) + newOption, context)
    }

    /**
     * Each flag reads false until written, and each setter below only ever writes true, so no
     * method in this class clears them.
     */
    fun isSessionFlagSet(context: Context): Boolean {
        return MmkvCache.Instance.getInstance2(context)
            .getBoolean(StringCipher.decryptString(""), false)
    }

    fun setSessionFlag(context: Context) {
        MmkvCache.Instance.getInstance2(context)
            .putBoolean(StringCipher.decryptString(""), true)
    }


    fun isBonusFlagSet(context: Context): Boolean {
        return MmkvCache.Instance.getInstance2(context)
            .getBoolean(StringCipher.decryptString(""), false)
    }

    fun setBonusFlag(context: Context) {
        MmkvCache.Instance.getInstance2(context)
            .putBoolean(StringCipher.decryptString(""), true)
    }

    fun isDailyFlagSet(context: Context): Boolean {
        return MmkvCache.Instance.getInstance2(context)
            .getBoolean(StringCipher.decryptString(""), false)
    }

    fun setDailyFlag(context: Context) {
        MmkvCache.Instance.getInstance2(context)
            .putBoolean(StringCipher.decryptString(""), true)
    }

    fun isNewUserFlagSet(context: Context): Boolean {
        return MmkvCache.Instance.getInstance2(context)
            .getBoolean(StringCipher.decryptString(""), false)
    }

    /**
     * Unlike the other flag setters, this one can write false as well as true.
     */
    fun saveNewUserFlag(context: Context, isNew: Boolean) {
        MmkvCache.Instance.getInstance2(context)
            .putBoolean(StringCipher.decryptString(""), isNew)
    }

    /**
     * Returns 0 when nothing has been saved yet.
     */
    fun loadTotalPoints(context: Context): Float {
        return MmkvCache.Instance.getInstance2(context)
            .getFloat(StringCipher.decryptString(""), 0f)
    }

    fun saveTotalPoints(totalPoint: Float, context: Context) {
        MmkvCache.Instance.getInstance2(context)
            .putFloat(StringCipher.decryptString(""), totalPoint)
    }

    /**
     * Stores the int under the count key; loadCount returns 0 until this runs.
     */
    fun saveCount(time: Int, context: Context) {
        MmkvCache.Instance.getInstance2(context)
            .putInt(StringCipher.decryptString(""), time)
    }

    fun loadCount(context: Context): Int {
        return MmkvCache.Instance.getInstance2(context)
            .getInt(StringCipher.decryptString(""), 0)
    }

    // Stores the total only while the daily flag is not set yet.
    fun saveTotalPointsGated(totalPoint: Float, context: Context) {
        // Opposite gate to addReward: once the daily flag is set, this method stops writing and
        // only addReward can change the total.
        if (isDailyFlagSet(context)) {
            return
        }
        MmkvCache.Instance.getInstance2(context)
            .putFloat(StringCipher.decryptString(""), totalPoint)
    }
}
