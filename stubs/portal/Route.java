// Stand-in for the learning portal (tests and the start only): one endpoint's handler; its result becomes the envelope's "data".
package portal;

public interface Route {
    Object handle(Call c) throws Fail;
}
