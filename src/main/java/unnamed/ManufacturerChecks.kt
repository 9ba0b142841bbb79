/*
 * Tests which manufacturer the device reports by comparing Build.MANUFACTURER with a fixed target
 * string, one method per target. Nothing is stored between calls. Each method keeps its own local
 * target, so changing one check leaves the other six unchanged.
 */
package unnamed

import android.os.Build

object ManufacturerChecks {

    /**
     * Returns true only when the reported manufacturer equals target regardless of letter case.
     * The methods below follow the same pattern with their own targets.
     */
    fun isManufacturerA(): Boolean {
        val target = "" // 目标厂商A
        return Build.MANUFACTURER.equals(target, ignoreCase = true)
    }

    fun isManufacturerB(): Boolean {
        val target = "" // 目标厂商B
        return Build.MANUFACTURER.equals(target, ignoreCase = true)
    }

    fun isManufacturerC(): Boolean {
        val target = "" // 目标厂商C
        return Build.MANUFACTURER.equals(target, ignoreCase = true)
    }

    fun isManufacturerD(): Boolean {
        val target = "" // 目标厂商D
        return Build.MANUFACTURER.equals(target, ignoreCase = true)
    }

    fun isManufacturerE(): Boolean {
        val target = "" // 目标厂商E
        return Build.MANUFACTURER.equals(target, ignoreCase = true)
    }

    fun isManufacturerF(): Boolean {
        val target = "" // 目标厂商F
        return Build.MANUFACTURER.equals(target, ignoreCase = true)
    }

    fun isManufacturerG(): Boolean {
        val target = "" // 目标厂商G
        return Build.MANUFACTURER.equals(target, ignoreCase = true)
    }
}
