/*
 * Checks the converter end to end through ExternalResourceConverters. A zip holding a 2 by 2 image
 * at BookBackground.SOURCE must convert into an image with the same four pixels. A later run on a
 * folder without the file must leave no result under the book_background id.
 */
package lanvalio;

import static org.junit.jupiter.api.Assertions.*;
import java.awt.image.*;
import java.nio.file.*;
import java.util.zip.*;
import javax.imageio.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;
import thaumcraft.api.resources.*;

class BookBackgroundTest {
    @Test
    void convertsTheResearchBackgroundFromThePlayersFilesAndSkipsItWhenMissing(@TempDir Path dir) throws Exception {
        // Touching Game runs its static setup, which loads StandInLoader before the converters are
        // used.
        Game.item("mithrillium_ingot");
        var id = ThaumicAdditions.id("book_background");
        var img = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        int[] px = {0xff102030, 0x80ffffff, 0xff000000, 0};
        // Index i maps to x = i % 2 and y = i / 2, the same mapping the assertion uses.
        for (int i = 0; i < 4; i++) img.setRGB(i % 2, i / 2, px[i]);
        var zip = dir.resolve("Thaumcraft.zip");
        try (var out = new ZipOutputStream(Files.newOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(BookBackground.SOURCE));
            ImageIO.write(img, "png", out);
        }
        ExternalResourceConverters.convertAll(zip);
        var bg = ExternalResourceConverters.results().get(id);
        for (int i = 0; i < 4; i++) assertEquals(px[i], bg.m_84985_(i % 2, i / 2));
        ExternalResourceConverters.convertAll(Files.createDirectory(dir.resolve("empty")));
        // The id is absent after a run with no source file, so results holds only what the latest
        // convertAll produced.
        assertFalse(ExternalResourceConverters.results().containsKey(id));
    }
}
