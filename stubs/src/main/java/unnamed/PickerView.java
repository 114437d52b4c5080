// Stand-in for a renamed Material internal (a date picker's current page).
package unnamed;

public class PickerView {
}
