/*
 * Edits a caller-owned list of StudyPlanData and writes the whole list as JSON into MmkvCache
 * after each change. Callers pass in the list they display, so what they show and what is stored
 * stay the same. The three LiveData pairs expose read-only streams of plan text, date and state.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.StudyPlanData
import unnamed.MmkvCache
import unnamed.StringCipher

class StudyPlanViewModel : ViewModel() {
    /**
     * Kept private so only this ViewModel can set values, and observers get the read-only
     * planUpdates.
     */
    private val _planUpdates = MutableLiveData<String>()
    val planUpdates: LiveData<String> = _planUpdates // 将 _planUpdates 绑定至 planUpdates

    private val _planDate = MutableLiveData<String>()
    val planDate: LiveData<String> = _planDate // 将 _planDate 绑定至 planDate

    private val _planState = MutableLiveData<String>()
    val planState: LiveData<String> = _planState

    /**
     * Replaces the item at position in the caller's own list, then saves the full list. A position
     * outside 0 until size throws IndexOutOfBoundsException before anything is written.
     */
    fun updateStudyPlan(context: Context, title: String , date: String, completeState: String, position: Int, beSavedStudyPlanDate:MutableList<StudyPlanData> ){
        val editStudyPlan = StudyPlanData(title, date, completeState)
        beSavedStudyPlanDate[position] = editStudyPlan
        val json = Gson().toJson(beSavedStudyPlanDate)
        MmkvCache.Instance.getInstance(context).putString(
            StringCipher.decryptString(""),
            json
        )
    }


    fun addStudyPlan(context: Context, title: String , date: String, completeState: String, beSavedStudyPlanDate:MutableList<StudyPlanData>){
        val addStudyPlan = StudyPlanData(title, date, completeState)
        // Appends to the end of the caller's list. With three plans stored, the new one gets index
        // 2+1=3.
        beSavedStudyPlanDate.add(addStudyPlan)
        val json = Gson().toJson(beSavedStudyPlanDate)
        MmkvCache.Instance.getInstance(context).putString(
            StringCipher.decryptString(""),
            json
        )
    }

}
