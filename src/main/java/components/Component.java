package components;

/**
 * Marker interface: it declares no members.
 */
public interface Component {
}
