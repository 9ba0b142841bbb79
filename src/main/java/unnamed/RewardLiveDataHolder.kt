/*
 * One process-wide pair of LiveData values: nullable reward data and a claimed flag. Any code can
 * read or post to either.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.torrerix.page_step.data.RewardData

object RewardLiveDataHolder {
    val rewardData = MutableLiveData<RewardData?>()
    val rewardClaimed = MutableLiveData<Boolean>()
}
