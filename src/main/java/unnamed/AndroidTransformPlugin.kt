/*
 * Registered through AutoService as an SdkPackage that reports revision 3.4.0 and supplies V34 as
 * its transform factory.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_4.V34
import com.google.auto.service.AutoService

@AutoService(SdkPackage::class)
class AndroidTransformPlugin : SdkPackage {

    override val revision: Revision = Revision(3, 4, 0)

    override val transformFactory: AgpAdapter
        get() = V34

}
