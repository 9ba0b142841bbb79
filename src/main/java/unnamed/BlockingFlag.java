/*
 * Gate that blocks callers of await until another thread opens it; open wakes one waiting thread
 * and close resets the gate.
 */
package unnamed;

public class BlockingFlag {
    private volatile boolean opened;

    public synchronized void set(boolean state) {
        if (state) {
            open();
        } else {
            close();
        }
    }

    public synchronized void await() throws InterruptedException {
        while (!opened) wait();
    }

    public synchronized void open() {
        if (!opened) {
            opened = true;
            notify();
        }
    }

    public synchronized void close() {
        opened = false;
    }
}
