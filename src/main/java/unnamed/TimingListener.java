/*
 * Every LoginListener callback works the same way: it ignores its arguments, reads the clock twice
 * in a row, and prints the difference with an "ms)" suffix only when that difference exceeds a
 * fixed constant. No callback changes any state.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public class TimingListener implements LoginListener {

    @Override
    public void onLogout() {
        // The two clock reads are back to back, so the difference covers only the time between
        // them.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541297L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onCancel() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541297L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541297L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541297L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541297L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onLoginResponse(GameAccountLoginResponse loginResponse) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547541297L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
