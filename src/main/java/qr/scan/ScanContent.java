/*
 * Renders the scan screen as a two-argument composable body. A full-size box holds, in order, the
 * camera preview view when permission is granted, a status column driven by the scan state, and a
 * permission column when permission is missing. The permission and scan-state delegates are read
 * each time it runs, and the view factory and click handlers are built only when their keys
 * change, otherwise reused from the composer's slots. The launcher is used only by the Grant
 * button.
 */
package qr.scan;

import kotlin.NoWhenBranchMatchedException;

import X0.F_2;

import actions.NoArgLambda;

import app.nav.ViewModelMethodReference;

import kotlin.Unit;

import Z.o_2;
import Z.s_2;
import Z.u_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.LifecycleOwner;

import i1.H_2;

import m0.S0_2;
import m0.T0_2;
import m0.p0_2;
import m0.r0_2;
import m0.v;

import p0.P_2;
import p0.V_2;
import p0.f0_2;
import p0.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;

public final class ScanContent implements Function2 {
    public final c.g_2 $launcher;
    public final V_2 $scanState$delegate;
    public final LifecycleOwner $lifecycleOwner;
    public final V_2 $hasPermission$delegate;
    public final ScanViewModel $viewModel;

    public ScanContent(ScanViewModel scanViewModel, LifecycleOwner lifecycleOwner, V_2 hasPermissionDelegate, V_2 scanStateDelegate, c.g_2 launcher) {
        this.$viewModel = scanViewModel;
        this.$lifecycleOwner = lifecycleOwner;
        this.$hasPermission$delegate = hasPermissionDelegate;
        this.$scanState$delegate = scanStateDelegate;
        this.$launcher = launcher;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        p_2 composer = (p_2) composerObject;
        // The body runs unless the changed bits masked with 3 equal 2 and composer.x() returns
        // true, in which case composer.L() is called and nothing is emitted; for example changed 2
        // defers to x(), while changed 3 always runs.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.x()) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            F_2 boxPolicy = o_2.e(B0.b_2.K, false);
            // The box's hash, locals and modifier are read before its node is opened; the five
            // setters captured below are reused for both columns further down.
            int boxHash = composer.P;
            f0_2 boxLocals = composer.m();
            B0.p_2 boxModifier = B0.a_2.d(fillMaxSize, composer);
            Z0.j_2.f.getClass();
            Z0.n_2 nodeFactory = Z0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            Z0.h setPolicy = Z0.i_2.e;
            p0.d_2.R(boxPolicy, setPolicy, composer);
            Z0.h setLocals = Z0.i_2.d;
            p0.d_2.R(boxLocals, setLocals, composer);
            Z0.h setHash = Z0.i_2.f;
            // The hash is written only when composer.O is set or the current slot holds a
            // different value, so an unchanged hash is not rewritten.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(boxHash))) {
                F3.a_2.r(boxHash, composer, boxHash, setHash);
            }
            Z0.h setModifier = Z0.i_2.c;
            p0.d_2.R(boxModifier, setModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.Q(1106755379);
            // Only when this is true is the camera preview added; the flag is read again before
            // the permission column.
            boolean hasPermission = ((Boolean) this.$hasPermission$delegate.getValue()).booleanValue();
            P_2 empty = p0.l_2.a;
            ScanViewModel scanViewModel = this.$viewModel;
            if (hasPermission) {
                composer.Q(1106759407);
                boolean viewModelChanged = composer.h(scanViewModel);
                LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
                // The factory is rebuilt when the view model or the lifecycle owner differs from
                // the remembered one, or the slot still holds the empty marker; otherwise the
                // stored factory is reused.
                boolean factoryInvalid = viewModelChanged | composer.h(lifecycleOwner);
                Object factory = composer.G();
                if (factoryInvalid || factory == empty) {
                    factory = new CameraPreviewFactory(scanViewModel, 3, lifecycleOwner);
                    composer.a0(factory);
                }
                Function1 viewFactory = (Function1) factory;
                composer.p(false);
                androidx.compose.ui.viewinterop.a_2.b(viewFactory, fillMaxSize, null, composer, 48);
            }
            // Closes the group keyed 1106755379 on both branches, since the inner preview group is
            // closed inside the if.
            composer.p(false);
            B0.p_2 statusAligned = boxScope.a(B0.b_2.R);
            // Padding 24 and spacing 12 are shared by the status column and the permission column.
            float padding = 24;
            B0.p_2 statusModifier = androidx.compose.foundation.layout.a_2.g(statusAligned, padding);
            B0.e_2 horizontalAlignment = B0.b_2.W;
            Z.b_2 verticalArrangement = Z.j_2.a;
            float spacing = 12;
            u_2 statusPolicy = s_2.a(new Z.g_2(spacing), horizontalAlignment, composer, 54);
            int statusHash = composer.P;
            f0_2 statusLocals = composer.m();
            B0.p_2 statusMaterialized = B0.a_2.d(statusModifier, composer);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            p0.d_2.R(statusPolicy, setPolicy, composer);
            p0.d_2.R(statusLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(statusHash))) {
                F3.a_2.r(statusHash, composer, statusHash, setHash);
            }
            p0.d_2.R(statusMaterialized, setModifier, composer);
            ScanState scanState = (ScanState) this.$scanState$delegate.getValue();
            // Scanning and Idle share the hint text; singleton states are matched by equality and
            // data-carrying states by instanceof.
            if (Intrinsics.areEqual(scanState, Scanning.INSTANCE) || Intrinsics.areEqual(scanState, Idle.INSTANCE)) {
                composer.Q(199144218);
                H_2 hintStyle = ((S0_2) composer.k(T0_2.a)).h;
                m0.M0_2.b("Point the camera at your Tidepool QR code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65534);
                composer.p(false);
            } else if (scanState instanceof ScanFound) {
                composer.Q(199152008);
                // For a token name of 101 this gives "QR found — provisioning Extension 101…",
                // with the em dash and ellipsis characters.
                String foundText = F3.a_2.j("QR found \u2014 provisioning Extension ", ((ScanFound) scanState).payload.tokenName, "\u2026");
                m0.M0_2.b(foundText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.p(false);
            } else if (Intrinsics.areEqual(scanState, Provisioning.INSTANCE)) {
                composer.Q(1878858786);
                p0_2.a(null, 0L, 0.0f, 0L, 0, composer, 0);
                m0.M0_2.b("Provisioning\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.p(false);
            } else {
                // A state outside the five handled kinds closes its group and throws
                // NoWhenBranchMatchedException, so a new ScanState class needs its own branch
                // here.
                if (!(scanState instanceof ScanError)) {
                    composer.Q(199141662);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.Q(1879029100);
                m0.M0_2.b(((ScanError) scanState).message, null, ((m0.t_2) composer.k(v.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S0_2) composer.k(T0_2.a)).k, composer, 0, 0, 65530);
                composer.Q(199169808);
                // The handler is a reference to ScanViewModel.retry, rebuilt only when the view
                // model changes; clicking Scan again sets the state back to Idle.
                boolean retryInvalid = composer.h(scanViewModel);
                Object retry = composer.G();
                if (retryInvalid || retry == empty) {
                    retry = new ViewModelMethodReference(0, scanViewModel, ScanViewModel.class, "retry", "retry()V", 0, 4);
                    composer.a0(retry);
                }
                FunctionReference retryReference = (FunctionReference) retry;
                composer.p(false);
                r0_2.b((Function0) retryReference, null, false, null, null, null, null, null, null, ButtonStyles.scanAgainButton, composer, 805306368, 510);
                composer.p(false);
            }
            // Closes the status column node opened above.
            composer.p(true);
            composer.Q(1106853867);
            // The permission column appears only while the flag is false, with its own alignment
            // but the same padding and spacing as the status column.
            if (!((Boolean) this.$hasPermission$delegate.getValue()).booleanValue()) {
                B0.p_2 permissionModifier = androidx.compose.foundation.layout.a_2.g(boxScope.a(B0.b_2.O), padding);
                u_2 permissionPolicy = s_2.a(new Z.g_2(spacing), horizontalAlignment, composer, 54);
                int permissionHash = composer.P;
                f0_2 permissionLocals = composer.m();
                B0.p_2 permissionMaterialized = B0.a_2.d(permissionModifier, composer);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                p0.d_2.R(permissionPolicy, setPolicy, composer);
                p0.d_2.R(permissionLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(permissionHash))) {
                    F3.a_2.r(permissionHash, composer, permissionHash, setHash);
                }
                p0.d_2.R(permissionMaterialized, setModifier, composer);
                m0.M0_2.b("Camera permission is required to scan QR codes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.Q(199187031);
                c.g_2 launcher = this.$launcher;
                boolean launcherChanged = composer.h(launcher);
                Object request = composer.G();
                // The Grant handler wraps the launcher in NoArgLambda and is rebuilt only when the
                // launcher differs from the remembered one or the slot is empty.
                if (launcherChanged || request == empty) {
                    request = new NoArgLambda(4, launcher);
                    composer.a0(request);
                }
                Function0 onGrant = (Function0) request;
                composer.p(false);
                r0_2.b(onGrant, null, false, null, null, null, null, null, null, ButtonStyles.grantButton, composer, 805306368, 510);
                composer.p(true);
            }
            // Closes the group keyed 1106853867 whether or not the permission column was shown,
            // then the outer box node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
