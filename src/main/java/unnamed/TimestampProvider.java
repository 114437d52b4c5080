/*
 * Each invoke returns a new TextRangeValue holding RangePacker.pack called with eventId as both
 * arguments.
 */
package unnamed;

public final class TimestampProvider implements Action {
   public final int eventId;

   public TimestampProvider(int eventId) {
      this.eventId = eventId;
   }

   @Override
   public final Object invoke() {
      long packed = RangePacker.pack(eventId, eventId);
      return new TextRangeValue(packed);

   }
}
