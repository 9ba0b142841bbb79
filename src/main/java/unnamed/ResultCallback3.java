/*
 * Callback for a Context2 result, with NONE as a shared no-op.
 */
package unnamed;

public interface ResultCallback3 {

    ResultCallback3 NONE = new ResultCallback3() {
        @Override
        public void onResult(Context2 responseObject) {
        }
    };

    void onResult(Context2 responseObject);
}
