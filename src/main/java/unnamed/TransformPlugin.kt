package unnamed

import com.android.build.gradle.AppExtension
import org.gradle.api.Plugin
import org.gradle.api.Project

class TransformPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        if (!project.plugins.hasPlugin(StringCipher.decryptString("")) &&
            !project.plugins.hasPlugin(StringCipher.decryptString(""))
        ) return

        val android = project.extensions
            .getByName(StringCipher.decryptString("")) as AppExtension

        android.registerTransform(AndroidTransformHook(project))
        android.registerTransform(PrivacyHookTransformer(project))
    }
}
