package weltazo.plugins;

/**
 * Every plugin has to implement this interface.
 */
public interface WeltaZoPlugin {

    /**
     * Loads the plugin.
     */
    public void load();

    /**
     * Returns the plugin's name.
     *  
     * @return plugin's name.
     */    
    public String getName();

    /**
     * Returns the plugin's version.
     *  
     * @return plugin's version.
     */    
    public String getVersion();

    /**
     * Returns a description of the plugin
     * 
     * @return a description of the plugin
     */
    public String getDescription();

}
