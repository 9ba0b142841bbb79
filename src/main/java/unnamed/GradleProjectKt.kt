/*
 * Gradle Project extensions that read the running Gradle version as a Revision, check whether
 * AAPT2 is enabled through a helper call, and read project properties with typed fallbacks.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.gradle.AGPInterfaceKt
import org.gradle.api.Project

internal val Project.gradleRevision: Revision
    get() = Revision.parseRevision(gradle.gradleVersion)

internal fun Project.isAapt2Enabled(): Boolean {
    return AGPInterfaceKt.`〇O8fmxt`().`〇OO〇〇〇0fmxt`(this)
}

internal fun <T> Project.getPropertyOrDefault(name: String, defaultValue: T): T {
    // A property that findProperty cannot find yields defaultValue unchanged.
    val prop = findProperty(name) ?: return defaultValue
    // The runtime type of the default picks the conversion: a value already of that type is kept,
    // and anything else is parsed from its string form. For example, the property "42" with
    // default 0 gives 42, and unparsable numeric text throws NumberFormatException.
    val value: Any = when (defaultValue) {
        is Boolean -> if (prop as? Boolean != null) prop else prop.toString().toBoolean()
        is Byte -> if (prop as? Byte != null) prop else prop.toString().toByte()
        is Short -> if (prop as? Short != null) prop else prop.toString().toShort()
        is Int -> if (prop as? Int != null) prop else prop.toString().toInt()
        is Float -> if (prop as? Float != null) prop else prop.toString().toFloat()
        is Long -> if (prop as? Long != null) prop else prop.toString().toLong()
        is Double -> if (prop as? Double != null) prop else prop.toString().toDouble()
        is String -> if (prop as? String != null) prop else prop.toString()
        else -> prop
    }
    // Unchecked cast; a null default falls to the else branch and returns the raw property.
    return value as T
}

/**
 * Checks if AAPT2 is enabled for the given Gradle project.
 *
 * @return `true` if AAPT2 is enabled, `false` otherwise.
 */
@Deprecated("Use isAapt2Enabled instead", ReplaceWith("isAapt2Enabled"))
internal fun Project.hasAapt2Enabled(): Boolean {
    // Makes the same call as isAapt2Enabled.
    return AGPInterfaceKt.`〇O8fmxt`().`〇OO〇〇〇0fmxt`(this)
}
