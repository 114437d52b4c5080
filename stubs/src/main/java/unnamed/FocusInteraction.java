// Stand-in for Compose foundation's FocusInteraction.Focus: a node took focus.
package unnamed;

public class FocusInteraction {
}
