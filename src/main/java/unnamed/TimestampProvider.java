package unnamed;

public final class TimestampProvider implements Action {
   public final int eventId;

   public TimestampProvider(int eventId) {
      this.eventId = eventId;
   }

   @Override
   public final Object create() {
      long packed = PackedLongs.normalize(IntConversions.pack(eventId));
      return new PackedLong(packed);
   }
}
