package unnamed;

import android.content.res.Resources;
import android.util.Log;

/**
 * Resolves error messages from exceptions using optional
 * custom mapping of exceptions to message resource IDs.
 */
public class ErrorMessageResolver {
    public final Resources resources;
    public final ExceptionCodeMap mappings;
    public final int defaultRes;
    public final int fallbackRes;
    public Class<?> errorType;
    public fe2 handler;
    public boolean enabled = true;
    public int titleRes;
    public String message;

    /**
     * Create a new ErrorMessageResolver.
     *
     * @param resources The app resources.
     */
    public ErrorMessageResolver(Resources resources, int defaultRes, int fallbackRes) {
        this.resources = resources;
        this.defaultRes = defaultRes;
        this.fallbackRes = fallbackRes;
        this.mappings = new ExceptionCodeMap();
    }

    public ErrorMessageResolver mapException(Class<? extends Throwable> throwableClass, int messageyRes) {
        mappings.register(throwableClass, messageyRes);
        return this;
    }

    /**
     * Sets the error type class.
     *
     * @param errorType The error type class.
     */
    public void setErrorType(Class<?> errorType) {
        this.errorType = errorType;
    }

    /**
     * Returns the configured handler, or the default one if none was set.
     */
    public fe2 getHandler() {
        return handler == null ? fe2.Oo0fmxt() : handler;
    }

    /**
     * Sets the handler returned by {@link #getHandler()}.
     *
     * @param handler The custom handler.
     */
    public void setHandler(fe2 handler) {
        this.handler = handler;
    }

    /**
     * Clears the enabled flag.
     */
    public void disable() {
        this.enabled = false;
    }

    /**
     * Get the message resource ID for the given exception.
     * <p/>
     * If an exception message resource mapping has been registered
     * with {@link #mapException(Class, int)} for the given exception,
     * the registered message resource is returned.
     * <p/>
     * Otherwise the fallback message resource provided at
     * construction time of this resolver is returned.
     *
     * @param throwable The exception for which to return the message resource ID.
     * @return The message resource ID.
     */
    public int getMessageRes(Throwable throwable) {
        Integer r = mappings.findCodeInCauses(throwable);
        if (r != null) {
            return r.intValue();
        } else {
            Log.d(fe2.O8〇oO8〇88fmxt, "No specific message ressource ID found for " + throwable);
            return fallbackRes;
        }
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
