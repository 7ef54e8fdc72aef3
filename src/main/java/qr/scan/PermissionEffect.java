/*
 * Runs as a coroutine body that asks for the camera permission: invoke builds a fresh copy through
 * create with the same launcher and permission state, runs its invokeSuspend with Unit, and
 * returns Unit without suspending. invokeSuspend rethrows a failed result, reads the permission
 * state and calls the launcher's a() only when it is false, so a granted permission makes the
 * effect do nothing.
 */
package qr.scan;

import kotlin.Unit;

import p0.V_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Launches the permission request when the permission has not been granted yet.
 */
public final class PermissionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final c.g_2 $launcher;
    public final V_2 $permission$delegate;

    public PermissionEffect(c.g_2 launcher, V_2 permissionDelegate, Continuation continuation) {
        super(2, continuation);
        this.$launcher = launcher;
        this.$permission$delegate = permissionDelegate;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        PermissionEffect permissionEffect = (PermissionEffect) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        permissionEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both captured values are passed on, so every run reads the permission state current at
        // that moment.
        return new PermissionEffect(this.$launcher, this.$permission$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!((Boolean) this.$permission$delegate.getValue()).booleanValue()) {
            this.$launcher.a();
        }
        return Unit.INSTANCE;
    }
}
