/*
 * Abstracts a drawing surface that callers drive in steps: save and restore bracket state changes,
 * scale, translate and concat transform, clipRect and clipPath clip by a rectangle or a shape, and
 * the draw methods paint primitives, each with a RepeatIntervalDialog as paint.
 */
package unnamed;

/**
 * A canvas abstraction for drawing.
 */
public interface DrawingCanvas {
	void save();

	void restore();

	void reset();

	void scale(float scaleX, float scaleY);

	void translate(float x, float y);

	void concat(float[] matrix);

	void clipRect(float left, float top, float right, float bottom, int clipOp);

	// Clips to the bounds with clip operation 1
	static void clipToBounds(DrawingCanvas canvas, Bounds rect) {
		canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
	}

	void clipPath(Shape path);

	/**
	 * Each endpoint arrives as one long, as do drawCircle's cy and drawImage's offsets and source
	 * rectangle.
	 */
	void drawLine(long start, long end, RepeatIntervalDialog paint);

	void drawRect(Bounds rect, RepeatIntervalDialog paint);

	void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, RepeatIntervalDialog paint);

	void drawOval(float left, float top, float right, float bottom, RepeatIntervalDialog paint);

	void drawCircle(float cx, long cy, RepeatIntervalDialog paint);

	void drawPath(Path path, RepeatIntervalDialog paint);

	void drawImage(Path image, long topLeftOffset, long bottomRightOffset, long srcRect, RepeatIntervalDialog paint);

	void saveLayer();

	void drawTextBlob(Shape textBlob, RepeatIntervalDialog paint);

	void flush();
}
