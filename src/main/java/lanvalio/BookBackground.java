/*
 * Produces an image that stands apart from the file it was read from. convert opens SOURCE through
 * the given Source and reads it. It then copies every pixel into a new image of the same size and
 * returns that image. The try block closes both the stream and the image read from the file.
 * Nothing is scaled or recoloured, so the result matches the file pixel for pixel.
 */
package lanvalio;

import java.io.IOException;

import com.mojang.blaze3d.platform.NativeImage;

import thaumcraft.api.resources.ExternalResourceConverters;

/**
 * Makes this mod's Thaumonomicon background from Thaumcraft 4's research-book background in the
 * player's own Thaumcraft files.
 */
final class BookBackground {
    /**
     * BookBackgroundTest writes its zip entry under this same path, so the two must change
     * together.
     */
    static final String SOURCE = "assets/thaumcraft/textures/gui/gui_researchback.png";

    private BookBackground() {}

    /**
     * A missing or unreadable file throws, and the host then skips this converter.
     */
    static NativeImage convert(ExternalResourceConverters.Source source) throws IOException {
        try (var in = source.open(SOURCE); var original = NativeImage.m_85058_(in)) {
            // Copied into an image of its own, so the result outlives the one read from the file.
            var background = new NativeImage(original.m_84982_(), original.m_85084_(), true);
            for (int y = 0; y < original.m_85084_(); y++) {
                for (int x = 0; x < original.m_84982_(); x++) {
                    background.m_84988_(x, y, original.m_84985_(x, y));
                }
            }
            return background;
        }
    }
}
