package unnamed

import android.content.Context
import android.content.Intent
import com.torrerix.component.activity.SimpleWebActivity

/** Opens the app's agreement pages: the privacy policy whose address the SDK config gives, in the web page screen. */
object AgreementPageLauncher {

    fun openUserAgreement(context: Context) = open(context)

    fun openPrivacyPolicy(context: Context) = open(context)

    private fun open(context: Context) {
        val url = AppBootstrap.getConfig()?.privacyUrl.orEmpty()
        context.startActivity(
            Intent(context, SimpleWebActivity::class.java)
                .putExtra(StringCipher.decryptString(""), url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
