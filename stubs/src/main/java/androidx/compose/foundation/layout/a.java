// Stand-in for Compose foundation's PaddingValues (renamed), the padding a scaffold hands its content.
package androidx.compose.foundation.layout;

public interface a {
}
