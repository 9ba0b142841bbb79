package unnamed

import com.android.build.api.artifact.ArtifactType
import com.android.build.api.artifact.BuildArtifactType
import com.android.build.gradle.internal.api.artifact.SourceArtifactType
import com.android.build.gradle.internal.scope.AnchorOutputType
import com.android.build.gradle.internal.scope.InternalArtifactType

val typesByName: Map<String, ArtifactType> = listOf(
    *AnchorOutputType.values(),
    *BuildArtifactType.values(),
    *SourceArtifactType.values(),
    *InternalArtifactType.values()
).associateBy(ArtifactType::name)
