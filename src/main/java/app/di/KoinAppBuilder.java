/*
 * One KoinApplication is made per builder at construction, and getKoin always returns that same
 * object; finishStartup belongs after modules are loaded, since it creates only singles already
 * declared.
 */
package app.di;

import org.koin.core.KoinApplication;

/**
 * KoinApplication.init() as ApplicationClass starts the container: koin is the application to
 * register globally, and finishStartup creates the singles marked for creation at start.
 */
public final class KoinAppBuilder {

    public final KoinApplication application = KoinApplication.Companion.init();

    public KoinApplication getKoin() {
        return application;
    }

    public void finishStartup() {
        application.createEagerInstances();
    }
}
