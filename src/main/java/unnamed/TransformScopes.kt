/*
 * Exposes transform content scope sets: project-only and full-project sets taken from
 * TransformManager, and two sets returned by `〇O8fmxt`.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.gradle.internal.pipeline.TransformManager
import com.didiglobal.booster.gradle.`〇O8fmxt`

/**
 * The global scopes
 */
public val projectOnlyScopes: MutableSet<in QualifiedContent.Scope> = TransformManager.PROJECT_ONLY

public val fullProjectScopes: MutableSet<in QualifiedContent.Scope> = TransformManager.SCOPE_FULL_PROJECT

/**
 * Top-level values are computed once at file initialisation, and each one constructs its own
 * `〇O8fmxt` instance.
 */
public val agpScopes: MutableSet<in QualifiedContent.Scope> = `〇O8fmxt`().`〇〇O8〇0〇fmxt`()

public val agpOptionalScopes: MutableSet<in QualifiedContent.Scope> = `〇O8fmxt`().`oo0〇OO〇O8fmxt`()
