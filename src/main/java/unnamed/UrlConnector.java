package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

public interface UrlConnector {
    public abstract HttpConnection openConnection(URL url)
            throws IOException;

    public abstract HttpConnection openConnection(URL url, Proxy proxy)
            throws IOException;
}
