/*
 * Moves idioms from an unlearned list to a learned list, writes both lists to MMKV, and notifies
 * other components through local broadcasts. moveToLearned changes the caller's lists in place and
 * then posts the remaining unlearned list to learnList; the broadcasts reach only receivers
 * registered with LocalBroadcastManager in this process.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.branevan.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import unnamed.StringCipher

class IdiomLearnViewModel: ViewModel() {
    private val _learnState = MutableLiveData<String>()
    private val _storeJson = MutableLiveData<String>()
    private val _learnedFlag = MutableLiveData<Boolean>()
    private val _learnList = MutableLiveData<List<IdiomStoreData>>()

    val learnedFlag: LiveData<Boolean> = _learnedFlag
    val learnList: LiveData<List<IdiomStoreData>> = _learnList


    // 作用：将'未学'词句挪到'已学'
    fun moveToLearned(haveBeenLearnList: MutableList<IdiomStoreData>,learnIdiomList: MutableList<IdiomStoreData>, itemPosition: Int, kvUtil: MMKV) {
        // 在'未学'词句列表取出该词句
        val beLearnedIdiom = learnIdiomList[itemPosition]
        // 把该词句添加到'已学'列表
        if (!haveBeenLearnList.contains(beLearnedIdiom)){
            haveBeenLearnList.add(beLearnedIdiom)
        }
        // 把该数据在'未学'词句列表删除
        // 更新下倒计时列表
        learnIdiomList.removeAt(itemPosition)

        // 更新'未学'及'已学'的数据
        kvUtil.putString(StringCipher.decryptString(""), Gson().toJson(learnIdiomList))
        kvUtil.putString(StringCipher.decryptString(""), Gson().toJson(haveBeenLearnList))
        _learnList.value = learnIdiomList
    }

    fun sendUpdateBroadcast(context: Context) {
        val intent = Intent(StringCipher.decryptString(""))
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun updateLastTime(lastTime: Long){
        // learnedFlag holds the result DateTimeUtil.checkTime gives for lastTime.
        _learnedFlag.value = DateTimeUtil.checkTime(lastTime)
    }

    fun broadcastLearnList(context: Context, learnIdiomList: List<IdiomStoreData>) {
        // The list is sent as a single JSON string extra, so receivers parse it back with Gson.
        val countdownLearnListJson = Gson().toJson(learnIdiomList)
        val intent = Intent(StringCipher.decryptString(""))
        intent.putExtra(StringCipher.decryptString(""), countdownLearnListJson)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
