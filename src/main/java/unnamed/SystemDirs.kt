/*
 * Reads the user.home and user.dir system properties once, when the object is initialized.
 */
package unnamed

object SystemDirs {
    val homeDir = System.getProperty("user.home")
    val workDir: String = System.getProperty("user.dir")
}
