/*
 * Loads and stores one resume record, a PersonData, as a single Gson JSON string in MMKV.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.EducationExp
import com.torrerix.education.data.JobObjective
import com.torrerix.education.data.PersonData
import com.torrerix.education.data.WorkExp
import unnamed.MmkvCache
import unnamed.StringCipher

class JianLiViewModel : ViewModel() {

    // 新建简历时使用的空白条目
    private var blankFields = mutableListOf("", "", "", "", "", "", "", "", "", "")

    /**
     * When nothing is stored, it builds a default PersonData whose skills and hobbies are
     * blankFields, ten empty strings. Nothing is persisted until savePerson is called.
     */
    fun loadPerson(context: Context): PersonData {
        val raw = MmkvCache.getInstance(context).getString(StringCipher.decrypt(""), "")
        return if (raw.isNullOrBlank()) {
            PersonData(
                job = JobObjective(),
                education = EducationExp(),
                work = WorkExp(),
                skills = blankFields,
                hobbies = blankFields
            )
        } else {
            Gson().fromJson(raw, PersonData::class.java)
        }
    }

    /**
     * Replaces the whole stored record with the given data. Fields are not merged.
     */
    fun savePerson(context: Context, data: PersonData) {
        Gson().toJson(data).also {
            MmkvCache.getInstance(context).putString(StringCipher.decrypt(""), it)
        }
    }
}
