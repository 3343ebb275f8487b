// Stand-in: a declaration of the (unserved) Firebase/ML Kit component that
// media.player.internal.CoreComponentRegistrar asks the component container a provider of;
// only its type is used.
package services;

public interface ServiceDependency {
}
