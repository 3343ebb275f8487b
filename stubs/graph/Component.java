// Stand-in: a declaration of the component type whose Builder app/bridge/ComponentFactory.java
// returns (a decompiled library internal under an invented name, not served), with only what that
// file uses: the type and its nested Builder, no members.
package graph;

public interface Component {

    interface Builder {
    }
}
