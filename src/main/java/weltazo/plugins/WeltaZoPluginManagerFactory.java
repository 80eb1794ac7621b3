package weltazo.plugins;

public class WeltaZoPluginManagerFactory {

    /**
     * Each call builds a new WeltaZoPluginManagerImpl, so callers never get a shared instance
     * from here.
     */
    public static WeltaZoPluginManager getInstance() {
        return new WeltaZoPluginManagerImpl();
    }

}
