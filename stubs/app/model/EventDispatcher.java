// Stand-in: a declaration of ML Kit's internal logger dispatcher (the type of ConfigManager.dispatcher), with only submit.
package app.model;

public interface EventDispatcher {
    void submit(TaskCallback callback);
}
