/*
 * Each create call returns a new ChainedResponseFilter constructed with a null argument.
 */
package unnamed;

public class ProgressMonitorFactory {
    public JsonHandler create() {

        final long startNs = System.currentTimeMillis();
        ChainedResponseFilter __ret__ = new ChainedResponseFilter(null);
        final long elapsedMs = System.currentTimeMillis() - startNs;
        if (elapsedMs > 1766547523455L) {
            System.out.println(elapsedMs + "ms)");
        }
        return __ret__;
    }
}
