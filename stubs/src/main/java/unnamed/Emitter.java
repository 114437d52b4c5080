// Stand-in for the biometric library's use of a live value: an observable value holder.
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class Emitter extends MutableLiveData<Object> {
}
