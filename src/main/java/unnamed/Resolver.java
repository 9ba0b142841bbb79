/*
 * Single-method interface that maps an int seat to a DataSource2; implementations decide which.
 */
package unnamed;

public interface Resolver {
    DataSource2 resolve(int seat);
}
