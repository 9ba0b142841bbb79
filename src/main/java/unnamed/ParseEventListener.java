/*
 * Callbacks for begin, name, value and integer index events.
 */
package unnamed;

public interface ParseEventListener {

    void onBegin();

    void onName(String name);

    void onValue(String condition);

    void onIndex(int index);

}
