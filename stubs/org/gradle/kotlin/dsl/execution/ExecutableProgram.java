// Stand-in for Gradle running a compiled Kotlin DSL script: prints what the script asks of it.
package org.gradle.kotlin.dsl.execution;

import org.gradle.api.Project;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.kotlin.dsl.support.KotlinScriptHost;
import org.gradle.plugin.management.internal.PluginRequests;
import org.gradle.testfixtures.ProjectBuilder;

public abstract class ExecutableProgram {

    public abstract void execute(Host programHost, KotlinScriptHost<?> scriptHost);

    public interface Host {
        default void setupEmbeddedKotlinFor(KotlinScriptHost<?> scriptHost) {
            System.out.println("embedded Kotlin for " + scriptHost.getTarget());
        }

        default void applyPluginsTo(KotlinScriptHost<?> scriptHost, PluginRequests requests) {
            // Only prints each plugin request; Gradle's interpreter resolves the requested plugins
            // and applies them to the script target instead.
            requests.forEach(System.out::println);
        }

        default void applyBasePluginsTo(Project project) {
            System.out.println("base plugins for " + project);
        }
    }

    public static void main(String[] args) throws Exception {
        ProjectInternal project =
                (ProjectInternal) ProjectBuilder.builder().withName(args[0]).build();
        ((ExecutableProgram) Class.forName("Program").getConstructor().newInstance()).execute(
                new Host() { }, new KotlinScriptHost<>(project, project.getBuildScriptSource()));
    }
}
