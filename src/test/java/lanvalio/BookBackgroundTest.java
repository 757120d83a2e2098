package lanvalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.nio.file.*;
import java.util.zip.*;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import thaumcraft.api.resources.ExternalResourceConverters;




class BookBackgroundTest {
    @Test
    void convertsTheResearchBackgroundFromThePlayersFilesAndSkipsItWhenMissing(@TempDir Path dir) throws Exception {
        Game.item("mithrillium_ingot");
        var image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        int[] pixels = {0xff102030, 0x80ffffff, 0xff000000, 0x00000000};
        for (int i = 0; i < 4; i++) image.setRGB(i % 2, i / 2, pixels[i]);
        var zip = dir.resolve("Thaumcraft.zip");
        try (var out = new ZipOutputStream(new FileOutputStream(zip.toFile()))) {
            out.putNextEntry(new ZipEntry(BookBackground.SOURCE));
            ImageIO.write(image, "png", out);
        }
        var id = ThaumicAdditions.id("book_background");
        ExternalResourceConverters.convertAll(zip);
        var background = ExternalResourceConverters.results().get(id);
        for (int i = 0; i < 4; i++) assertEquals(pixels[i], background.m_84985_(i % 2, i / 2));
        ExternalResourceConverters.convertAll(Files.createDirectory(dir.resolve("empty")));
        assertFalse(ExternalResourceConverters.results().containsKey(id));
    }
}
