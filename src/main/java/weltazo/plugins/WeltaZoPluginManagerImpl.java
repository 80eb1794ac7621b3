package weltazo.plugins;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * Gives plugins access to the running editor. Every instance works on the same text area and
 * Plugins menu, which the start hands over once through setEditor.
 */
public class WeltaZoPluginManagerImpl implements WeltaZoPluginManager {

    private static JTextArea textArea;
    private static JMenu pluginMenu;

    /**
     * Hands over the editor's text area and Plugins menu.
     */
    public static void setEditor(JTextArea editorTextArea, JMenu editorPluginMenu) {
        textArea = editorTextArea;
        pluginMenu = editorPluginMenu;
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public String getVersionString() {
        return getMajorVersion() + "." + getMinorVersion();
    }

    public void addPluginMenuItem(JMenuItem menuItem) {
        pluginMenu.add(menuItem);
    }

    public String getText() {
        return textArea.getText();
    }

    /**
     * Returns the text from offset from up to offset to, to excluded.
     */
    public String getText(int from, int to) {
        try {
            return textArea.getText(from, to - from);
        } catch (BadLocationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getSelectedText() {
        return textArea.getSelectedText();
    }

    public void setText(String text) {
        textArea.setText(text);
    }

    public void setSelectedText(String text) {
        textArea.replaceSelection(text);
    }

    public int getCursorLine() {
        return getLineForPosition(getCursorPosition());
    }

    public int getCursorPosition() {
        return textArea.getCaretPosition();
    }

    public int getLineForPosition(int position) {
        try {
            return textArea.getLineOfOffset(position);
        } catch (BadLocationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getLineCount() {
        return textArea.getLineCount();
    }

    /**
     * Returns line lineNum, counted from 0, without its line break.
     */
    public String getLineText(int lineNum) {
        try {
            String line = getText(textArea.getLineStartOffset(lineNum),
                    textArea.getLineEndOffset(lineNum));
            return line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
        } catch (BadLocationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void select(int from, int to) {
        textArea.select(from, to);
    }

    public void setCursorPosition(int position) {
        textArea.setCaretPosition(position);
    }

    public void log(Object msg) {
        System.out.println(msg);
    }

    /**
     * Always false: this editor holds no registration.
     */
    public boolean isRegistered() {
        return false;
    }
}
