/*
 * Returns a component builder for the given component key; its only method.
 */
package app.bridge;

import graph.Component;

import keys.ComponentKey;

public interface ComponentFactory {

    Component.Builder createComponent(ComponentKey componentKey);
}
