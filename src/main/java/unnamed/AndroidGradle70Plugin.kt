/*
 * Registered through AutoService as an SdkPackage implementation, it ties revision 7.0.0 to the
 * V70 adapter object returned on every access.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v7_0.V70
import com.google.auto.service.AutoService

/**
 * Supplies the adapter for revision 7.0.0.
 */
@AutoService(SdkPackage::class)
class AndroidGradle70Plugin : SdkPackage {

    override val revision: Revision = Revision(7, 0, 0)

    override val transformFactory: AgpAdapter
        get() = V70

}
