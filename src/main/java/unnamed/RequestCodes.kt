/*
 * Holds request code 1001, visible only within this file.
 */
package unnamed

private const val REQUEST_CODE = 1001
