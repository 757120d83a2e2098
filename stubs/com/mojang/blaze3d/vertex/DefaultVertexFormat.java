// Stand-in for Minecraft's DefaultVertexFormat.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	/**
	 * An empty format with no elements, unlike Minecraft's defined layouts.
	 */
	public static final VertexFormat f_85814_ = new VertexFormat();
}
