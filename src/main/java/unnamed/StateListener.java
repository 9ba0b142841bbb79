package unnamed;

/**
 * Told by the startup gate (StartupGate.request) whether it showed a notice in the app's place (the app is unusable,
 * or the user is logged out), and when a held start may go on after a sign-in.
 */
public interface StateListener {
    void onVisibilityChanged(boolean shown);

    void onFinished();
}
