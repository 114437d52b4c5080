/*
 * Captures the generic type List of PhoneNumber subtypes so Gson can deserialize it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.fossify.commons.models.PhoneNumber;

public final class PhoneNumberListToken extends TypeToken<List<? extends PhoneNumber>> {
}
