/*
 * Declares the calls a plugin makes back into the host application: version queries, adding a
 * Swing menu item, reading and replacing text, selection, cursor and line lookups, logging, and a
 * registration check.
 */
package weltazo.plugins;

import javax.swing.JMenuItem;

/**
 * This interface defines methods for plugins to access the
 * application. 
 */
public interface WeltaZoPluginManager {

    public int getMajorVersion();

    public int getMinorVersion();

    public String getVersionString();

    /**
     * Takes a Swing JMenuItem, so plugins expose their actions through the host's menu.
     */
    public void addPluginMenuItem(JMenuItem menuItem); 

    public String getText(); 
    public String getText(int from, int to);
    public String getSelectedText(); 

    public void setText(String text);
    public void setSelectedText(String text);

    public int getCursorLine();
    public int getCursorPosition();
    public int getLineForPosition(int position);
    public int getLineCount();
    public String getLineText(int lineNum);

    public void select(int from, int to);
    public void setCursorPosition(int position);

    public void log(Object msg);

    public boolean isRegistered();
}
