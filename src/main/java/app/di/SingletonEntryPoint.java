package app.di;

/**
 * Singleton-scoped entry point; it carries only the two short-named interfaces and no screen
 * injectors.
 */
public abstract class SingletonEntryPoint implements zj.c_2.b_2, dk.a_2 {
}
