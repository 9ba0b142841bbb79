/*
 * Builds display lists of title entries from the exam questions stored in MmkvCache.
 * loadQuestionMap decodes a JSON map from TitleType to question lists. Each collect method keeps
 * only the types found both in that map and in one fixed lookup table, education or office, and
 * pairs each type with its text from that table. loadConsults separately decodes a stored
 * ConsultData list.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import unnamed.MmkvCache
import unnamed.StringCipher

class TitleCollectViewmodel : ViewModel() {
    /**
     * Lookup table for education titles. A type that is stored but missing here is skipped by
     * collectEducationTitles.
     */
    val educationTitles = mutableMapOf<TitleType, String>(
        TitleType.QualityMiddle to StringCipher.decryptString(""),
        TitleType.QualityPrimary to StringCipher.decryptString(""),
        TitleType.QualityKindergarten to StringCipher.decryptString(""),
        TitleType.KnowledgePrimary to StringCipher.decryptString(""),
        TitleType.KnowledgeKindergarten to StringCipher.decryptString(""),
        TitleType.KnowledgeMiddle to StringCipher.decryptString("")
    )

    /**
     * Lookup table for office titles, covering documents, presentations and spreadsheets.
     */
    val officeTitles = mutableMapOf<TitleType, String>(
        TitleType.TextDocuments to StringCipher.decryptString(""),
        TitleType.Presentations to StringCipher.decryptString(""),
        TitleType.SpreadSheet to StringCipher.decryptString("")
    )

    /**
     * Only the keys of the stored map are used, not its questions. For example, if the stored keys
     * are TextDocuments and QualityMiddle, the result has one entry, for TextDocuments.
     */
    fun collectOfficeTitles(context: Context): List<TitleCollectData> {
        val map = loadQuestionMap(context)
        val list = mutableListOf<TitleCollectData>()
        // Results follow the stored map's iteration order, and a type appears at most once because
        // map keys are unique.
        for ((type, _) in map) {
            if (officeTitles.containsKey(type)) {
                // containsKey was checked just above, so the non-null assertion holds for this
                // lookup.
                list.add(TitleCollectData(titleType = type, titleContent = officeTitles[type]!!))
            }
        }
        return list
    }

    fun collectEducationTitles(context: Context): List<TitleCollectData> {
        val map = loadQuestionMap(context)
        val list = mutableListOf<TitleCollectData>()
        for ((type, _) in map) {
            if (educationTitles.containsKey(type)) {
                // This uses the same filtering as collectOfficeTitles, with the education table
                // instead; in the example above it yields only QualityMiddle.
                list.add(TitleCollectData(titleType = type, titleContent = educationTitles[type]!!))
            }
        }
        return list
    }

    fun loadConsults(context: Context): List<ConsultData> {
        val mmkv = MmkvCache.Instance.getInstance(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            // A blank or missing entry gives an empty list instead of a Gson null.
            Gson().fromJson(json, object : TypeToken<List<ConsultData>>() {}.type)
        } else mutableListOf()
    }

    fun loadQuestionMap(context: Context): Map<TitleType, List<ExamQuestion>> {
        val mmkv = MmkvCache.Instance.getInstance(context)
        // This map is only returned when nothing is stored, so both collect methods then return
        // empty lists.
        val mutableMap = mutableMapOf<TitleType, List<ExamQuestion>>()
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            val type = object : TypeToken<MutableMap<TitleType, List<ExamQuestion>>>() {}.type
            // Gson matches each JSON object key to a TitleType constant by its serialized name.
            Gson().fromJson(json, type)
        } else mutableMap
    }
}
