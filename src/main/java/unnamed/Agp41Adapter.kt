/*
 * Registers, via AutoService, an SdkPackage for revision 4.1.0 whose delegate comes from V41.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_1.V41
import com.google.auto.service.AutoService

@AutoService(SdkPackage::class)
class Agp41Adapter : SdkPackage {
    override val revision = Revision(4, 1, 0)
    override val delegate get() = V41.`〇Ooofmxt`
}
