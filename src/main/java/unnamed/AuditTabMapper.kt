/*
 * Declares the contract for turning audit tab data into an AuditTabResult.
 */
package unnamed

import com.torrerix.audit.data.TorreRixAuditTabInfoData

abstract class AuditTabMapper {

    abstract fun convertTab(tabData: TorreRixAuditTabInfoData): AuditTabResult
}
