// Stand-in for Compose text's Api34 SegmentFinder over a word segmenter.
package unnamed;

import android.text.SegmentFinder;

public final class WordSegmentFinder extends SegmentFinder {
    public final SpanSegmenter segmenter;

    public WordSegmentFinder(SpanSegmenter segmenter) {
        this.segmenter = segmenter;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return segmenter.previousStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return segmenter.previousEndBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return segmenter.nextStartBoundary(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return segmenter.nextEndBoundary(offset);
    }
}
