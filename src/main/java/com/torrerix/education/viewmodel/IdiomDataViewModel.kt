/*
 * Reads and writes per-day idiom and poem records through a DayLearnDao. A suspend lookup returns
 * one day's record, and a second method binds a DAO-supplied LiveData of the recent week's list to
 * a caller's observer. Three writer methods each pass the DAO call and an error handler to
 * BaseViewModel's launch, and return the resulting Job.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.DayLearnDao

class IdiomDataViewModel(private val dao: DayLearnDao): BaseViewModel() {
    var dayPoemLiveData: LiveData<DayLearnIdiomPoemEntity> = MutableLiveData()
        private set
    var idiomListLiveData: LiveData<List<DayLearnIdiomPoemEntity>> = MutableLiveData()
        private set

    /**
     * The nullable result means callers must handle a date that has no stored record.
     */
    suspend fun loadDayPoem(date: Long): DayLearnIdiomPoemEntity? {
        return dao.getByDate(date)
    }


    fun observeIdiomList(date: Long, owner: LifecycleOwner, observer: Observer<List<DayLearnIdiomPoemEntity>>) {
        // Each call swaps in a new LiveData for this date, so removeObservers acts on the new
        // instance.
        idiomListLiveData = dao.observeRecentWeek(date)
        idiomListLiveData.removeObservers(owner)
        idiomListLiveData.observe(owner, observer)
    }



    fun insertNewData(data: DayLearnIdiomPoemEntity): Job {
        return launch(
            block = {
                dao.insert(data)
            },
            error = { e ->
                // rethrow the failure on the main thread
                withContext(Dispatchers.Main) {
                    // Only e.toString() survives, so the original exception is not attached as the
                    // cause.
                    throw IllegalStateException(e.toString())
                }
            }
        )
    }

    /**
     * The DAO takes duration first, then date, which is the reverse of this method's parameters.
     */
    fun updateDateOfLearnTime(date: Long, duration: Long): Job {
        return launch(
            block = {
                dao.updateLearnTime(duration, date)
            },
            error = { e ->
                withContext(Dispatchers.Main) {
                    throw IllegalStateException(e.toString())
                }

            }
        )
    }

    /**
     * The counts go to the DAO before the date, in idiom, poem order.
     */
    fun updatePoemAndIdiom(date: Long, idiomCount: Long, poemCount: Long): Job {
        return launch(
            block = {
                dao.updateCounts(idiomCount, poemCount, date)
            },
            error = { e ->
                withContext(Dispatchers.Main) {
                    throw IllegalStateException(e.toString())
                }
            }

        )
    }
}
