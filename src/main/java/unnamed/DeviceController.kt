/*
 * A controller bound to a NameProvider type: optional init, then connect and disconnect.
 */
package unnamed

import android.content.Context

interface DeviceController<ApplicationInfo : NameProvider> {

    fun init(context: Context, obj: ApplicationInfo) {}

    fun connect(obj: ApplicationInfo)

    fun disconnect()

}
