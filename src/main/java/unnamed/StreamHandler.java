package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamHandler {

	/**
	 * Handles the given streams for a repository.
	 *
	 * @throws IOException
	 *             if reading or writing the streams fails.
	 */
	StreamSession handle(Repository r, InputStream input, OutputStream output) throws IOException;
}
