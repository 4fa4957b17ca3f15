// Stand-in for an unidentified stateless library object (same shape as app.resource.ResourceCache).
package m4;

public class ResourceCache extends app.resource.ResourceCache {
}
