/*
 * Holds one app-wide MutableLiveData counter that starts at zero.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object CountLiveDataHolder {
    var countLiveData = MutableLiveData(0)
}
