/*
 * AutoService registers this SdkPackage, pairing revision 4.0.0 with the V40 adapter as its
 * transformer.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_0.V40
import com.google.auto.service.AutoService

@AutoService(SdkPackage::class)
class GradleV40Plugin : SdkPackage {

    override val revision: Revision = Revision(4, 0, 0)

    override val transformer: AgpAdapter
        get() = V40
}
