/*
 * Builds the scan route. It collects the scan state and the camera permission flag, gets or
 * creates a ProvisionViewModel over the scan view model's repository and the scan view model, and
 * collects its typed code. A permission launcher writes the user's answer into the permission
 * flag, and a one-time effect hands the launcher and the flag to PermissionEffect. A weighted box
 * holds the scan content, and a text field below it sends its edits to onCodeChanged.
 */
package ui;

import android.Manifest;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.LifecycleOwner;

import app.nav.CallUiDispatcher;

import kotlin.Unit;

import p0.V_2;
import p0.p_2;

import provision.ProvisionViewModel;

import qr.scan.PermissionEffect;
import qr.scan.ScanContent;
import qr.scan.ScanViewModel;
import qr.scan.ScreenContent;

/** The scan route's screen. */
public abstract class ScanScreenKt {
    /** The camera preview and the scan status of [viewModel]; below them, a field for a link typed by hand. */
    public static final void ScanScreen(ScanViewModel viewModel, p_2 composer, int changed) {
        p_2 screen = composer.startRestartGroup(-1218573044);
        V_2 scanState = p0.d_2.collectAsState(viewModel.state, screen);
        V_2 hasPermission = p0.d_2.collectAsState(viewModel.hasCameraPermission, screen);
        ProvisionViewModel provisionViewModel = (ProvisionViewModel) screen.composition.viewModel(ProvisionViewModel.class,
                () -> new ProvisionViewModel(viewModel.repo, viewModel));
        V_2 code = p0.d_2.collectAsState(provisionViewModel.codeInput, screen);
        // The answer to the camera request sets the camera flag.
        c.g_2 launcher = c.g_2.remember(new ActivityResultContracts.RequestPermission(), Manifest.permission.CAMERA, granted -> {
            // The collected hasPermission state picks up this write and recomposes the screen with
            // the new flag.
            viewModel._hasCameraPermission.setValue(granted);
            return Unit.INSTANCE;
        }, screen);
        // The key is the constant Unit.INSTANCE, so the effect starts once when the screen enters
        // composition and is not restarted by recomposition.
        p0.d_2.LaunchedEffect(Unit.INSTANCE, new PermissionEffect(launcher, hasPermission, null), screen);
        // The camera binds to the activity's lifecycle.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) screen.composition.context;
        Z.Layouts.Column(androidx.compose.foundation.layout.c_2.b, Z.j_2.c, B0.b_2.V, (c1, n1) -> {
            p_2 column = (p_2) c1;
            // Weight 1 with fill true gives the box all the height left after the text field.
            Z.Layouts.Box(new LayoutWeightElement(1.0F, true), B0.b_2.K, (c2, n2) -> {
                x0.f.b(-1843530126, new ScanContent(viewModel, lifecycleOwner, hasPermission, scanState, launcher), (p_2) c2).invoke(c2, 0);
                return Unit.INSTANCE;
            }, column);
            m0.TextFieldKt.TextField((String) code.getValue(),
                    new CallUiDispatcher(1, provisionViewModel, ProvisionViewModel.class, "onCodeChanged", "onCodeChanged(Ljava/lang/String;)V", 0, 3),
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 24), "Or paste a provisioning link", column);
            return Unit.INSTANCE;
        }, screen);
        screen.endRestartGroup().updateScope(new ScreenContent(viewModel, changed));
    }
}
