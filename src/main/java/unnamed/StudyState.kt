package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.IdiomStudy

/**
 * Holds study-session state in a single global object: plain counters plus LiveData values that
 * screens can observe.
 */
object StudyState {
    var currentIndex: Int = 0
    var pendingData: Any? = null

    val progress = MutableLiveData<Int>()
    val correctCount = MutableLiveData<Int>()
    /**
     * Only wrongCount starts with a value (0); the other LiveData fields hold none until first
     * set.
     */
    val wrongCount = MutableLiveData<Int>(0)
    val stepIndex = MutableLiveData<Int>()
    val totalCount = MutableLiveData<Int>()
    val total = MutableLiveData<Int>()
    val idioms = MutableLiveData<MutableList<IdiomStudy>>()
    var count=0;

    val results: Map<Int, Boolean> = emptyMap()
}
