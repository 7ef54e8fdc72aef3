package qr.scan;

import Y4.A_2;

import p0.V_2;

import x5.t_2;

/**
 * Launches the permission request when the permission has not been granted yet.
 */
public final class PermissionEffect extends e5.i_2 implements l5.e_2 {
    public final c.g_2 $launcher;
    public final V_2 $permission$delegate;

    public PermissionEffect(c.g_2 launcher, V_2 permissionDelegate, c5.c_2 continuation) {
        this.$launcher = launcher;
        this.$permission$delegate = permissionDelegate;
        super(2, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        t_2 coroutineScope = (t_2) scope;
        // Each call builds a fresh instance bound to the given continuation and runs it at once.
        // The scope is handed to l() but is never used.
        PermissionEffect permissionEffect = (PermissionEffect) l((c5.c_2) continuation, coroutineScope);
        A_2 unit = A_2.a;
        permissionEffect.n(unit);
        return unit;
    }

    @Override
    public final c5.c_2 l(c5.c_2 continuation, Object value) {
        return new PermissionEffect(this.$launcher, this.$permission$delegate, continuation);
    }

    @Override
    public final Object n(Object result) {
        Y4.a_2.e(result);
        // Permission is read when the effect runs, so the launcher fires only while permission is
        // still false.
        if (!((Boolean) this.$permission$delegate.getValue()).booleanValue()) {
            this.$launcher.a();
        }
        return A_2.a;
    }
}
