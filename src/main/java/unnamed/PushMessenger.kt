/*
 * Forwards each JSONObject given to dispatchData to one JsonCallback2, if one is set. The
 * companion lazily creates a shared instance. removeObserver clears both the observer and that
 * shared instance, so the next getSynchronizedInstance call builds a fresh messenger with no
 * observer.
 */
package unnamed

import org.json.JSONObject

class PushMessenger : ObserverHub {

    private var observer: JsonCallback2? = null

    override fun addObserver(observer: JsonCallback2?) {
        // A new observer replaces the previous one; only one is kept.
        this.observer = observer
    }

    override fun removeObserver(observer: JsonCallback2?) {
        // Clears whatever observer is set, even if it is not the one passed in.
        this.observer = null
        instance = null
    }

    override fun dispatchData(data: JSONObject) {
        observer?.onJsonData(data)
    }

    companion object {

        private var instance: PushMessenger? = null

        /**
         * Synchronized on the companion, so two threads cannot both find instance null and create
         * two messengers.
         */
        @Synchronized
        fun getSynchronizedInstance(): PushMessenger {
            return getOrCreateInstance()
        }

        private fun getOrCreateInstance(): PushMessenger {
            if (instance == null) {
                storeInstance(PushMessenger())
            }
            return instance!!
        }

        private fun storeInstance(messenger: PushMessenger) {
            instance = messenger
        }
    }
}
