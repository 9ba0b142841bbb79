/*
 * Robolectric check of JsonViewModel.requestList. fetch posts into a fresh MutableLiveData and
 * idles the main looper every 10 ms for up to five seconds until a value arrives, returning null
 * on timeout. A page of a known code must come back parsed as Saying, and an unknown code must
 * give an empty list rather than nothing.
 */
package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class JsonViewModelTest {
    class Saying(val idiom: String = "", val origin: String = "")

    private fun fetch(code: String, pageNum: Int, pageSize: Int): List<Saying>? {
        val result = MutableLiveData<List<Saying>>()
        JsonViewModel.makeJsonViewModel().requestList(code, pageNum, pageSize, Saying::class.java, result)
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            if (result.isInitialized) break
            Thread.sleep(10)
        }
        return result.value
    }

    @Test
    fun aPageOfACodesRecordsComesParsedAsTheCallersClass() {
        val page = fetch("test.sayings", 2, 2)!!
        assertEquals(listOf("c" to "3"), page.map { it.idiom to it.origin })
        assertEquals(emptyList<Saying>(), fetch("no.such.code", 1, 10))
    }
}
