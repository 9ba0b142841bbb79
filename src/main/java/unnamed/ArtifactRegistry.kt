/*
 * Builds one lookup table of AGP single artifacts, keyed by class simple name, computed once on
 * first use of the object.
 */
package unnamed

import com.android.build.api.artifact.Artifact
import com.android.build.api.artifact.ArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType
import org.gradle.api.file.FileSystemLocation

object ArtifactRegistry {

    private val artifactsByName: Map<String, Artifact.SingleArtifact<out FileSystemLocation>> = listOf(
        ArtifactType::class,
        AnchorOutputType::class,
        InternalArtifactType::class
    ).flatMap {
        // Only sealed subclasses of the three listed types are gathered.
        it.sealedSubclasses
    }.map {
        it.objectInstance as Artifact.SingleArtifact<out FileSystemLocation>
    }.associateBy {
        // If two artifacts share a simple name, associateBy keeps the later one.
        it.javaClass.simpleName
    }

    @JvmStatic
    val artifacts get() = artifactsByName
}
