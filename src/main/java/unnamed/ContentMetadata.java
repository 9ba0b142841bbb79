/*
 * Holds five optional text fields that are set once in the constructor; equals compares them field
 * by field through ArgumentChecks.areEqual, and hashCode combines their string hashes.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Immutable set of descriptive metadata fields.
 */
public final class ContentMetadata {

    /**
     * The title.
     */
    public final @Nullable String title;

    /**
     * The source.
     */
    public final @Nullable String source;

    /**
     * The copyright.
     */
    public final @Nullable String copyright;

    /**
     * The URL with more information.
     */
    public final @Nullable String moreInformationUrl;

    /**
     * The language.
     */
    public final @Nullable String lang;

    /**
     * Stores each argument as given; any of them may be null and none is checked.
     */
    public ContentMetadata(
            @Nullable String title,
            @Nullable String source,
            @Nullable String copyright,
            @Nullable String moreInformationURL,
            @Nullable String lang) {
        this.title = title;
        this.source = source;
        this.copyright = copyright;
        this.moreInformationUrl = moreInformationURL;
        this.lang = lang;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Also returns false for null; the class is final, so no subclass can make this test
        // asymmetric.
        if (!(other instanceof ContentMetadata)) {
            return false;
        }
        ContentMetadata otherMetadata = (ContentMetadata) other;
        return ArgumentChecks.areEqual(title, otherMetadata.title)
                && ArgumentChecks.areEqual(source, otherMetadata.source)
                && ArgumentChecks.areEqual(copyright, otherMetadata.copyright)
                && ArgumentChecks.areEqual(moreInformationUrl, otherMetadata.moreInformationUrl)
                && ArgumentChecks.areEqual(lang, otherMetadata.lang);
    }

    @Override
    public int hashCode() {
        // Starts from 17, then for each field multiplies by 31 and adds that field's hash, with
        // null adding 0; with all five fields null the result is 17 × 31^5 = 486695567.
        int result = 17;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (copyright != null ? copyright.hashCode() : 0);
        result = 31 * result + (moreInformationUrl != null ? moreInformationUrl.hashCode() : 0);
        result = 31 * result + (lang != null ? lang.hashCode() : 0);
        return result;
    }
}
