package unnamed;

import java.io.IOException;

import org.eclipse.jgit.transport.FtpChannel;

public interface CommandRunner {
    /**
     * Executes a command and returns the process.
     *
     * @param command the command to be executed
     * @param timeout the timeout
     * @return the process
     * @throws IOException if the command fails
     */
    Process exec(String command, int timeout) throws IOException;

    /**
     * Disconnects from the command runner.
     */
    void disconnect();

    /**
     * Returns the FTP channel; none by default.
     *
     * @return the FTP channel, or null
     */
    default FtpChannel getChannel() {
        return null;
    }
}
