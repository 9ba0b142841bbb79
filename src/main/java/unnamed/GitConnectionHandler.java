/*
 * Handles one accepted socket for a git daemon style server. serve reads the first pkt-line,
 * splits it into a service name and optional NUL-separated extra parameters, looks the service up
 * in the shared SocketConfig and hands this handler to it. The chosen service then reads and
 * writes through getInput and getOutput, which stay null until serve has run.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/** A single active TCP client connection. */
public class GitConnectionHandler {
	private final SocketConfig config;

	private InputStream input;

	private OutputStream output;

	private InetAddress remoteAddress;

	public GitConnectionHandler(final SocketConfig c) {
		config = c;
	}

	public void setRemoteAddress(InetAddress addr) {
		remoteAddress = addr;
	}

	public void serve(final Socket client) throws IOException,
			ServiceNotEnabledException, ServiceNotAuthorizedException {
		input = new BufferedInputStream(client.getInputStream());
		output = new BufferedOutputStream(client.getOutputStream());

		if(config.getTimeout() > 0){
			// The timeout is configured in seconds; a value of 10 becomes a 10000 ms read timeout
			// for the command line.
			client.setSoTimeout(config.getTimeout() * 1000);
		}


		final String cmd = new PacketLineIn(input).OO〇8fmxt();
		final List<String> hostList;
		// For "git-upload-pack /r.git\0host=h\0\0version=2\0" the service is the text before the
		// first NUL. hostList becomes ["version=2"], because split drops the trailing empty
		// string.
		final int nul = cmd.indexOf((char) 0);
		if (nul >= 0) {
			// extra parameters follow the command after a double NUL
			int host = cmd.indexOf("\0\0");
			if (host != -1)
				hostList = Arrays.asList(cmd.substring(host+2).split("\0"));
			else
				hostList = null;
		}
		else
			hostList=null;
		final String service = nul >= 0 ? cmd.substring(0, nul) : cmd;

		final AbstractGitService svc = getConfig().findService(service);
		// An unknown service ends the call without writing any reply.
		if (svc == null)
			return;

		// Clearing the read timeout means it bounds only the initial command read, not the
		// service's transfer.
		client.setSoTimeout(0);
		svc.serve(this, service, hostList);
	}

	public SocketConfig getConfig() {
		return config;
	}

	public InputStream getInput() {
		return input;
	}

	public OutputStream getOutput() {
		return output;
	}

	public InetAddress getRemoteAddress() {
		return remoteAddress;
	}
}
