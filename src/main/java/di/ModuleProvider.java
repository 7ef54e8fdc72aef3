/*
 * get() builds a new object on every call, choosing the type by id and building it from the
 * module's context.
 */
package di;

import app.call.state.VoiceClient;
import app.di.ScopedProvider;
import app.softphone.data.CallRepository;
import app.softphone.data.SettingsStore;

/** Makes one of AppModule's objects: id 0 the CallRepository, any other id the VoiceClient. */
public final class ModuleProvider implements ScopedProvider {
    public final AppModule module;
    public final int id;

    public ModuleProvider(AppModule module, int id) {
        this.module = module;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new CallRepository(new SettingsStore(this.module.config.context));
            // Any id other than 0 lands here, so AppModule's id 1, or any other value, gives a
            // VoiceClient.
            default:
                return new VoiceClient(this.module.config.context);
        }
    }
}
