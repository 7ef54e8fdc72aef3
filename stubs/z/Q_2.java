// Stand-in for CameraX's ImageOutputConfig: a use case's output config.
package z;

public interface Q_2 {
    // Validates the config. No target aspect ratio or resolution option exists here, so nothing
    // can conflict.
    static void t(Q_2 config) {
    }
}
