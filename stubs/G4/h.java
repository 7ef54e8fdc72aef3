// Stand-in for Hilt's ServiceComponentManager: a service's component, from its Application.
package G4;

import android.app.Service;

import I4.b_2;

public final class h implements b_2 {
    public final Service service;
    public Object component;

    public h(Service service) {
        this.service = service;
    }

    @Override
    public final Object d() {
        // Returns the application's component itself, whereas Hilt builds a separate service
        // component from it for each service.
        if (this.component == null) {
            // The Application implements b_2 and holds the one app component.
            this.component = ((b_2) this.service.getApplication()).d();
        }
        return this.component;
    }
}
