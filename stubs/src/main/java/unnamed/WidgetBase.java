// Stand-in for ConstraintLayout solver's ConstraintWidget (a widget in a constraint layout).
package unnamed;

public class WidgetBase {
}
