/*
 * Builds the editor window, a scrolling text area under a one-menu bar, and hands the area and
 * Plugins menu to the plugin manager. It then finds, logs and loads each plugin through
 * ServiceLoader before sizing and showing the frame.
 */
package weltazo;

import java.util.ServiceLoader;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import weltazo.plugins.WeltaZoPlugin;
import weltazo.plugins.WeltaZoPluginManager;
import weltazo.plugins.WeltaZoPluginManagerFactory;
import weltazo.plugins.WeltaZoPluginManagerImpl;

/**
 * Starts the editor: a text area and a Plugins menu, filled by every plugin on the class path.
 */
public class WeltaZo {

    public static void main(String[] args) {
        JTextArea textArea = new JTextArea(25, 80);
        JMenu pluginMenu = new JMenu("Plugins");
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(pluginMenu);

        JFrame frame = new JFrame("WeltaZo");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setJMenuBar(menuBar);
        frame.getContentPane().add(new JScrollPane(textArea));

        // This must come before any plugin loads, because the manager keeps these in static fields
        // that its menu and text methods use.
        WeltaZoPluginManagerImpl.setEditor(textArea, pluginMenu);
        WeltaZoPluginManager manager = WeltaZoPluginManagerFactory.getInstance();
        // ServiceLoader finds the implementations listed under META-INF/services on the class
        // path.
        for (WeltaZoPlugin plugin : ServiceLoader.load(WeltaZoPlugin.class)) {
            manager.log("Loading plugin " + plugin.getName() + " " + plugin.getVersion() + ": "
                    + plugin.getDescription());
            plugin.load();
        }

        frame.pack();
        frame.setVisible(true);
    }
}
