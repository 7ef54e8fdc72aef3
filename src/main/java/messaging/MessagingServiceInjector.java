package messaging;

/**
 * The app component seen from VoiceFirebaseMessagingService, which takes its repository and voice
 * client from the component's appModule.
 */
public interface MessagingServiceInjector {
}
