/*
 * Gives a package's revision together with its AgpAdapter.
 */
package unnamed

import com.android.repository.Revision

interface SdkPackage {
    val revision: Revision
    val agpAdapter: AgpAdapter
}
