/*
 * Contract for components that attach to a Context, handle Intents and list the permissions they
 * need.
 */
package unnamed

import android.content.Context
import android.content.Intent

interface IntentHandler {
    fun onAttach(context: Context)

    /**
     * Handle the intent
     */
    fun handleIntent(intent: Intent)

    fun getPermissions(): List<String>
}
