/*
 * Contract for a playable object that reports its state and chaining and can pause, resume and
 * clear.
 */
package unnamed;

public interface Playable {
    boolean isStarted();

    boolean isFinished();

    boolean isReversed();

    boolean isRunning();

    boolean isChainedTo(Playable playable);

    void pause();

    void resume();

    void clear();
}
