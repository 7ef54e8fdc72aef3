// Stand-in for Compose's requireOwner: the compose view that owns a modifier node.
package nodes;

public final class Owners {
    public static Object ownerOf(Object node) {
        throw new UnsupportedOperationException("issue 11");
    }
}
