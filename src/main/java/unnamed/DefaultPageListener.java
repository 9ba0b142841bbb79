package unnamed;

/** The anti-addiction checker's task for a player who is neither signed in nor a tourist: nothing to count. */
public class DefaultPageListener implements LifecycleListener3 {

    @Override
    public void onStart() { }

    @Override
    public void onPause() { }

    @Override
    public void onResume() { }

    @Override
    public void onDestroy() { }
}
