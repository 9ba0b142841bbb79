/*
 * Exposes a mutable item list that starts empty and is filled by callers.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.ZhengDaMainItemData

class ZhengDaMainViewModel : BaseViewModel() {
    val items: MutableLiveData<MutableList<ZhengDaMainItemData>> = MutableLiveData()
}
