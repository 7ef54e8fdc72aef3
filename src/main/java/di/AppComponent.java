/*
 * Holds the one AppModule and implements both service injector interfaces, so both services read
 * the same providers.
 */
package di;

import calling.IncomingCallServiceInjector;

import messaging.MessagingServiceInjector;

/** The app component: the Application's d() gives it, and the services read appModule from it. */
public final class AppComponent implements MessagingServiceInjector, IncomingCallServiceInjector {
    public final AppModule appModule;

    public AppComponent(AppModule appModule) {
        this.appModule = appModule;
    }
}
