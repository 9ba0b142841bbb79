/*
 * Six shared SingleLiveData<Boolean> holders that any part of the app can post to or observe.
 */
package unnamed

import com.page.travel.base.SingleLiveData

object FlagHolder {
    val flagOne = SingleLiveData<Boolean>()
    val flagTwo = SingleLiveData<Boolean>()
    val flagThree = SingleLiveData<Boolean>()
    val flagFour = SingleLiveData<Boolean>()
    val flagFive = SingleLiveData<Boolean>()
    val flagSix = SingleLiveData<Boolean>()
}
