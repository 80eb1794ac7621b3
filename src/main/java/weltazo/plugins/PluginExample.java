/*
 * Adds a Plugin Example item to the host's Plugins menu when the plugin loads, and on each click
 * shows a window listing version, registration and editor state read from the plugin manager. Both
 * load and the nested listener get the manager from the factory at the time of the call instead of
 * keeping a reference.
 */
package weltazo.plugins;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class PluginExample implements WeltaZoPlugin
	{
	public void load()
		{
		WeltaZoPluginManager instance = WeltaZoPluginManagerFactory.getInstance();
		instance.log("in load() in PluginExample ");

		// Add this plugin to the Plugins menu
		JMenuItem menuItem = new JMenuItem("Plugin Example");
		instance.addPluginMenuItem(menuItem);

		// Add ActionListener to the JMenuItem
		menuItem.addActionListener(new PluginExampleListener());
		}

	public String getName()
		{
		return "Plugin Example";
		}

	public String getVersion()
		{
		return "1.0";
		}

	public String getDescription()
		{
		return "Example of how to use WeltaZo plugins";
		}

	/*
	 ActionListener that gets executed when the JMenuItem is clicked in the Plugins menu.
	 */
	private static class PluginExampleListener implements ActionListener
		{
		public PluginExampleListener()
			{
			}

		/**
		 * Each click reads every value first, then builds a new frame, so repeated clicks open
		 * separate windows showing the state at that moment.
		 */
		public void actionPerformed(ActionEvent ae)
			{
			WeltaZoPluginManager instance = WeltaZoPluginManagerFactory.getInstance();
			instance.log("in actionPerformed");

			// Direct calls to WeltaZoPluginManager here
			int major = instance.getMajorVersion();
			int minor = instance.getMinorVersion();
			String versions = instance.getVersionString();
			boolean registered = instance.isRegistered();
			String text = instance.getText();
			String selected = instance.getSelectedText();
			int lineCount = instance.getLineCount();
			int cursorPosition = instance.getCursorPosition();
			int cursorLine = instance.getCursorLine();

			//Create a new panel and JTextArea
			JPanel panel = new JPanel();
			// Twenty rows by fifty columns; the scroll pane lets long editor contents scroll
			// within that size.
			JTextArea area = new JTextArea(20, 50);
			panel.add(new JScrollPane(area));

			//Append messages
			area.append("Major Version: " + major);
			area.append("\n");

			area.append("Minor Version: " + minor);
			area.append("\n");

			area.append("Version String: " + versions);
			area.append("\n");

			area.append("Registered: " + registered);
			area.append("\n");

			area.append("Selected Text: " + selected);
			area.append("\n");

			area.append("Line Count: " + lineCount);
			area.append("\n");

			area.append("Cursor Position: " + cursorPosition);
			area.append("\n");

			area.append("Cursor Line: " + cursorLine);
			area.append("\n");

			// The full editor text goes last so the short fields above stay at the top however
			// long it is.
			area.append("Editor Contents: " + text);

			// Appending can leave the caret at the end; setting it to zero makes the scroll pane
			// show the first lines.
			area.setCaretPosition(0);

			//Show area
			JFrame frame = new JFrame("PluginExample");
			frame.setSize(400, 400);
			// Closing disposes only this window, not the host application.
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.getContentPane().add(panel);
			// pack sizes the frame to the panel's preferred size, which replaces the 400 by 400
			// set above.
			frame.pack();
			frame.setVisible(true);
			}
		}
	}
