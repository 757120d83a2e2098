// Stand-in for Minecraft's NativeImage.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

public record NativeImage(BufferedImage image) implements AutoCloseable {
	public NativeImage(int w, int h, boolean clear) { this(new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)); }
	public static NativeImage m_85058_(InputStream in) throws IOException { return new NativeImage(ImageIO.read(in)); }
	public int m_84982_() { return image.getWidth(); }
	public int m_85084_() { return image.getHeight(); }
	public int m_84985_(int x, int y) { return image.getRGB(x, y); }
	public void m_84988_(int x, int y, int c) { image.setRGB(x, y, c); }
	/**
	 * Frees nothing, whereas Minecraft's NativeImage releases its native pixel memory on close.
	 */
	public void close() {}
}
