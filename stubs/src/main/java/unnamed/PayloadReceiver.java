// Stand-in for a renamed library internal: receives a message code and its payload.
package unnamed;

public interface PayloadReceiver {
    void receive(int mode, Object payload);
}
