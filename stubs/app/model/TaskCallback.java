// Stand-in: a declaration of ML Kit's internal logging task submitted to the logger's dispatcher; no members are called on it.
package app.model;

public interface TaskCallback {
}
