// Stand-in for CameraX's Config.Option: one option key, by identity.
package z;

public final class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }
}
