// Stand-in for WorkManager's Tracer (the trace sections around a launched operation).
package unnamed;

public interface SectionTracer {
}
