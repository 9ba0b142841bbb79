// Stand-in for the real-name check (the identity service behind com.torrerix.component.util.AuthenticationUtil),
// whose server can't be had. Like a sign-in service it is not rebuilt: every check answers "not verified,
// not audited", so a game behind the check stays closed.
package com.torrerix.component.util

import android.content.Context

object AuthenticationUtil {
    /** Runs the real-name check; [result] gets whether the name is real and whether it passed the audit. */
    fun startAuthentication(context: Context, themeColor: String, bgUrl: String, result: (realName: Boolean, isAudit: Boolean) -> Unit) {
        result(false, false)
    }
}
