/*
 * Exercises F6 through its public fields: each test types into nameIn, fires button listeners
 * directly, then polls result1 for the outcome. setUp builds and initialises a fresh F6 per test.
 */
package Smaller;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.junit.Before;
import org.junit.Test;

public class F6Test {
	private F6 f6;

	@Before
	public void setUp() {
		f6 = new F6();
		f6.init();
	}

	private void click(Button button) {
		// Calls each registered listener with an event labelled by the button, mimicking a click
		// without the AWT event queue.
		for (ActionListener l : button.getActionListeners())
			l.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	private void waitFor(TextField field, String text) throws InterruptedException {
		// Polls up to 200 times at 50 ms, about ten seconds, then asserts so a timeout reports the
		// last text seen.
		for (int i = 0; i < 200 && !field.getText().equals(text); i++)
			Thread.sleep(50);
		assertEquals(text, field.getText());
	}

	@Test
	public void searchShowsNumbersAndLetters() throws InterruptedException {
		f6.nameIn.setText("z z-j");
		click(f6.runButton);
		// The expected sum checks out: 26*26 is 676, minus 10 gives 666.
		waitFor(f6.result1, "26*26-10 = 666");
		assertEquals(" Z* Z- J = 666", f6.result2.getText());
	}

	@Test
	public void stopEndsSearchAndClearsResults() throws InterruptedException {
		f6.nameIn.setText("ab");
		click(f6.runButton);
		waitFor(f6.result1, "Running...");
		click(f6.stopButton);
		assertEquals("", f6.result1.getText());
		assertEquals("", f6.result2.getText());
		f6.nameIn.setText("zzj");
		// Retries run within the same ten-second bound until the new search is accepted and
		// finishes.
		for (int i = 0; i < 200 && !f6.result1.getText().equals("26*26-10 = 666"); i++) {
			click(f6.runButton); // does nothing while the stopped search's thread lives
			Thread.sleep(50);
		}
		assertEquals("26*26-10 = 666", f6.result1.getText());
	}

	@Test
	public void shortNameIsRefused() throws InterruptedException {
		f6.nameIn.setText("a1");
		click(f6.runButton);
		waitFor(f6.result1, "Name is too short.");
	}
}
