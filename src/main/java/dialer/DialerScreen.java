/*
 * Builds one column whose modifier is made with 24. It holds the extension line, a box made with
 * 72 holding the dialed number, a call status line, the dialpad with weight 1 and the call button.
 * The three V_2 holders are read during invoke, so their current values decide what each pass
 * shows. The callbacks for digit, backspace, call and hang-up are cached through composer.G() and
 * composer.a0(). They are rebuilt only when composer.h(vm) is true or the slot still holds
 * p0.l_2.a. Each composer.Q(...) is paired with a composer.p(false), and each layout node is
 * closed by composer.p(true).
 */
package dialer;

import X0.F_2;

import kotlin.Unit;

import Z.o_2;
import Z.s_2;
import Z.u_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import i1.H_2;

import m0.M0_2;
import m0.S0_2;
import m0.T0_2;
import m0.t_2;
import m0.v;

import app.nav.CallUiDispatcher;
import app.nav.ViewModelMethodReference;

import p0.P_2;
import p0.V_2;
import p0.f0_2;
import p0.p_2;

import kotlin.ranges.RangesKt;
import q3.r3_2;

import ui.DialerUi;

import app.call.state.CallConnected;
import app.call.state.CallFailed;
import voice.CallIdle;
import voice.CallState;
import app.call.state.OutgoingCall;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;

/**
 * Dialer screen content: the own extension, the dialed number, the call
 * status, the dialpad and the call / hang-up button.
 */
public final class DialerScreen implements Function2 {
    public final DialerViewModel viewModel;
    public final V_2 extension;
    public final V_2 number;
    public final V_2 callState;

    public DialerScreen(DialerViewModel viewModel, V_2 extension, V_2 number, V_2 callState) {
        this.viewModel = viewModel;
        this.extension = extension;
        this.number = number;
        this.callState = callState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        p_2 composer = (p_2) arg1;
        // Here composer.L() replaces the whole screen only when the low two bits equal 2 and
        // composer.x() is true.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            B0.m_2 modifierCompanion = B0.m_2.a;
            B0.p_2 modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, 24);
            u_2 columnMeasurePolicy = s_2.a(Z.j_2.c, B0.b_2.V, composer, 0);
            // The composer.P value taken here is compared with composer.G() below. F3.a_2.r runs
            // only when they differ or composer.O is true, and the box repeats this with i2.
            int i = composer.P;
            f0_2 composition = composer.m();
            B0.p_2 columnModifier = B0.a_2.d(modifier, composer);
            Z0.j_2.f.getClass();
            Z0.n_2 setResolvedDimensions = Z0.i_2.b;
            composer.U();
            // composer.O picks between composer.l(setResolvedDimensions) and composer.d0(). The
            // box below makes the same choice.
            if (composer.O) {
                composer.l(setResolvedDimensions);
            } else {
                composer.d0();
            }
            Z0.h setConstraints = Z0.i_2.e;
            // The measure policy, composition and modifier are each handed to p0.d_2.R with their
            // own Z0.i_2 field. This happens in the same order for the column and for the box.
            p0.d_2.R(columnMeasurePolicy, setConstraints, composer);
            Z0.h setRenderEffect = Z0.i_2.d;
            p0.d_2.R(composition, setRenderEffect, composer);
            Z0.h setGraphicsLayer = Z0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), i)) {
                F3.a_2.r(i, composer, i, setGraphicsLayer);
            }
            Z0.h setBounds = Z0.i_2.c;
            p0.d_2.R(columnModifier, setBounds, composer);
            String text = (String) this.extension.getValue();
            // A null extension shows "Not provisioned", while "205" shows "Ext 205".
            String concat = text != null ? "Ext ".concat(text) : "Not provisioned";
            H_2 typography = ((S0_2) composer.k(T0_2.a)).i;
            M0_2.b(concat, null, ((t_2) composer.k(v.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 0, 0, 65530);
            // The same spacing value 8 is used for the gap after the extension line and the gap
            // after the number box.
            float spacing = 8;
            Z.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing), composer);
            B0.p_2 boxModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 72);
            F_2 boxMeasurePolicy = o_2.e(B0.b_2.O, false);
            int i2 = composer.P;
            f0_2 composition2 = composer.m();
            B0.p_2 boxModifier2 = B0.a_2.d(boxModifier, composer);
            composer.U();
            if (composer.O) {
                composer.l(setResolvedDimensions);
            } else {
                composer.d0();
            }
            p0.d_2.R(boxMeasurePolicy, setConstraints, composer);
            p0.d_2.R(composition2, setRenderEffect, composer);
            if (composer.O || !Intrinsics.areEqual(composer.G(), i2)) {
                F3.a_2.r(i2, composer, i2, setGraphicsLayer);
            }
            p0.d_2.R(boxModifier2, setBounds, composer);
            String numberText = (String) this.number.getValue();
            // An empty dial string shows "Enter number". Any other string, including one made only
            // of spaces, is shown as it is.
            M0_2.b(numberText.length() == 0 ? "Enter number" : numberText, null, 0L, r3_2.b(36), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            // This closes the box. The column stays open until the matching call at the end of
            // invoke.
            composer.p(true);
            Z.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing), composer);
            p0.M0_2 callStateHolder = this.callState;
            // Exactly one branch runs per pass, each in its own Q and p(false) group. Outgoing
            // shows "Dialing <to>…", connected shows "Connected" plus the call controls, and
            // failed shows "Failed: " with the reason and true. Any other state, including idle,
            // only adds a spacer made with 16.
            CallState value = (CallState) callStateHolder.getValue();
            if (value instanceof OutgoingCall) {
                composer.Q(-299671870);
                DialerUi.StatusLine(F3.a_2.j("Dialing ", ((OutgoingCall) value).to, "\u2026"), false, composer, 0, 2);
                composer.p(false);
            } else if (value instanceof CallConnected) {
                composer.Q(-299669669);
                DialerUi.StatusLine("Connected", false, composer, 6, 2);
                DialerUi.CallControls((CallConnected) value, this.viewModel.voiceClient, composer);
                composer.p(false);
            } else if (value instanceof CallFailed) {
                composer.Q(-299667755);
                DialerUi.StatusLine("Failed: ".concat(((CallFailed) value).reason), true, composer, 48, 0);
                composer.p(false);
            } else {
                composer.Q(-299665530);
                Z.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 16), composer);
                composer.p(false);
            }
            composer.Q(-299662573);
            DialerViewModel vm = this.viewModel;
            boolean digitChanged = composer.h(vm);
            Object obj2 = composer.G();
            P_2 empty = p0.l_2.a;
            // The onDigit reference is reused across passes. A new one is built and stored with
            // composer.a0 only when composer.h(vm) is true or the slot holds empty.
            if (digitChanged || obj2 == empty) {
                obj2 = new CallUiDispatcher(1, vm, DialerViewModel.class, "onDigit", "onDigit(C)V", 0, 2);
                composer.a0(obj2);
            }
            FunctionReference required = (FunctionReference) obj2;
            composer.p(false);
            Function1 onDigit = (Function1) required;
            composer.Q(-299661193);
            boolean backspaceChanged = composer.h(vm);
            Object obj3 = composer.G();
            if (backspaceChanged || obj3 == empty) {
                // Same caching as onDigit, applied to a reference to onBackspace.
                obj3 = new ViewModelMethodReference(0, vm, DialerViewModel.class, "onBackspace", "onBackspace()V", 0, 3);
                composer.a0(obj3);
            }
            FunctionReference required2 = (FunctionReference) obj3;
            composer.p(false);
            Function0 onBackspace = (Function0) required2;
            // The weight is the constant 1.0, so this check never throws. A weight of 0 or less
            // would throw IllegalArgumentException.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // coerceAtMost caps the weight at Float.MAX_VALUE, so 1.0 passes unchanged.
            DialerUi.Dialpad(onDigit, onBackspace, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), composer, 0);
            Z.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 16), composer);
            // A call is in progress unless the state is idle or failed.
            boolean inCall = !((CallState) callStateHolder.getValue() instanceof CallIdle) && !((CallState) callStateHolder.getValue() instanceof CallFailed);
            composer.Q(-299653131);
            boolean callChanged = composer.h(vm);
            Object obj = composer.G();
            if (callChanged || obj == empty) {
                // Cached the same way as the references above. DialerAction with 0 is the call
                // action, and with 1 it is the hang-up action.
                obj = new DialerAction(vm, 0);
                composer.a0(obj);
            }
            Function0 required9 = (Function0) obj;
            composer.p(false);
            composer.Q(-299651785);
            boolean hangupChanged = composer.h(vm);
            Object obj4 = composer.G();
            if (hangupChanged || obj4 == empty) {
                obj4 = new DialerAction(vm, 1);
                composer.a0(obj4);
            }
            Function0 required10 = (Function0) obj4;
            composer.p(false);
            // Both actions are passed on every pass, whatever inCall is.
            DialerUi.CallButton(inCall, required9, required10, composer, 0);
            // Closes the column opened at the start, after every child has been emitted.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
