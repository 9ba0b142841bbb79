/*
 * String helpers for identifier checks, MD5 hex digests, wildcard matching and converting between
 * '/' and the platform file separator.
 */
package unnamed

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

private val IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_$][a-zA-Z\\d_$]*")

fun String.isJavaIdentifier(): Boolean = IDENTIFIER_PATTERN.matcher(this).matches()

/**
 * Signum 1 keeps the digest positive; toString(16) drops leading zeros, so padStart restores the
 * full 32 hex digits.
 */
fun String.md5(): String = BigInteger(1, MessageDigest.getInstance("MD5").digest(this.toByteArray())).toString(16).padStart(32, '0')

fun String.matchesWildcard(wildcard: WildcardPattern): Boolean = wildcard.matches(this)

fun String.toPlatformSeparators() : String =
    if (File.separatorChar == '/' || !this.contains('/')) this
    else this.replace('/', File.separatorChar)

fun String.toUnixSeparators(): String = if (File.separatorChar != '/') this.replace(File.separatorChar, '/') else this
