/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. Data pushes are handed
 * straight to Voice.handleMessage with a WrappedValue around this service. A new token starts a
 * RegisterTokenTask on an IO coroutine scope, but only when the repository settings enable push
 * registration. onCreate fills repo and voiceClient once from the app module before calling the
 * framework's onCreate, and onDestroy cancels the scope, so token tasks still running end with the
 * service.
 */
package dev.alvalin.pbx.softphone.fcm;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import G4.h;

import I4.b_2;

import app.call.state.VoiceClient;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.twilio.voice.Voice;

import app.softphone.data.CallRepository;

import di.AppComponent;
import di.AppModule;

import library.version.WrappedValue;

import messaging.MessagingServiceInjector;
import messaging.RegisterTokenTask;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Forwards FCM data pushes to the Twilio Voice SDK and re-registers the refreshed FCM token
 * when the repository allows it.
 */
public final class VoiceFirebaseMessagingService extends FirebaseMessagingService implements b_2 {
    public volatile h componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public CallRepository repo;
    public VoiceClient voiceClient;

    /**
     * SupervisorJob keeps one failed token task from cancelling the scope for later tasks, and the
     * work runs on the IO dispatcher.
     */
    public final CoroutineScope scope =
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Ignore pushes that carry no data payload.
        if (message.getData().isEmpty()) {
            return;
        }
        Voice.handleMessage(this, message.getData(), new WrappedValue(this));
    }

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock mean
     * that concurrent callers create at most one component manager.
     */
    @Override
    public final Object d() {
        // Lazily create the component manager under the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public void onNewToken(String token) {
        CallRepository repo = this.repo;
        // repo is assigned in onCreate, so this relies on onCreate having run first.
        if (!repo.settings.isPushRegistrationEnabled()) return;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterTokenTask(this, token, null));
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            AppModule appModule = ((AppComponent) (MessagingServiceInjector) d()).appModule;
            repo = (CallRepository) appModule.callRepositoryProvider.get();
            voiceClient = (VoiceClient) appModule.voiceClientProvider.get();
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
