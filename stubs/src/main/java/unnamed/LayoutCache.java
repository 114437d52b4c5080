// Stand-in for Compose text's paragraph layout cache kept with a text substitution (no members used).
package unnamed;

public class LayoutCache {
}
