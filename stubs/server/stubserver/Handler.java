// Part of the replacement server for the app's backend: one endpoint's work, returning the envelope's data.
package stubserver;

@FunctionalInterface
public interface Handler {
    Object handle(Call c);
}
