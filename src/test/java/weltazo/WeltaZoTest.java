/*
 * Starts the real editor once and drives it on the Swing event thread through the plugin manager.
 * Both tests share one window and text area, so each sets its own text first. One clicks the first
 * Plugins item and reads the window it opens; the other checks edits, offsets and lines.
 */
package weltazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import weltazo.plugins.WeltaZoPluginManager;
import weltazo.plugins.WeltaZoPluginManagerFactory;

public class WeltaZoTest {

    @BeforeClass
    public static void start() {
        WeltaZo.main(new String[0]);
    }

    /**
     * Searches every frame in this JVM by title and fails the test when none matches.
     */
    private static JFrame frame(String title) {
        for (Frame frame : Frame.getFrames()) {
            if (title.equals(frame.getTitle())) {
                return (JFrame) frame;
            }
        }
        throw new AssertionError("no window " + title);
    }

    @Test
    public void pluginExampleShowsTheEditorState() throws Exception {
        // invokeAndWait rethrows a failed assertion wrapped in InvocationTargetException, so the
        // test still fails.
        SwingUtilities.invokeAndWait(WeltaZoTest::clickPluginExample);
    }

    private static void clickPluginExample() {
        WeltaZoPluginManager manager = WeltaZoPluginManagerFactory.getInstance();
        manager.setText("first line\nsecond line");
        // Offsets 6 to 10 cover "line" in "first line", the text the report must show as selected.
        manager.select(6, 10);

        JMenuItem item = frame("WeltaZo").getJMenuBar().getMenu(0).getItem(0);
        assertEquals("Plugin Example", item.getText());
        item.doClick();

        JPanel panel = (JPanel) frame("PluginExample").getContentPane().getComponent(0);
        String shown = ((JTextArea) ((JScrollPane) panel.getComponent(0)).getViewport().getView())
                .getText();
        assertTrue(shown, shown.contains("Line Count: 2\n"));
        assertTrue(shown, shown.contains("Selected Text: line\n"));
        assertTrue(shown, shown.endsWith("Editor Contents: first line\nsecond line"));
    }

    /** Runs on the event thread, as a plugin's menu action does, so the caret follows edits. */
    @Test
    public void managerReadsChangesAndMovesInTheText() throws Exception {
        SwingUtilities.invokeAndWait(WeltaZoTest::readChangeAndMove);
    }

    private static void readChangeAndMove() {
        WeltaZoPluginManager manager = WeltaZoPluginManagerFactory.getInstance();
        manager.setText("one\ntwo\nthree");
        assertEquals(3, manager.getLineCount());
        assertEquals("two", manager.getLineText(1));
        assertEquals("three", manager.getLineText(2));
        // Offsets 1 up to 6, end excluded, give five characters: n, e, the line break, t, w.
        assertEquals("ne\ntw", manager.getText(1, 6));

        manager.select(4, 7);
        assertEquals("two", manager.getSelectedText());
        manager.setSelectedText("2");
        assertEquals("one\n2\nthree", manager.getText());
        assertNull(manager.getSelectedText());

        manager.setCursorPosition(6);
        manager.setSelectedText("3 ");
        assertEquals("one\n2\n3 three", manager.getText());
        assertEquals(8, manager.getCursorPosition());
        assertEquals(2, manager.getCursorLine());
        assertEquals(1, manager.getLineForPosition(5));

        // The text has 14 characters, so offset 50 raises BadLocationException, which the manager
        // rethrows as IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> manager.getText(0, 50));
    }
}
