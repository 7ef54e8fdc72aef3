/*
 * Gives each of the two app-wide providers its own ModuleProvider, with ids 0 and 1, each wrapped
 * by SingletonProvider; config carries the context that their objects are built from.
 */
package di;

import app.di.SingletonProvider;

import javax.inject.Provider;

/** The app's single-instance objects, each made on first get(). */
public final class AppModule {
    public final ModuleConfig config;
    // app.softphone.data.CallRepository
    public final Provider callRepositoryProvider;
    // app.call.state.VoiceClient
    public final Provider voiceClientProvider;

    public AppModule(ModuleConfig config) {
        this.config = config;
        this.callRepositoryProvider = SingletonProvider.of(new ModuleProvider(this, 0));
        this.voiceClientProvider = SingletonProvider.of(new ModuleProvider(this, 1));
    }
}
