/*
 * Exposes the JVM temporary directory, from java.io.tmpdir, as a File.
 */
package unnamed

import java.io.File

object TempDir {
    val tempDir: File = File(System.getProperty("java.io.tmpdir"))
}
