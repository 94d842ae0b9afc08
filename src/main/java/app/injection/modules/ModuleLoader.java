package app.injection.modules;

public abstract class ModuleLoader {

    public static final j7.a_2 loadedModules;

    static {
        // The module is built once on class load from a builder created with false, then filled by
        // AppModule.
        final AppModule appModule = AppModule.instance;
        final j7.a_2 module = new j7.a_2(false);
        appModule.b(module);
        loadedModules = module;
    }

    /** The Koin module AppModule filled, as KoinApplication.modules(...) takes it. */
    public static final org.koin.core.module.Module appModule = loadedModules.module;
}
