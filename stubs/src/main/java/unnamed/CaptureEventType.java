// Stand-in for a renamed Compose UI internal (content capture event type).
package unnamed;

public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
