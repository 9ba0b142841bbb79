package unnamed;

import java.util.Observable;

/** The chain's observers (its waterfall controllers): each notify reaches them. Written from AbstractAdChain's calls. */
public class AdObservable extends Observable {
    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
