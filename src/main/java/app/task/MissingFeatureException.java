package app.task;

import com.google.android.gms.common.Feature;

/**
 * An unchecked exception that carries the absent Feature; its message is "Missing " plus the
 * feature's string form, which is "Missing null" for null.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
