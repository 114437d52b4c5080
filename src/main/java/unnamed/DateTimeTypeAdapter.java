/*
 * Gson adapter that writes and reads one of two java.time types as a two-field JSON object,
 * handing each field to a wrapped adapter. The kind byte picks the shape: 0 maps LocalDateTime to
 * {"date", "time"}, and any other value maps OffsetTime to {"time", "offset"}. Reading accepts the
 * fields in any order, then passes each to TypeAdapterUtils.checkPresent with its name before
 * combining them. Writing and reading therefore depend on the same kind and the same pair of
 * adapters.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public final class DateTimeTypeAdapter extends TypeAdapter {
   /**
    * Only 0 selects LocalDateTime; every other value, negative ones included, falls to the
    * OffsetTime branch.
    */
   public final byte kind;
   /**
    * Handles LocalDate when kind is 0 and LocalTime otherwise.
    */
   public final TypeAdapter firstAdapter;
   /**
    * Handles LocalTime when kind is 0 and ZoneOffset otherwise.
    */
   public final TypeAdapter secondAdapter;

   public DateTimeTypeAdapter(TypeAdapter firstAdapter, TypeAdapter secondAdapter, byte kind) {
      super();
      this.kind = kind;
      this.firstAdapter = firstAdapter;
      this.secondAdapter = secondAdapter;
   }

   @Override
   public final void write(JsonWriter out, Object v) throws IOException {

      TypeAdapter secondAdapter;
      TypeAdapter firstAdapter;

      switch (kind) {
         case 0: {
            secondAdapter = this.secondAdapter;
            firstAdapter = this.firstAdapter;

            // A value of the wrong type fails here with ClassCastException, and a null value fails
            // at toLocalDate, since no null check comes before it.
            LocalDateTime value = (LocalDateTime) v;
            out.beginObject();
            out.name("date");
            firstAdapter.write(out, value.toLocalDate());
            out.name("time");
            secondAdapter.write(out, value.toLocalTime());
            out.endObject();
        } break;
         default: {
            secondAdapter = this.secondAdapter;
            firstAdapter = this.firstAdapter;

            OffsetTime value = (OffsetTime) v;
            out.beginObject();
            out.name("time");
            firstAdapter.write(out, value.toLocalTime());
            out.name("offset");
            secondAdapter.write(out, value.getOffset());
            out.endObject();
        } break;
      }
   }

   @Override
   public final Object read(JsonReader in) throws IOException {

      TypeAdapter secondAdapter;
      TypeAdapter firstAdapter;

      Object object;
       switch (kind) {
         case 0: {
            secondAdapter = this.secondAdapter;
            firstAdapter = this.firstAdapter;

            LocalDate date = null;
            LocalTime time = null;
            in.beginObject();

            // 4 marks the end of the current object
            while(in.peek() != JsonToken.END_OBJECT) {
               // A repeated name overwrites the earlier value, so the last occurrence wins;
               // unknown names are skipped whole so the next peek lands on a name or the closing
               // brace.
               switch(in.nextName()) {
                  case "date":
                     date = (LocalDate)firstAdapter.read(in);
                     break;
                  case "time":
                     time = (LocalTime)secondAdapter.read(in);
                     break;
                  default:
                     in.skipValue();
               }
            }

            // Consumes the closing brace that stopped the loop.
            in.endObject();
            // A field absent from the JSON leaves its local null, and checkPresent receives that
            // value with the field name and reader before LocalDateTime.of needs it non-null.
            TypeAdapterUtils.checkPresent(date, "date", in);
            TypeAdapterUtils.checkPresent(time, "time", in);
            object = LocalDateTime.of(date, time);
            break;
         }
         default: {
            secondAdapter = this.secondAdapter;
            firstAdapter = this.firstAdapter;

            LocalTime time = null;
            ZoneOffset offset = null;
            in.beginObject();

            // 4 marks the end of the current object
            while(in.peek() != JsonToken.END_OBJECT) {
               switch(in.nextName()) {
                  case "time":
                     time = (LocalTime)firstAdapter.read(in);
                     break;
                  case "offset":
                     offset = (ZoneOffset)secondAdapter.read(in);
                     break;
                  default:
                     in.skipValue();
               }
            }

            in.endObject();
            TypeAdapterUtils.checkPresent(time, "time", in);
            TypeAdapterUtils.checkPresent(offset, "offset", in);
            // Joins wall-clock time and offset, e.g. time 10:15 with offset +02:00 gives
            // 10:15+02:00.
            object = OffsetTime.of(time, offset);
            break;
        }
      }


      return object;
   }
}
