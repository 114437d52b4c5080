// Stand-in for a renamed Material internal (MaterialDatePicker: the page it shows).
package unnamed;

public class PickerHost {
    public PickerView currentPicker;
}
