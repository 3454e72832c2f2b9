/*
 * Takes a typed name, keeps only its letters, maps A to Z onto 1 to 26, and repeatedly picks
 * random '+', '-' or '*' operators between consecutive letter values until the expression
 * evaluates to 666. Multiplication binds tighter than addition and subtraction. The Run button
 * starts the Find666 search on a background thread. The Stop button clears a shared volatile flag
 * that the search checks before every attempt. The result is shown twice: once as numbers and once
 * as letters. main lets the applet run inside a plain Frame.
 */
package Smaller;

import com.objectspace.jgl.util.Randomizer;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class F6 extends Applet {
	boolean isStandalone = false;
	FlowLayout flowLayout1 = new FlowLayout();
	Label label1 = new Label();
	Label label2 = new Label();
	Label label3 = new Label();
	Panel panel1 = new Panel();
	Button runButton = new Button();
	Label label4 = new Label();
	TextField result1 = new TextField();
	TextField result2 = new TextField();
	TextField nameIn = new TextField();
	private Find666 find666;
	private Thread updateThread;
	/**
	 * Volatile because the AWT event thread writes this flag while the search thread reads it.
	 */
	private volatile boolean keepRunning;
	Randomizer rando = new Randomizer();
	Integer intObj = new Integer(0);
	Button stopButton = new Button();

	// Construct the applet
	public F6() {
	}

	// Initialize the applet
	public void init() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Component initialization
	private void jbInit() throws Exception {
		this.setSize(new Dimension(561, 192));
		label1
				.setText("This Applet takes a name and associates numbers with the letters (A=1, B=2 ...).");
		label2
				.setText("Then it attempts to find a combination of mathematical operations yielding \"666\"");
		label3
				.setText("It may take a long time, or never finish. If you get tired, click \"Stop\".");
		runButton.setLabel("Search 666");
		label4.setText("Type Name:");
		nameIn.setFont(new Font("Monospaced", Font.PLAIN, 12));
		nameIn.setColumns(35);
		result1.setFont(new Font("Monospaced", Font.PLAIN, 12));
		result1.setEditable(false);
		result1.setColumns(60);
		result2.setFont(new Font("Monospaced", Font.PLAIN, 12));
		result2.setEditable(false);
		result2.setColumns(60);
		this.setLayout(flowLayout1);
		this.add(label1, null);
		this.add(label2, null);
		this.add(label3, null);
		this.add(panel1, null);
		panel1.add(label4, null);
		panel1.add(nameIn, null);
		panel1.add(runButton, null);
		panel1.add(stopButton, null);
		this.add(result1, null);
		this.add(result2, null);
		find666 = new Find666();
		// This thread is never started; startThread finds it not alive and replaces it, since a
		// Thread object cannot be started twice.
		updateThread = new Thread(find666);

		stopButton.setLabel("Stop");
		stopButton.addActionListener(new StopListener());
		runButton.addActionListener(new RunListener());

	}

	class StopListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			stopButton_actionPerformed(e);
		}
	}

	class RunListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			runButton_actionPerformed(e);
		}
	}

	// Start the applet
	public void start() {
	}

	// Stop the applet
	public void stop() {
	}

	// Destroy the applet
	public void destroy() {
	}

	// Get Applet information
	public String getAppletInfo() {
		return "Applet Information";
	}

	// Get parameter info
	public String[][] getParameterInfo() {
		return null;
	}

	// Main method
	public static void main(String[] args) {
		F6 applet = new F6();
		applet.isStandalone = true;
		Frame frame = new Frame();
		frame.setTitle("Applet Frame");
		frame.add(applet, "Center");
		applet.init();
		applet.start();
		frame.setSize(550, 250);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame on the screen.
		frame.setLocation((d.width - frame.getSize().width) / 2,
				(d.height - frame.getSize().height) / 2);
		frame.setVisible(true);
	}

	private void startThread() {
		// A click while a search is still alive is ignored, so at most one search runs at a time.
		if (!updateThread.isAlive()) {
			updateThread = new Thread(find666);

			// Set before starting so that a flag cleared by an earlier Stop does not end the new
			// search at once.
			keepRunning = true;

			updateThread.start();
		}
	}

	private void stopThread() {
		keepRunning = false;
	}

	private class Find666 implements Runnable {
		public void run() {
			result1.setText("Running...");
			result2.setText("");
			String s = (nameIn.getText()).toUpperCase();
			int tries = 0;
			int sm = 0;
			String cs = "";
			int i;
			// Keeps only codes 65 to 90 (A to Z) after upper-casing, so "Al-B" becomes "ALB".
			for (i = 0; i < s.length(); i++)
				if ((s.charAt(i) > 64) & (s.charAt(i) < 91))
					cs = cs + s.charAt(i);
			// With fewer than two letters there is no operator to choose.
			if (cs.length() >= 2) {
				int[] stk = new int[cs.length()];
				String signs;
				// There is no attempt limit, so a name that can never reach 666 keeps looping
				// until Stop.
				do {
					if (!keepRunning) {
						return;
					}
					tries++;
					stk[0] = cs.charAt(0) - 64;
					for (i = 1; i < cs.length(); i++)
						stk[i] = 0;
					signs = "";
					// sp indexes the current term, and stk holds the terms that are summed
					// afterwards. For "ABC" with '+','*', stk ends as [1, 6] and the sum is 7.
					int sp = 0;
					// '+' and '-' start a new term, '*' multiplies the current one
					for (i = 1; i < cs.length(); i++) {
						switch (rando.nextInt(1, 3)) {
						case 1:
							signs = signs + ('+');
							sp++;
							stk[sp] = cs.charAt(i) - 64;
							break;
						case 2:
							signs = signs + ('-');
							sp++;
							// The term is negated here, so a later '*' multiplies it: "A-B*C"
							// gives 1-(2*3) = -5.
							stk[sp] = -(cs.charAt(i) - 64);
							break;
						case 3:
							signs = signs + ('*');
							stk[sp] *= cs.charAt(i) - 64;
							break;
						}
					}
					sm = stk[0];
					for (i = 1; i <= sp; i++)
						sm += stk[i];
				} while (sm != 666);
				// s holds the numeric expression. s1 holds the letters, with a leading space for
				// two-digit values so each letter lines up under its number in the monospaced
				// fields. For example, K=11 gives s "11" and s1 " K".
				s = Integer.toString(cs.charAt(0) - 64);
				String s1;
				if (cs.charAt(0) - 64 < 10)
					s1 = "";
				else
					s1 = " ";
				s1 = s1.concat(String.valueOf(cs.charAt(0)));
				for (i = 1; i < cs.length(); i++) {
					s1 = s1.concat(String.valueOf(signs.charAt(i - 1)));
					if (cs.charAt(i) - 64 > 9)
						s1 = s1.concat(" ");
					s1 = s1.concat(String.valueOf(cs.charAt(i)));
					s = s.concat(String.valueOf(signs.charAt(i - 1))
							.concat(Integer.toString(cs.charAt(i) - 64)));
				}

				result1.setText(s.concat(" = 666"));
				result2.setText(s1.concat(" = 666"));

			} else {
				// Reached when fewer than two letters remain after filtering.
				result1.setText("Name is too short.");
			}
		}
	}

	void runButton_actionPerformed(ActionEvent e) {
		startThread();
	}

	void stopButton_actionPerformed(ActionEvent e) {
		// Only signals the search; it exits at the start of its next attempt.
		stopThread();
		result1.setText("");
		result2.setText("");
	}
}
