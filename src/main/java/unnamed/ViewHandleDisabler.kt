/*
 * Uses reflection to set a boolean flag to false inside an object that a View holds. disableOn is
 * the entry point: it posts the write onto the view's message queue, so the write runs after work
 * already queued there.
 */
package unnamed

import android.view.View
import java.lang.reflect.Field

object ViewHandleDisabler {
    // Uses reflection to set a boolean field of an inner View helper object to false
    private fun disableInternalField(view: View) {
        try {
            val handleInfoField: Field =
                View::class.java.getDeclaredField(StringCipher.decryptString(""))
            handleInfoField.isAccessible = true
            val handleInfo: Any? = handleInfoField.get(view)

            // The last nested View class whose name matches is used, and if none matches nothing
            // is written.
            val handleClass = View::class.java.declaredClasses.lastOrNull {
                it.name.contains(StringCipher.decryptString(""))
            }

            handleClass?.let {
                val triggers: Field = it.getDeclaredField(StringCipher.decryptString(""))
                triggers.isAccessible = true
                triggers.set(handleInfo, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun disableOn(view: View) {
        view.post {
            disableInternalField(view)
        }
    }
}
