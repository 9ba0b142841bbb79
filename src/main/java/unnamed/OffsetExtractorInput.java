/*
 * Wraps an extractor input so its positions start at a fixed offset. The getters subtract the
 * offset, and setRetryPosition adds it back before delegating.
 */
package unnamed;

public final class OffsetExtractorInput extends ForwardingExtractorInput {
    private final long offset;

    public OffsetExtractorInput(ExtractorInput dataReader, long offset) {
        super(dataReader);
        // The wrapped reader must already be at or past the offset, so the position reported here
        // starts at zero or above.
        Assertions.checkArgument(dataReader.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public long getPeekPosition() {
        return super.getPeekPosition() - this.offset;
    }

    @Override
    public long getLength() {
        return super.getLength() - this.offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - this.offset;
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        // Converts back to the wrapped reader's coordinates. For example, position 50 with offset
        // 200 is passed on as 250.
        super.setRetryPosition(position + this.offset, e);
    }
}
