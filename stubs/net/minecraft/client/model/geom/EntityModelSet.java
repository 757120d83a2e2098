// Stand-in for Minecraft's EntityModelSet.
package net.minecraft.client.model.geom;

/**
 * Holds no model layers here, unlike Minecraft's.
 */
public class EntityModelSet {}
