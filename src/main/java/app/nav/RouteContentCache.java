package app.nav;

/** Composable content shared by the navigation graph. */
public abstract class RouteContentCache {
    public static final x0.a_2 settingsContent;

    static {
        SettingsRoute route = SettingsRoute.INSTANCE;
        // Built once at class load, so every graph build reuses this same settings content.
        settingsContent = new x0.a_2(-820367185, route, false);
    }
}
