// Stand-in for an unidentified stateless library object (a clock slot / shared-values marker).
package app.resource;

public class ResourceCache {
}
