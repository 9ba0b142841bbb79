/*
 * Holds three pieces of screen state, each as a private MutableLiveData exposed only as read-only
 * LiveData through a getter: a wrong-notes list, a type string and a boolean flag.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.WrongNotesDefaultData

class ExtraTodoCountdownViewModel : BaseViewModel() {

    private val wrongNotesLiveData: MutableLiveData<List<WrongNotesDefaultData>> = MutableLiveData()
    private val publicWrongNotes: LiveData<List<WrongNotesDefaultData>> = wrongNotesLiveData

    fun setWrongNotes(data: List<WrongNotesDefaultData>) {
        // These setters use setValue, so they must run on the main thread.
        wrongNotesLiveData.value = data
    }

    fun getPublicWrongNotes(): LiveData<List<WrongNotesDefaultData>> {
        return publicWrongNotes
    }


    private val typeLiveData: MutableLiveData<String> = MutableLiveData()
    private val publicTypeLiveData: LiveData<String> = typeLiveData



    fun setType(type: String?) {
        typeLiveData.value = type
    }

    fun getPublicTypeLiveData(): LiveData<String> {
        return publicTypeLiveData
    }



    /**
     * Only the flag starts with a value (false). The list and type have none until first set, so
     * their observers receive nothing before then.
     */
    private val stateLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val publicStateLiveData: LiveData<Boolean> = stateLiveData

    fun setState(state: Boolean) {
        stateLiveData.value = state
    }

    fun getPublicStateLiveData(): LiveData<Boolean> {
        return publicStateLiveData
    }

}
