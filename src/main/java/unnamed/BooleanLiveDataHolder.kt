/*
 * Holds one shared MutableLiveData of Boolean in a singleton object.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object BooleanLiveDataHolder {
    val liveData = MutableLiveData<Boolean>()
}
