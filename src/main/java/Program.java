/*
 * Runs a compiled build script: it prepares embedded Kotlin for the script host, collects two
 * version-pinned plugin requests that are resolved but not applied, hands them to the host, and
 * then applies the base plugins to the target project.
 */
import org.gradle.api.Project;
import org.gradle.kotlin.dsl.execution.ExecutableProgram;
import org.gradle.kotlin.dsl.execution.ExecutableProgram.Host;
import org.gradle.kotlin.dsl.support.KotlinScriptHost;
import org.gradle.plugin.use.PluginDependenciesSpec;
import org.gradle.plugin.use.internal.PluginRequestCollector;

/**
 * Compiled build script that declares the Android and Kotlin plugins without applying them.
 */
public final class Program extends ExecutableProgram {

    @Override
    public void execute(Host programHost, KotlinScriptHost<?> scriptHost) {
        programHost.setupEmbeddedKotlinFor(scriptHost);

        PluginRequestCollector builtinPlugins =
                new PluginRequestCollector(scriptHost.getScriptSource());
        PluginDependenciesSpec builtinPluginsSpec = builtinPlugins.createSpec(2);
        // With apply(false), Gradle resolves the plugin but does not apply it to this project.
        builtinPluginsSpec.id("com.android.application").version("8.1.1").apply(false);
        builtinPluginsSpec.id("org.jetbrains.kotlin.android").version("1.9.0").apply(false);
        programHost.applyPluginsTo(scriptHost, builtinPlugins.getPluginRequests());

        // The cast throws ClassCastException if the script target is not a Project.
        programHost.applyBasePluginsTo((Project) scriptHost.getTarget());
    }
}
