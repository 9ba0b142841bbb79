package unnamed;

/**
 * Commandes exécutables
 */
public interface Action {
    /**
     * Exécute une opération
     */
    void execute();
}
