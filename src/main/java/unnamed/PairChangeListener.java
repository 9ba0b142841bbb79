/*
 * Callback interface that receives an old and a new position.
 */
package unnamed;

public interface PairChangeListener {
  void onPairChanged(int oldPosition, int newPosition);
}
