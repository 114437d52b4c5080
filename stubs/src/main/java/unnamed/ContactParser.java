// Stand-in for the shared library's contacts converters: the JSON list columns of the contacts table.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;

public final class ContactParser {
    public final Gson gson = new Gson();
    public final Type phoneNumberType = new TypeToken<ArrayList<PhoneNumber>>() {}.getType();
    public final Type emailType = new TypeToken<ArrayList<Object>>() {}.getType();
    public final Type addressType = new TypeToken<ArrayList<Object>>() {}.getType();
    public final Type eventType = new TypeToken<ArrayList<Object>>() {}.getType();
    public final Type groupType = new TypeToken<ArrayList<GroupEntry>>() {}.getType();
    public final Type websiteType = new TypeToken<ArrayList<String>>() {}.getType();
    public final Type imType = new TypeToken<ArrayList<Object>>() {}.getType();

    /** The phone numbers of the JSON text; none for null text. */
    public ArrayList parsePhoneNumbers(String json) {
        ArrayList list = json == null ? null : gson.fromJson(json, phoneNumberType);
        return list == null ? new ArrayList() : list;
    }

    /** The addresses of the JSON text; none for null text. */
    public ArrayList parseAddresses(String json) {
        ArrayList list = json == null ? null : gson.fromJson(json, addressType);
        return list == null ? new ArrayList() : list;
    }
}
