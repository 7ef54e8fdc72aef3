/*
 * Hosts the whole app in one activity. It feeds its own LifecycleRegistry from the platform
 * callbacks and takes the VoiceClient from the application's component. It composes either the
 * incoming-call screen or the tabbed scaffold, depending on the client's call state. The launch
 * link and any later link are held in data until the scaffold reports them handled. onCreate must
 * run setAppContent, because onDestroy and the permission callback both read composition.
 */
package dev.alvalin.pbx.softphone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.call.state.RingingCall;
import app.call.state.VoiceClient;
import app.nav.CallInviteAction;
import app.nav.RootTabScaffoldKt;

import dev.alvalin.pbx.softphone.voice.IncomingCallService;

import di.AppComponent;
import di.AppModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p0.Composition;
import p0.SnapshotState;
import p0.p_2;

import ui.IncomingCallScreenKt;

/** The launcher activity; its lifecycle drives the camera and the composed content. */
public final class MainActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    // The link the app was opened with, until it is handled.
    public final SnapshotState data = new SnapshotState(null);
    public Composition composition;

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Upward events are posted after the platform's super call, so observers start when the
        // activity is already created, started or resumed.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        setAppContent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Downward events go before super, in the reverse order of the ones above, so observers
        // stop before the activity does.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (this.composition != null) {
            this.composition.dispose();
        }
        super.onDestroy();
    }

    /**
     * Sets the content through app.nav.ComposeWrapper: IncomingCallScreen while the call state is
     * RingingCall, else RootTabScaffold with the intent's data.
     */
    private void setAppContent() {
        // This cast holds only because the Application is SoftphoneApplication, which implements
        // I4.b_2 and returns an AppComponent from d().
        AppModule module = ((AppComponent) ((I4.b_2) getApplication()).d()).appModule;
        VoiceClient voiceClient = (VoiceClient) module.voiceClientProvider.get();
        // This is set before the content is composed, so the first composition already sees the
        // launch link, or null when there is none.
        this.data.setValue(getIntent().getData());
        this.composition = Composition.setContent(this, (c, n) -> {
            p_2 composer = (p_2) c;
            // The state is collected, so each change of callState reruns this lambda and swaps
            // screens; a call that stops being a RingingCall brings the scaffold back.
            Object state = p0.d_2.collectAsState(voiceClient.callState, composer).getValue();
            if (state instanceof RingingCall) {
                IncomingCallScreenKt.IncomingCallScreen(((RingingCall) state).invite, thenService(new CallInviteAction(voiceClient, 0), "dev.alvalin.pbx.softphone.action.ACCEPT_CALL"),
                        thenService(new CallInviteAction(voiceClient, 1), "dev.alvalin.pbx.softphone.action.REJECT_CALL"), composer, 0);
            } else {
                // The scaffold calls the second argument once it has dealt with the link; clearing
                // data keeps the same link from being handled again on a later composition.
                RootTabScaffoldKt.RootTabScaffold((Uri) this.data.getValue(), () -> {
                    this.data.setValue(null);
                    return Unit.INSTANCE;
                }, voiceClient, composer, 0);
            }
            return Unit.INSTANCE;
        });
    }

    // Runs [action], then has IncomingCallService end the call's notification with [serviceAction].
    private Function0 thenService(Function0 action, String serviceAction) {
        return () -> {
            // The action runs first, so the client has acted on the invite before the service is
            // started; the intent names the service class, so it is delivered only to
            // IncomingCallService.
            action.invoke();
            startService(new Intent(serviceAction, null, this, IncomingCallService.class));
            return Unit.INSTANCE;
        };
    }

    // A link the running app is opened with (acme-voip://provision?...).
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes a later getIntent() return this one instead of the
        // launch intent.
        setIntent(intent);
        // A new link overwrites one that was not yet handled.
        this.data.setValue(intent.getData());
    }

    // The answer to a permission request goes to the launcher that asked.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.composition.registry.dispatchPermissionsResult(requestCode, grantResults);
    }
}
