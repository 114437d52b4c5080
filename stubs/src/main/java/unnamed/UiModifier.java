// Stand-in for Compose UI's Modifier (an element of a composable's modifier chain).
package unnamed;

public interface UiModifier {
}
