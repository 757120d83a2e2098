// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * No character checks here, while Minecraft throws on invalid namespaces or paths.
 */
public record ResourceLocation(String getNamespace, String getPath) {
	public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
	public String toString() { return getNamespace + ":" + getPath; }
}
