package unnamed

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.valmefen.dong.LingDongSdk

class ClassHolder {
    var flags: Int = FLAG_ACTIVITY_NEW_TASK
    var targetClass: Class<*>? = LingDongSdk.getActivityClass()
}
