// Stand-in for com.bumptech.glide.manager.SupportRequestManagerTreeNode (Glide): a stateless node.
package app.cache;

public class ResourceCache {
}
