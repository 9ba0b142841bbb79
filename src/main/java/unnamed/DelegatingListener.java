/*
 * Forwards each n0.pgla call unchanged to the object given to the constructor, and returns its
 * results as they are. No call is checked, cached or changed on the way, so any behaviour,
 * including a null result or an exception, comes from the delegate.
 */
package unnamed;

import java.util.Map;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

/**
 * 委托监听者 Delegating Listener，转发所有的调用到传入的监听者  <p>
 */
public final class DelegatingListener implements n0.pgla {
    /**
     * Set once in the constructor; every method reads only this field.
     */
    private final n0.pgla delegate;

    public DelegatingListener(m0 tokenSession) {
        this.delegate = tokenSession;
    }

    @Override
    public Map<String, String> O8〇oO8〇88fmxt(String url, byte[] bytes) {
        return this.delegate.O8〇oO8〇88fmxt(url, bytes);
    }

    @Override
    public void Oo0fmxt(int timeout) {
        this.delegate.Oo0fmxt(timeout);
    }

    @Override
    public String getToken() {
        return this.delegate.getToken();
    }

    @Override
    public void 〇O8fmxt(String token) {
        this.delegate.〇O8fmxt(token);
    }

    @Override
    public void 〇Ooofmxt(String token) {
        this.delegate.〇Ooofmxt(token);
    }

    @Override
    public void 〇o0〇o0fmxt(String userId) {
        this.delegate.〇o0〇o0fmxt(userId);
    }

    @Override
    public void 〇oOfmxt(String appKey) {
        this.delegate.〇oOfmxt(appKey);
    }
}
