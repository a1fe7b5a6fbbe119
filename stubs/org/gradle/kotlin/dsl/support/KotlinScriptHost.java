// Stand-in for Gradle's Kotlin DSL script host: the script's target and source.
package org.gradle.kotlin.dsl.support;

import org.gradle.groovy.scripts.ScriptSource;

/**
 * Carries only target and source, unlike Gradle's fuller script host.
 */
public record KotlinScriptHost<T>(T getTarget, ScriptSource getScriptSource) {
}
