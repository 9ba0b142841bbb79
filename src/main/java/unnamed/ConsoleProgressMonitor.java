/*
 * Writes progress lines to an output stream. Running updates end in a carriage return so that the
 * next update overwrites them, and completed tasks end with a newline.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class ConsoleProgressMonitor extends AbstractProgressMonitor {
    private final OutputStream output;
    /**
     * Cleared after the first IOException; after that, all writes are skipped.
     */
    private boolean outputOpen;

    /**
     * Initialize a new progress monitor.
     *
     * @param out stream for progress messages. To send output to stdout,
     * use {@code new ConsoleProgressMonitor(System.out)}.
     */
    public ConsoleProgressMonitor(OutputStream out) {
        output = out;
        outputOpen = true;
    }

    /**
     * Flushes after each write so that a partial line shows at once. An IOException is swallowed
     * and stops all later output.
     */
    private void write(StringBuilder s) {

        if (outputOpen) {
            try {
                output.write(DigestFactory.toBytes(s.toString()));
                output.flush();
            } catch (IOException e) {
                outputOpen = false;
            }
        }
    }

    /**
     * Pads the percentage to three characters so the line keeps its width; for example, pcnt 7
     * with 7 of 100 gives "title:   7% (7/100)".
     */
    private void appendPercent(StringBuilder s, String title, int work, int totalWork, int pcnt) {

        s.append(title);
        s.append(": ");
        if (pcnt < 100) {
            s.append(' ');
        }
        if (pcnt < 10) {
            s.append(' ');
        }
        s.append(pcnt);
        s.append("% (");
        s.append(work);
        s.append("/");
        s.append(totalWork);
        s.append(")");
    }

    private void appendCount(StringBuilder s, String title, int work) {

        s.append(title);
        s.append(": ");
        s.append(work);
    }

    /**
     * The trailing spaces blank leftover characters from a longer earlier line before \r returns
     * to the line start.
     */
    @Override
    public void displayIndeterminate(String title, int work) {

        StringBuilder s = new StringBuilder();
        appendCount(s, title, work);
        write(s.append("   \r"));
    }

    @Override
    public void displayProgress(String title, int work, int totalWork, int pcnt) {

        StringBuilder s = new StringBuilder();
        appendPercent(s, title, work, totalWork, pcnt);
        write(s.append("   \r"));
    }

    /**
     * ", done\n" ends the line, so the next message starts on a fresh line instead of overwriting
     * this one.
     */
    @Override
    public void completeIndeterminate(String title, int work) {

        StringBuilder s = new StringBuilder();
        appendCount(s, title, work);
        write(s.append(", done\n"));
    }

    @Override
    public void completeProgress(String title, int work, int totalWork, int pcnt) {

        StringBuilder s = new StringBuilder();
        appendPercent(s, title, work, totalWork, pcnt);
        write(s.append("\n"));
    }
}
