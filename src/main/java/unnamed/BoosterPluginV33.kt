/*
 * Registers through AutoService an SdkPackage for revision 3.3.0, whose transformer is the
 * AgpAdapter held in V33's 〇Ooofmxt member.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_3.V33
import com.google.auto.service.AutoService

@AutoService(SdkPackage::class)
class BoosterPluginV33 : SdkPackage {

    override val revision: Revision = Revision(3, 3, 0)

    override val transformer: AgpAdapter
        get() = V33.`〇Ooofmxt`
}
