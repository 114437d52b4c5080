// Stand-in for Compose text's TransformedText: the text a field shows and how offsets map into it.
package unnamed;

public final class TransformedTextValue {
    public final CharSequence text;
    public final OffsetMapping offsetMapping;

    public TransformedTextValue(CharSequence text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformedTextValue && ((TransformedTextValue) other).text.toString().equals(text.toString())
                && ((TransformedTextValue) other).offsetMapping == offsetMapping;
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode() * 31 + offsetMapping.hashCode();
    }
}
