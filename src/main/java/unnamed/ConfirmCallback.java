package unnamed;

/** Told when the player confirms signing out of the anti-addiction account (AdManager.addListener). */
public interface ConfirmCallback {

    void onConfirm();
}
