/*
 * Builds two lookup tables of Android Gradle plugin artifact types: one keyed by constant name,
 * from four enum classes, and one keyed by simple class name, from the object subclasses of two
 * sealed classes.
 */
package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import com.android.build.gradle.internal.scope.SingleArtifactType
import org.gradle.api.file.FileSystemLocation

/**
 * associateBy keeps the last entry for a key, so a name shared by two enums maps to the later one
 * in this list.
 */
val typesByName: Map<String, ArtifactType> = listOf(
    *AnchorOutputType.values(),
    *BuildArtifactType.values(),
    *SourceArtifactType.values(),
    *InternalArtifactType.values()
).associateBy(ArtifactType::name)

@Suppress("UNCHECKED_CAST")
val artifactTypesByName = listOf(AnchorOutputType::class, InternalArtifactType::class)
    .flatMap({ it.sealedSubclasses })
    .map({ it.objectInstance as SingleArtifactType<out FileSystemLocation> })
    .associateBy({ it::class.java.simpleName})

/**
 * Calling this loads the file's class, which evaluates both maps.
 */
fun initialize() {}
