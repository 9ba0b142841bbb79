package unnamed

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * The app's state as the pages watch it: whether the app is in front (it comes to the front or goes behind), and a
 * refresh signal, which a won brain game sends to the page that hosts the games, and the kind of civil-service questions
 * just left, on which the civil-service widget counts its answers again.
 */
object AppStateBus {
    val foregroundState = MutableLiveData<Boolean>()
    private val refresh = MutableLiveData<Boolean>()
    private val questionType = MutableLiveData<String>()

    val instance: AppStateBus get() = this

    init {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) = foregroundState.postValue(true)
            override fun onBackground(activity: Activity) = foregroundState.postValue(false)
        })
    }

    fun foregroundState(): MutableLiveData<Boolean> = foregroundState

    fun refreshSignal(): MutableLiveData<Boolean> = refresh

    fun getWinLiveData(): MutableLiveData<Boolean> = refresh

    fun liveData(): MutableLiveData<Boolean> = refresh

    fun questionTypeLiveData(): MutableLiveData<String> = questionType

    fun events(): MutableLiveData<String> = questionType
}
